package app.profit.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.profit.model.UserIncomeItemBean
import g.f.a.b.a.f_2
import g.j.a.b.x.m_2
import app.tools.DensityUtils

/**
 * Detail row for one income record: shop, type tags, item, amounts, settlement state and order ids
 * and times.
 */
class IncomeDetailAdapter : f_2<UserIncomeItemBean, BaseViewHolder>(R.layout.item_profit_detail) {

    override fun I(holder: BaseViewHolder, item: UserIncomeItemBean) {

        holder.getView<TextView>(R.id.tvShopName).text = item.storeName

        // The tag adapter is attached once in I0 for each holder. Here it gets only its data,
        // dropping platform or type names that are null or empty.
        when (val typesAdapter = holder.getView<RecyclerView>(R.id.rvTypes).adapter) {
            is IncomeTypeAdapter -> {
                typesAdapter.u1(arrayOf(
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

        // The text colour is set only for states 0 and 1; any other state clears the text but
        // keeps the colour of the row this holder last showed.
        val tvDetailStatus = holder.getView<TextView>(R.id.tvDetailStatus)
        // 0待结算 1已结算
        when (item.settlementState) {
            0 -> {
                tvDetailStatus.text = "待结算"
                tvDetailStatus.setTextColor(d.j.c.i.f_2.b(tvDetailStatus.resources, R.color.text_ys_orange, tvDetailStatus.context.theme))
            }

            1 -> {
                tvDetailStatus.text = "已结算"
                tvDetailStatus.setTextColor(d.j.c.i.f_2.b(tvDetailStatus.resources, R.color.text_ys_gray, tvDetailStatus.context.theme))
            }

            else -> {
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

        // A null or empty value shows "--" after the label, so the label is never shown alone.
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
     * Runs once per holder, not per bind. The tag adapter and the image corner shape are set here
     * so binding does not rebuild them.
     */
    override fun I0(viewHolder: BaseViewHolder, viewType: Int) {
        super.I0(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(R.id.rvTypes).adapter = IncomeTypeAdapter()
        viewHolder.itemView.let {
            // A 12 corner size on two corners of the image.
            val cornerSize = DensityUtils.dp2px(it.context, 12)
            viewHolder.getView<ShapeableImageView>(R.id.ivDetailPic).shapeAppearanceModel = m_2.a()
                .H(0, cornerSize)
                .M(0, cornerSize)
                .m()
        }
    }

    class IncomeTypeAdapter: f_2<String,BaseViewHolder>(R.layout.item_income_detail_type) {
        override fun I(holder: BaseViewHolder, item: String) {
            holder.getView<TextView>(R.id.text).text = item
        }
    }

}
