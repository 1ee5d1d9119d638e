/*
 * Binds shopping-cart rows and greys out goods that are no longer available. A full bind loads the
 * image, name, spec text and price, and then calls refreshState. A bind with payloads calls only
 * refreshState, so partial updates refresh the selector, quantity, overlays and plus/minus buttons
 * without reloading the image. editMode is read during binding, so rows only reflect a change to
 * it after they are rebound.
 */
package shop.order.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.store.model.CartItemModel
import app.util2.ContentUtils
import app.util2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R

class CartAdapter : BaseQuickAdapter<CartItemModel, BaseViewHolder>(R.layout.item_shopping_card) {
    var editMode = false

    override fun convert(holder: BaseViewHolder, item: CartItemModel) {
        val data = item.data
        ImageLoader.load(data.img, holder.getView(R.id.preview))
        holder.getView<TextView>(R.id.tvName).text = data.goodName
        // Unavailable goods show a fixed notice in place of their group name.
        holder.getView<TextView>(R.id.tvSpec).text =
            if (item.isAvailable) {
                data.groupName
            } else {
                "该商品下架已不能购买"
            }
        holder.getView<TextView>(R.id.tvUnitPrice).text = ContentUtils.spanIntegerPart("¥" + data.price)

        // Unavailable rows draw their name and spec at 40% opacity.
        val alpha = if (item.isAvailable) 1f else 0.4f
        holder.getView<TextView>(R.id.tvName).alpha = alpha
        holder.getView<TextView>(R.id.tvSpec).alpha = alpha

        refreshState(holder, item)
    }

    private fun refreshState(holder: BaseViewHolder, item: CartItemModel) {
        holder.getView<ImageButton>(R.id.selector).let {
            // Outside edit mode, an unavailable item's selector is disabled and shown unselected
            // whatever isChecked returns. In edit mode, every row's selector follows isChecked.
            val enable = item.isAvailable || editMode
            it.isEnabled = enable
            it.isSelected = if (enable) {
                item.isChecked()
            } else {
                false
            }
        }
        holder.getView<TextView>(R.id.tvQuantity).text = item.quantity.toString()
        // llInfo and mask are always toggled in opposite directions. Available rows show the info
        // block, and unavailable rows show the mask instead.
        holder.getView<View>(R.id.llInfo).visibility = if (item.isAvailable) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        holder.getView<View>(R.id.mask).visibility = if (item.isAvailable) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        holder.getView<View>(R.id.tvPlus).isEnabled = item.isIncreaseEnabled
        holder.getView<View>(R.id.tvMinus).isEnabled = item.isDecreaseEnabled
    }

    override fun convert(
        holder: BaseViewHolder,
        item: CartItemModel,
        payloads: List<Any>,
    ) {
        refreshState(holder, item)
    }
}
