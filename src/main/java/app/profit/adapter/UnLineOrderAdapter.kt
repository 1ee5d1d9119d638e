/*
 * Binds each order summary row into three text views, with commissionFee going to the view
 * tvShopNum; any null field shows "-" instead.
 */
package app.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.LineOrderBean
import com.chad.library.adapter.base.BaseQuickAdapter

class UnLineOrderAdapter: BaseQuickAdapter<LineOrderBean,BaseViewHolder>(R.layout.item_un_line_order) {

    override fun convert(holder: BaseViewHolder, item: LineOrderBean) {
        holder.getView<TextView>(R.id.tvPlatform).text = item.source ?: "-"
        holder.getView<TextView>(R.id.tvOrderNum).text = item.orderCount ?: "-"
        holder.getView<TextView>(R.id.tvShopNum).text = item.commissionFee ?: "-"
    }

}
