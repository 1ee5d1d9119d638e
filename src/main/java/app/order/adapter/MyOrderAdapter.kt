/*
 * Renders one order card inside a multi-type list: order number, status text, paid total, item
 * count, one status-dependent action button and a nested row of product images. The parent adapter
 * routes items of view type 2 to this provider, which inflates item_order_other and fills every
 * view in convert on each bind.
 */
package app.order.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util2.ContentUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.MyOrderBean

class MyOrderAdapter : BaseItemProvider<MyOrderBean>() {

    /**
     * Items that the parent adapter tags with type 2 are bound by this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_order_other

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: MyOrderBean) {
        //订单编号：
        helper.getView<TextView>(R.id.tvOrderName).text = "订单编号：${item.uuid ?: "-"}"

        //状态描述
        helper.getView<TextView>(R.id.tvStatus).text = item.statusDesc ?: ""

        //总实付
        helper.getView<TextView>(R.id.tvPrice).text = ContentUtils.spanDecimalSmall(item.totalFee ?: "0.00")

        //共*件
        helper.getView<TextView>(R.id.tvNum).text = "共${item.totalNum ?: ""}件"

        //处理按钮状态
        when (item.status) {
            "0" -> {
                //待支付
                helper.getView<TextView>(R.id.stvPay).visibility = View.VISIBLE
                // Rows are recycled, so each visible branch sets visibility, colour, background
                // and label together; status 0 gets the white pay style, while 3 and -2 share the
                // darker logistics style with different labels.
                helper.getView<TextView>(R.id.stvPay).setTextColor(ContextCompat.getColor(context, com.lorsatra.basetools.R.color.white))
                helper.getView<TextView>(R.id.stvPay).setBackgroundResource(R.drawable.order_status_pay)
                helper.getView<TextView>(R.id.stvPay).setText("去支付")
            }
            "3" -> {
                //查看物流
                helper.getView<TextView>(R.id.stvPay).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.stvPay).setBackgroundResource(R.drawable.order_status_wl)
                helper.getView<TextView>(R.id.stvPay).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                helper.getView<TextView>(R.id.stvPay).setText("查看物流")
            }
            "-2" -> {
                //删除订单
                helper.getView<TextView>(R.id.stvPay).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.stvPay).setBackgroundResource(R.drawable.order_status_wl)
                helper.getView<TextView>(R.id.stvPay).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
                helper.getView<TextView>(R.id.stvPay).setText("删除订单")
            }
            else -> {
                // Any other status, including null, hides the button; its leftover background and
                // text stay but cannot be seen.
                helper.getView<TextView>(R.id.stvPay).visibility = View.GONE
                helper.getView<TextView>(R.id.stvPay).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            }
        }


        // A fresh image adapter is created and attached to the nested list on every bind instead
        // of being reused across rows.
        var picAdapter = OrderPicAdapter()
        helper.getView<RecyclerView>(R.id.rv).adapter = picAdapter
        // The image field is comma-separated, so "a.jpg,b.jpg" becomes two entries; a null img
        // leaves the list null, and that null is handed to the image adapter.
        val list = item.img?.split(",")
        picAdapter.setNewInstance(list as MutableList<String>?)
    }

    private fun openWebPage(useNavBar: String, linkUrl: String) {


    }


}
