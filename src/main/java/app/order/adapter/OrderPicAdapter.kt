/*
 * Binds one image URL per row into ivOrderPic with Glide, showing the default placeholder until
 * the image loads; the list holds plain URL strings rather than order beans.
 */
package app.order.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R

class OrderPicAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_order_pic) {

    override fun convert(holder: BaseViewHolder, item: String) {

        Glide.with(context)
            .load(item)
            .placeholder(R.mipmap.default_placeholder)
            .into(holder.getView<ImageView>(R.id.ivOrderPic))
    }
}
