/*
 * Displays withdrawal detail as key-value rows, one WithDrawDetailBean per row.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.WithDrawDetailBean

/**
 * 提现明细
 */
class WithdrawDetailAdapter : BaseQuickAdapter<WithDrawDetailBean, BaseViewHolder>(
    R.layout.item_withdraw_detail) {
    /**
     * Both key and value fall back to "-" when null, so neither half of a row is ever left blank.
     */
    override fun convert(holder: BaseViewHolder, item: WithDrawDetailBean) {
        holder.getView<TextView>(R.id.tvWithdrawalDetailTitle).text = item.key ?: "-"
        holder.getView<TextView>(R.id.tvWithdrawalDetailContent).text = item.value ?:"-"
    }
}
