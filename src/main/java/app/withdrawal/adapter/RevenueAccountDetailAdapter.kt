/*
 * Binds audit-list entries into the detail row layout. Title and remark fall back to empty text,
 * while a missing commission shows "0.00" so the amount column is never blank.
 */
package app.withdrawal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.AuditListBean

class RevenueAccountDetailAdapter : BaseQuickAdapter<AuditListBean, BaseViewHolder>(R.layout.item_revenue_account_detail) {

    override fun convert(holder: BaseViewHolder, item: AuditListBean) {
        holder.getView<TextView>(R.id.tvName).text = item.title ?: ""
        holder.getView<TextView>(R.id.tvRemark).text = item.remark ?: ""
        holder.getView<TextView>(R.id.tvPrice).text = item.incomeCommission ?: "0.00"
    }

}
