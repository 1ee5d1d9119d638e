/*
 * Binds order-confirmation rows: name, spec, unit price formatted by formatYuan, and a quantity
 * shown as "x" plus quality, so 2 shows "x2".
 */
package shop.order.adapter

import android.widget.TextView
import app.util2.ContentUtils
import app.util2.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam

class OrderConfirmAdapter : BaseQuickAdapter<OrderConfirmParam, BaseViewHolder>(R.layout.adapter_confirm_order_item) {
    override fun convert(holder: BaseViewHolder, item: OrderConfirmParam) {
        holder.getView<TextView>(R.id.tvName).text = item.goodsName
        holder.getView<TextView>(R.id.tvPropDetail).text=item.goodsSpec
        holder.getView<TextView>(R.id.tvPrice).text = ContentUtils.formatYuan(item.unitPrice)
        holder.getView<TextView>(R.id.tvUnit).text = "x" + item.quality
        ImageLoader.load(item.thumbUrl, holder.getView(R.id.ivIcon))
    }

}
