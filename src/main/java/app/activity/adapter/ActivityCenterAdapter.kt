/*
 * Binds each ActivityBean to one item_activity_center row. The quick-adapter base inflates that
 * layout, and convert fills each row: title, creation time and view count as text, the cover image
 * through Glide, then the status badge and title color picked by the status code.
 */
package app.activity.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.activity.model.ActivityBean

class ActivityCenterAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_activity_center) {
    /**
     * Rows are recycled, so convert must set every view it touches again, or a row keeps values
     * from the item it showed before.
     */
    override fun convert(helper: BaseViewHolder, item: ActivityBean) {
        // Null fields become empty text, so a recycled row never keeps the previous item's text.
        helper.getView<TextView>(R.id.tvActivityTitle).text = item.activityName ?: ""
        helper.getView<TextView>(R.id.tvActivityTime).text = item.createTime ?: ""
        helper.getView<TextView>(R.id.tvActivityNum).text = item.pageview ?: ""
        // The Glide request uses the adapter's context, and the placeholder mipmap is shown until
        // the image loads into rivPic.
        Glide.with(context)
            .load(item.activityImgPicture)
            .placeholder(R.mipmap.default_placeholder)
            .into(helper.getView<ImageView>(R.id.rivPic))
        // status: "0" not started, "1" ongoing, "2" ended
        when (item.status) {
            "0" -> {
                // Statuses "0" and "2" share the normal background and grey text and differ only
                // in badge text; "1" alone gets the selecter background with white text.
                helper.getView<ShapeTextView>(R.id.stvActivityStatus).apply {
                    text = "未开始"
                    setBackgroundResource(R.drawable.bg_activity_normal)
                    setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
                }
                // The title color is set in each branch so a row reused from another status never
                // keeps the wrong color; only "1" gives a black title.
                helper.getView<TextView>(R.id.tvActivityTitle).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            }
            "1" -> {
                helper.getView<ShapeTextView>(R.id.stvActivityStatus).apply {
                    text = "进行中"
                    setBackgroundResource(R.drawable.bg_activity_selecter)
                    setTextColor(ContextCompat.getColor(context, com.lorsatra.basetools.R.color.white))
                }
                helper.getView<TextView>(R.id.tvActivityTitle).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            }
            "2" -> {
                helper.getView<ShapeTextView>(R.id.stvActivityStatus).apply {
                    text = "已结束"
                    setBackgroundResource(R.drawable.bg_activity_normal)
                    setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
                }
                helper.getView<TextView>(R.id.tvActivityTitle).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            }
        }
    }
}
