/*
 * Lists per-device cash-back detail rows as a device serial and an amount string, one row per
 * CashBackQueryDetailBean.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryDetailBean

class CashBackQueryDetailAdapter :
    BaseQuickAdapter<CashBackQueryDetailBean, BaseViewHolder>(R.layout.adapter_cash_back_query_detail) {


    /**
     * cashBackAmount is shown as received, without the price formatting CashBackQueryAdapter
     * applies. Either field shows "-" when null.
     */
    override fun convert(holder: BaseViewHolder, item: CashBackQueryDetailBean) {
        holder.getView<TextView>(R.id.tvItemCode).text = item.deviceSn ?: "-"

        holder.getView<TextView>(R.id.tvItemPrice).text = item.cashBackAmount ?: "-"
    }

    /**
     * One view type per position, so a holder stays with its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
