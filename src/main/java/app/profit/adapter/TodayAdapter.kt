/*
 * Shows each Nav item's text in one text view per row, using the today item layout.
 */
package app.profit.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav
import com.chad.library.adapter.base.BaseQuickAdapter

class TodayAdapter: BaseQuickAdapter<Nav,BaseViewHolder>(R.layout.item_today) {

    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvItemTodayTime).text = item.text
    }

}
