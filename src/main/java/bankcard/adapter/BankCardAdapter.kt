/*
 * Binds bank card items to card-shaped rows showing the bank name, card number text, card type, a
 * logo and a rounded background filled with the item's colour. The logo's white circular backing
 * is built once per view holder in onItemViewHolderCreated. Text, fill colour and logo are
 * reapplied in convert each time a row is bound.
 */
package bankcard.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import app.util2.ContentUtils
import app.util2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeLinearLayout
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean
import app.tools.DensityUtils

class BankCardAdapter: BaseQuickAdapter<BankCardItemBean, BaseViewHolder>(R.layout.item_bank_card) {
    override fun convert(holder: BaseViewHolder, item: BankCardItemBean) {
        holder.getView<TextView>(R.id.tvBankName).setText(item.bankName)
        holder.getView<TextView>(R.id.tvBankNo).setText(item.bankCardEncrypt)
        holder.getView<TextView>(R.id.tvBankType).setText(item.typeName)

        // 颜色解析为 0 时使用随机背景色
        val color = ContentUtils.parseColor(item.bgColor).takeIf{ it != 0 } ?: Color.rgb(kotlin.random.Random.nextInt(256), kotlin.random.Random.nextInt(256), kotlin.random.Random.nextInt(256))
        // Example: if parseColor returns 0 for bgColor, three channel values from 0 to 255 are
        // drawn at random. Because this runs inside convert, a new colour is picked each time the
        // row is bound again.
        val shapeBuilder = holder.getView<ShapeLinearLayout>(R.id.layout).shapeDrawableBuilder
        // Applies the fill color and a 12dp value to the card shape, then commits it with intoBackground().
        shapeBuilder.setSolidColor(color).setRadius(DensityUtils.dp2px(context, 12).toFloat()).intoBackground()

        val ivBankLogo : ImageView = holder.getView(R.id.ivBankLogo)
        ImageLoader.load(item.logo, ivBankLogo)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)

        // 24dp converted to pixels sets the oval's intrinsic size; since holders are reused across
        // items, this backing is not rebuilt on each bind.
        val size = DensityUtils.dp2px(context, 24)
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(Color.WHITE)
        drawable.setSize(size, size)

        val ivBankLogo: ImageView = viewHolder.getView(R.id.ivBankLogo)
        ivBankLogo.background = drawable
    }
}
