/*
 * Fills each item_home_scroll row from a MessageItemBean. A row shows a Glide-loaded type icon and
 * the category and content text, with "-" for null. It also shows a creation time that is parsed
 * and reformatted through DateUtil.
 */
package app.banner2

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.message.model.MessageItemBean
import app.util2.DateUtil

class MessageAdapter :
    BaseQuickAdapter<MessageItemBean, BaseViewHolder>(R.layout.item_home_scroll) {
    /**
     * Glide shows default_placeholder until typeUrl loads. createTime gets no "-" fallback in this
     * adapter, so any handling of a missing time rests with DateUtil.
     */
    override fun convert(holder: BaseViewHolder, item: MessageItemBean) {
        // 加载banner图标
        Glide.with(context)
            .load(item.typeUrl)
            .placeholder(R.mipmap.default_placeholder)
            .into(holder.getView<ImageView>(R.id.ivBanner))

        // 分类
        holder.getView<TextView>(R.id.tvBannerTitle).text = item.typeName ?: "-"

        // 详情
        holder.getView<TextView>(R.id.tvBannerContent).text = item.content ?: "-"

        // 时间
        holder.getView<TextView>(R.id.tvBannerTime).text =
            DateUtil.formatDateTime(DateUtil.parseDateTime(item.createTime))
    }

    /**
     * Each position is its own view type, so a holder is only ever rebound for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
