/*
 * Binds each order summary row into four text views: source, order count, commission fee and
 * self-share fee. A null field shows "-" instead, so none of these cells is left blank.
 */
package app.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.LineOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter

class LineOrderAdapter: BaseQuickAdapter<LineOrderBean,BaseViewHolder>(R.layout.item_line_order) {

    override fun convert(holder: BaseViewHolder, item: LineOrderBean) {
        holder.getView<TextView>(R.id.tvItemLinePlatform).text = item.source ?: "-"
        holder.getView<TextView>(R.id.tvItemLineOrderNum).text = item.orderCount ?: "-"
        holder.getView<TextView>(R.id.tvItemLineProfit).text = item.commissionFee ?: "-"
        holder.getView<TextView>(R.id.tvItemShareProfit).text = item.selfShareFee ?: "-"
    }

}
