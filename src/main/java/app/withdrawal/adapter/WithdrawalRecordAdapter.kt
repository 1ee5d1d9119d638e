/*
 * Binds withdrawal records into rows showing serial number, time, amount, a Glide-loaded icon and
 * a status badge. The badge is a ShapeTextView whose background colour is rebuilt from the state
 * code on every bind. Every path, null included, sets a colour, so a recycled row never keeps an
 * old badge colour. Taps on the serial number view reach the adapter's child-click listener.
 */
package app.withdrawal.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.WithDrawalBean

class WithdrawalRecordAdapter : BaseQuickAdapter<WithDrawalBean, BaseViewHolder>(R.layout.item_withdrawal_record) {

    init {
        addChildClickViewIds(R.id.tvOrderId)
    }

    override fun convert(holder: BaseViewHolder, item: WithDrawalBean) {
        // A null outTradeNo yields the label followed by nothing, not the text "null".
        holder.getView<TextView>(R.id.tvOrderId).text = "流水号：${item.outTradeNo ?: ""}"
        holder.getView<TextView>(R.id.tvOrderTime).text = item.createTime ?: ""
        holder.getView<TextView>(R.id.tvRecordMoney).text = item.totalAmt ?: "0.00"
        Glide.with(context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.ivIcon))
        holder.getView<ShapeTextView>(R.id.stvStatus).text = item.stateName ?: ""
        // Codes "0", "1" and "2" each get their own fixed colour. The else branch uses the same
        // colour as the null fallback below, so unknown and missing states look alike.
        // intoBackground applies the rebuilt drawable to the view.
        item.state?.let {
            when (it) {
                "0" -> {
                    holder.getView<ShapeTextView>(R.id.stvStatus).shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFD300")).intoBackground()
                }
                "1" -> {
                    holder.getView<ShapeTextView>(R.id.stvStatus).shapeDrawableBuilder.setSolidColor(Color.parseColor("#00C582")).intoBackground()
                }
                "2" -> {
                    holder.getView<ShapeTextView>(R.id.stvStatus).shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF3D3B")).intoBackground()
                }
                else -> {
                    holder.getView<ShapeTextView>(R.id.stvStatus).shapeDrawableBuilder.setSolidColor(Color.parseColor("#999999")).intoBackground()
                }
            }
        } ?: kotlin.run {
            // missing state falls back to grey
            holder.getView<ShapeTextView>(R.id.stvStatus).shapeDrawableBuilder.setSolidColor(Color.parseColor("#999999")).intoBackground()
        }
    }

}
