/*
 * Binds each line item of the order confirmation list. Title and spec show as empty text when
 * null, the fee gets the yuan sign in front, the quantity gets an "x" in front, and the image is
 * loaded through ImageLoader.
 */
package app.order.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.ItemListBean

class ConfirmItemAdapter :
    BaseQuickAdapter<ItemListBean, BaseViewHolder>(R.layout.adapter_confirm_order_item) {

    override fun convert(holder: BaseViewHolder, item: ItemListBean) {
        holder.getView<TextView>(R.id.tvName).text = item.title ?: ""
        holder.getView<TextView>(R.id.tvPropDetail).text = item.spec ?: ""
        // For example, fee 12.50 and num 2 render as "¥12.50" and "x2".
        holder.getView<TextView>(R.id.tvPrice).text = "¥" + item.fee
        holder.getView<TextView>(R.id.tvUnit).text = "x" + item.num

        ImageLoader.loadImage(item.img, holder.getView<ImageView>(R.id.ivIcon))
    }
}
