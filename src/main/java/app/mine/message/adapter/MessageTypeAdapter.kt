/*
 * Shows message categories as cells with a name and an icon loaded from fileUrl. The cell width is
 * fixed once per view holder when it is created, not in convert, so every later bind reuses that
 * width.
 */
package app.mine.message.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.message.model.MessageTypeBean
import app.tools.DensityUtils
import app.util2.ImageLoader
import app.tools.ScreenUtils

class MessageTypeAdapter : BaseQuickAdapter<MessageTypeBean, BaseViewHolder>(R.layout.item_mine_message_type,null) {
    override fun convert(holder: BaseViewHolder, item: MessageTypeBean) {
        holder.getView<TextView>(R.id.tvTypeName).text = item.typeName
        val view: ImageView = holder.getView(R.id.iv_icon)
        ImageLoader.loadImage(item.fileUrl,view)
    }
    /**
     * This runs once per created holder, before any convert call, so the width set here holds for
     * every item that holder later shows.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val view = viewHolder.getView<LinearLayout>(R.id.layout_message_type)
        val layoutParams = view.layoutParams
        // 每行四个，扣除 24 的边距后平分宽度
        val width = (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context,24f))/4
        layoutParams.width = width
        println(width)
        view.layoutParams = layoutParams
    }
}
