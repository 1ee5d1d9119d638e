/*
 * Binds each income category summary into five text views: label, description, income, order count
 * and order amount. Fields go in as given, with no placeholder for missing values.
 */
package app.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeItemBean
import com.chad.library.adapter.base.BaseQuickAdapter

class UserIncomeAdapter : BaseQuickAdapter<UserIncomeItemBean, BaseViewHolder>(R.layout.item_profit) {

    override fun convert(holder: BaseViewHolder, item: UserIncomeItemBean) {
        holder.getView<TextView>(R.id.tvTypeName).text = item.typeLabel
        holder.getView<TextView>(R.id.tvSubtitle).text = item.typeDesc
        holder.getView<TextView>(R.id.tvTotalProfit).text = item.income
        // The count is numeric, so it is turned into text; a null count passes null through, which
        // a TextView shows as empty.
        holder.getView<TextView>(R.id.tvTotalNum).text = item.orderTotalCount?.toString()
        holder.getView<TextView>(R.id.tvTotalMoney).text = item.orderTotalAmount
    }

}
