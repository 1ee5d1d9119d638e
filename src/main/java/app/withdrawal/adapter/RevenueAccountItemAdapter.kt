/*
 * Binds audit-list entries into the item row layout with the same three fields and fallbacks as
 * the detail adapter: empty text for title and remark, "0.00" for a null commission.
 */
package app.withdrawal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.AuditListBean

class RevenueAccountItemAdapter : BaseQuickAdapter<AuditListBean, BaseViewHolder>(R.layout.item_revenue_account_item) {

    override fun convert(holder: BaseViewHolder, item: AuditListBean) {
        holder.getView<TextView>(R.id.tvName).text = item.title ?: ""
        holder.getView<TextView>(R.id.tvRemark).text = item.remark ?: ""
        holder.getView<TextView>(R.id.tvPrice).text = item.incomeCommission ?: "0.00"
    }

}
