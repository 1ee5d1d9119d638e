/*
 * Renders a logistics tracking timeline in which each entry shows its time and description. The
 * row at position 0 is drawn in text_ys_black and every other row in text_ys_99, and the svLine
 * connector is hidden on the last row so the timeline stops there.
 */
package app.order.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.LogisticsItemBean

class LogisticsAdapter : BaseQuickAdapter<LogisticsItemBean, BaseViewHolder>(R.layout.adapter_logistics) {
    override fun convert(holder: BaseViewHolder, item: LogisticsItemBean) {
        holder.getView<TextView>(R.id.tvItemLogisticsTime).text = item.time?:""
        holder.getView<TextView>(R.id.tvItemLogisticsContent).text = item.description?:""

        // Both branches set the color because a recycled holder keeps the color of whichever row
        // it showed before.
        if (holder.layoutPosition == 0) {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
        } else {
            holder.getView<TextView>(R.id.tvItemLogisticsTime).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            holder.getView<TextView>(R.id.tvItemLogisticsContent).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
        }
        // With three entries, positions 0 and 1 keep svLine visible and position 2 hides it; a
        // single entry is both highlighted and lineless.
        if (holder.layoutPosition == data.size-1) {
            holder.getView<ShapeView>(R.id.svLine).visibility=View.GONE
        } else {
            holder.getView<ShapeView>(R.id.svLine).visibility=View.VISIBLE
        }
    }
}
