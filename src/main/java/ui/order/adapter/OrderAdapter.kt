/*
 * Binds one order into an item_js_order row: time, price, title, order number, commission, image
 * and platform tag. A status label takes its text and color from the orderStatus code, and an
 * overlay image marks orders with code "13".
 */
package ui.order.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.jsorder.model.OrderListBean

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import app.util2.ImageLoader

class OrderAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_js_order) {

    init {
        // Registering the copy icon is what lets JsOrderFragment's child click listener receive
        // taps on it.
        addChildClickViewIds(R.id.ivOrderCopy)
    }

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.getView<TextView>(R.id.tvOrderItemTime).text =
            item.orderCreateTime ?: ""
        holder.getView<TextView>(R.id.tvOrderPrice).text = item.payPrice ?: ""
        holder.getView<TextView>(R.id.tvOrderName).text = item.itemTitle ?: ""
        holder.getView<TextView>(R.id.tvOrderNum).text = "订单号 ${item.parentOrderId}"
        // The ￥ prefix is always added, so a missing commission shows as a bare "￥" while the
        // other missing fields show empty.
        holder.getView<TextView>(R.id.tvOrderItemPrice).text =
            "￥${item.totalCommission ?: ""}"

        ImageLoader.loadImage(
            item.itemImg,
            holder.getView<ImageView>(R.id.ivOrderPic)
        )

        holder.getView<ShapeTextView>(R.id.ivTag).text = item.platformName ?: ""

        // Both branches set visibility because holders are recycled, and a row reused from an
        // order with code "13" would otherwise keep the overlay.
        if (item.orderStatus == "13") {
            holder.getView<ImageView>(R.id.ivOrderPlaceholder).visibility =
                View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivOrderPlaceholder).visibility =
                View.GONE
        }

        // 订单状态
        when (item.orderStatus) {
            "11" -> {
                //待付款
                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    "待付款"
                // Each known code sets both text and color: "11" and "12" use fixed hex colors,
                // while "13", "14" and "3" share the text_ys_99 resource.
                holder.getView<TextView>(R.id.tvOrderItemStatus)
                    .setTextColor(Color.parseColor("#FF6C2A"))
            }
            "12" -> {
                //已付款
                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    "已付款"
                holder.getView<TextView>(R.id.tvOrderItemStatus)
                    .setTextColor(Color.parseColor("#00C582"))
            }
            "13" -> {
                //已失效

                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    "已失效"
                holder.getView<TextView>(R.id.tvOrderItemStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            }
            "14" -> {
                //已收货

                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    "已收货"
                holder.getView<TextView>(R.id.tvOrderItemStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            }
            "3" -> {
                //已结算

                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    "已结算"
                holder.getView<TextView>(R.id.tvOrderItemStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            }
            else -> {
                // An unknown or null code clears the label but sets no color, so a recycled view
                // keeps the color it last had.
                holder.getView<TextView>(R.id.tvOrderItemStatus).text =
                    ""
            }
        }
    }
}
