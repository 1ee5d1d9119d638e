/*
 * Renders each income record as a card with store, image, title, amounts, a colored settlement
 * label, order state name and labeled order number and times. Each card holds a nested tag list.
 * onItemViewHolderCreated attaches its IncomeTypeAdapter and rounds the image once per holder, and
 * convert then only gives that nested adapter fresh data for each record.
 */
package app.profit.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.shape.ShapeAppearanceModel
import app.tools.DensityUtils

class IncomeDetailAdapter : BaseQuickAdapter<UserIncomeItemBean, BaseViewHolder>(R.layout.item_profit_detail) {

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view it touches is set
     * again from the current item.
     */
    override fun convert(holder: BaseViewHolder, item: UserIncomeItemBean) {

        holder.getView<TextView>(R.id.tvShopName).text = item.storeName

        // The tag adapter is attached once in onItemViewHolderCreated for each holder. Here it gets only its data,
        // dropping platform or type names that are null or empty.
        when (val typesAdapter = holder.getView<RecyclerView>(R.id.rvTypes).adapter) {
            is IncomeTypeAdapter -> {
                // Order is platform first, then type: platformName "A" with an empty typeName
                // gives the single tag ["A"], and both missing gives an empty list.
                typesAdapter.setList(arrayOf(
                    item.platformName, item.typeName
                ).filter { !it.isNullOrEmpty() })
            }

            else -> {
            }
        }
        ImageLoader.loadUrl(item.itemPic, holder.getView<ImageView>(R.id.ivDetailPic))
        holder.getView<TextView>(R.id.tvDetailTitle).text = item.itemTitle
        holder.getView<TextView>(R.id.tvIncome).text = item.incomeAmount
        holder.getView<TextView>(R.id.tvPayAmt).text = item.payAmount

        val tvDetailStatus = holder.getView<TextView>(R.id.tvDetailStatus)
        // 0待结算 1已结算
        when (item.settlementState) {
            // State 0 shows the pending label in orange and state 1 the settled label in gray,
            // with colors resolved through the view's theme.
            0 -> {
                tvDetailStatus.text = "待结算"
                tvDetailStatus.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(tvDetailStatus.resources, R.color.text_ys_orange, tvDetailStatus.context.theme))
            }

            1 -> {
                tvDetailStatus.text = "已结算"
                tvDetailStatus.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(tvDetailStatus.resources, R.color.text_ys_gray, tvDetailStatus.context.theme))
            }

            else -> {
                // Any other value only clears the label text.
                tvDetailStatus.text = ""
            }
        }

        // no per-state handling for the order state
        when (item.orderState) {
            11 -> {
            }

            12 -> {
            }

            13 -> {
            }

            14 -> {
            }

            30 -> {
            }

            31 -> {
            }

            -1 -> {
            }

            16 -> {
            }

            else -> {

            }
        }

        holder.getView<TextView>(R.id.tvOrderStatus).text = item.orderStateName

        // Writes prefix plus text, or prefix plus "--" when text is null or empty; a null payTime
        // shows "付款时间：--".
        fun setPrefixedText(id: Int, prefix: String, text: String?) {
            if (text.orEmpty().isNotEmpty()) {
                holder.getView<TextView>(id).text = prefix + text
            } else {
                holder.getView<TextView>(id).text = prefix + "--"
            }
        }

        setPrefixedText(R.id.tvOrderId,       "交易编号：", item.orderId)
        setPrefixedText(R.id.tvPayDateTime,   "付款时间：", item.payTime)
        setPrefixedText(R.id.tvIncomeTime,    "到账时间：", item.settlementTime)
    }

    /**
     * Runs once per created holder, before any convert, so the nested tag adapter and image shape
     * are set up once and kept through recycling.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(R.id.rvTypes).adapter = IncomeTypeAdapter()
        viewHolder.itemView.let {
            // 12 dp converted to pixels for the display density; corner family 0 is the Material
            // library's rounded family, and only the two top corners get it.
            val cornerSize = DensityUtils.dp2px(it.context, 12)
            viewHolder.getView<ShapeableImageView>(R.id.ivDetailPic).shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner(0, cornerSize.toFloat())
                .setTopRightCorner(0, cornerSize.toFloat())
                .build()
        }
    }

    /**
     * Nested adapter that shows each tag string in its own item view; one instance per holder, fed
     * by the outer convert.
     */
    class IncomeTypeAdapter: BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_income_detail_type) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.text).text = item
        }
    }

}
