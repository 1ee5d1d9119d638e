/*
 * Shows a list of Nav items by writing each item's text into tvOrderTitle of the item_order
 * layout; no other view of that layout is touched.
 */
package app.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

class NavAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_order) {

    override fun convert(holder: BaseViewHolder, item: Nav) {
       holder.getView<TextView>(R.id.tvOrderTitle).text = item.text
    }
}
