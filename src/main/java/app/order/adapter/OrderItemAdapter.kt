/*
 * Provides the single-image order row for OrderMultiAdapter by registering as view type 1, which
 * the multi adapter returns when an order's img has no comma. Binding fills in the title, status
 * text, order number and date, the formatted total and the picture. It then turns stvStatus into
 * the action that fits the order's status code, or hides it.
 */
package app.order.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.ContentUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean

class OrderItemAdapter : BaseItemProvider<MyOrderBean>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_order

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: MyOrderBean) {
        helper.getView<TextView>(R.id.tvOrderTitle).text = item.title ?: ""
        helper.getView<TextView>(R.id.tvOrderStatus).text = item.statusDesc ?: ""
        // A missing uuid or createTime shows as "-" after its label instead of leaving the label
        // bare.
        helper.getView<TextView>(R.id.tvOrderCode).text = "订单编号：" + (item.uuid ?: "-")
        helper.getView<TextView>(R.id.tvOrderTime).text = "订单日期：" + (item.createTime ?: "-")

        // A null total is passed on as "0.00", so ContentUtils.spanDecimalSmall always receives a
        // string.
        helper.getView<TextView>(R.id.tvOrderPrice).text =
            ContentUtils.spanDecimalSmall(item.totalFee ?: "0.00")

        Glide.with(context)
            .load(item.img)
            .placeholder(R.mipmap.default_placeholder)
            .into(helper.getView<ImageView>(R.id.ivOrderPic))

        // The button is reset to visible first because a recycled holder may still be hidden by
        // the else branch from a previous order.
        helper.getView<TextView>(R.id.stvStatus).visibility = View.VISIBLE
        // These are the same codes MyOrderFragment.handleOrderStatus acts on when stvStatus is
        // tapped: "0" goes to payment, "3" to logistics, and "-2" to deletion. Any other code, for
        // example "1", hides the button.
        when (item.status) {
            "0" -> {//去支付
                helper.getView<TextView>(R.id.stvStatus).setBackgroundResource(R.drawable.order_status_pay)
                helper.getView<TextView>(R.id.stvStatus)
                    .setTextColor(ContextCompat.getColor(context, com.lorsatra.basetools.R.color.white))
                helper.getView<TextView>(R.id.stvStatus).text = "去支付"
            }
            "3" -> {//查看物流
                helper.getView<TextView>(R.id.stvStatus).setBackgroundResource(R.drawable.order_status_wl)
                helper.getView<TextView>(R.id.stvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                helper.getView<TextView>(R.id.stvStatus).text = "查看物流"
            }
            "-2" -> {
                helper.getView<TextView>(R.id.stvStatus).setBackgroundResource(R.drawable.order_status_wl)
                helper.getView<TextView>(R.id.stvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                helper.getView<TextView>(R.id.stvStatus).text = "删除订单"
            }
            else -> {
                helper.getView<TextView>(R.id.stvStatus).visibility = View.GONE
                helper.getView<TextView>(R.id.stvStatus)
                    .setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            }
        }
    }
}
