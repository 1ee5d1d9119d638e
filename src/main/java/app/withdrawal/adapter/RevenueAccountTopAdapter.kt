/*
 * Binds audit-list entries into the top row layout, showing only title and commission. The remark
 * is not bound, and a null commission still shows "0.00".
 */
package app.withdrawal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.AuditListBean

class RevenueAccountTopAdapter : BaseQuickAdapter<AuditListBean, BaseViewHolder>(R.layout.item_revenue_account_top) {

    override fun convert(holder: BaseViewHolder, item: AuditListBean) {
        holder.getView<TextView>(R.id.tvName).text = item.title ?: ""
        holder.getView<TextView>(R.id.tvPrice).text = item.incomeCommission ?: "0.00"
    }

}
