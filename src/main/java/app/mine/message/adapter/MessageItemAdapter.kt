/*
 * Binds each message row: title, content and creation time go into text views, a marker shows only
 * while status is "0", and the type icon is loaded by ImageLoader from typeUrl. BaseQuickAdapter
 * inflates item_mine_message and calls convert for each position it displays.
 */
package app.mine.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import app.util2.ImageLoader

//消息列表adapter
class MessageItemAdapter: BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.item_mine_message,null) {
    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        holder.getView<TextView>(R.id.tvItemMessageTitle).text = item.title
        // Null content or time become empty strings, so a reused row never keeps the previous
        // item's text.
        holder.getView<TextView>(R.id.tvItemMessageContent).text = item.content?:""
        holder.getView<TextView>(R.id.tvItemMessageTime).text = item.createTime?:""
        // Both branches set visibility because holders are recycled. Status becomes "1" once
        // MessageReadSubscriber succeeds, which hides the marker on the next bind.
        if (item.status == "0")
            holder.getView<ShapeView>(R.id.sv).visibility = View.VISIBLE
        else holder.getView<ShapeView>(R.id.sv).visibility = View.GONE
        val view: ImageView = holder.getView(R.id.ivMessageHead)
        ImageLoader.loadImage(item.typeUrl,view)

    }
}
