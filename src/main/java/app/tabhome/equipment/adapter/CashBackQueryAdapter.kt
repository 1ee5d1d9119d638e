/*
 * Binds cash-back query records as a generation date, an amount, a name and a count, each falling
 * back to "-" when null. Formatting of the amount is left to ContentUtils.setPriceTextDefault.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.CashBackQueryBean
import app.util2.ContentUtils

/**
 * 返现查询
 */
class CashBackQueryAdapter :
    BaseQuickAdapter<CashBackQueryBean, BaseViewHolder>(R.layout.adapter_cash_back_query) {


    /**
     * getItemViewType is not overridden here, so holders are recycled across rows. Every field,
     * including the "-" fallbacks, is set on each bind to overwrite the previous row's values.
     */
    override fun convert(holder: BaseViewHolder, item: CashBackQueryBean) {
        holder.getView<TextView>(R.id.tvItemCashBackTime).text = item.generateDate ?: "-"

        // 收益价格
        ContentUtils.setPriceTextDefault(holder.getView(R.id.tvCashBackPrice), item.cashBackAmount)

        // 描述
        holder.getView<TextView>(R.id.tvCashBackDesc).text = item.name ?: "-"

        // 数量
        holder.getView<TextView>(R.id.tvCashBackNum).text = item.num ?: "-"
    }
}
