/*
 * Binds goods cells with a name, a price prefixed with "¥" and formatted by spanIntegerPart, and
 * an image. Each image view gets its corner shape once when its holder is created, not on every
 * bind.
 */
package shop.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean
import app.util2.ContentUtils
import app.util2.ImageLoader
import app.tools.DensityUtils

/**
 * 商品列表
 */
class GoodsListAdapter : BaseQuickAdapter<ShopGoodsItemBean, BaseViewHolder>(R.layout.adapter_new_merchandise_list_item) {


    override fun convert(holder: BaseViewHolder, item: ShopGoodsItemBean) {
        holder.getView<TextView>(R.id.tvName).text = item.goodName
        holder.getView<TextView>(R.id.tvPrice).text = ContentUtils.spanIntegerPart("¥" + item.price)
        holder.getView<ImageView>(R.id.ivIcon).let {
            ImageLoader.load(item.img, it)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        val context = viewHolder.itemView.context
        // 12 dp is converted to pixels for this device before being used as the corner radius.
        val corner = DensityUtils.dp2px(context, 12).toFloat()

        // 只给两个角设置圆角
        viewHolder.getView<ShapeableImageView>(R.id.ivIcon).shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, corner)
            .setTopRightCorner(CornerFamily.ROUNDED, corner)
            .build()
    }

}
