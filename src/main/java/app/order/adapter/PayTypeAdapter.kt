/*
 * Lists payment methods with their nameCn text and icon, and marks the chosen one with a check
 * image taken from the bean's isSelect flag.
 */
package app.order.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.order.model.PayListBean

class PayTypeAdapter : BaseQuickAdapter<PayListBean, BaseViewHolder>(R.layout.adapter_pay_type_item_nor) {

    override fun convert(holder: BaseViewHolder, item: PayListBean) {
        holder.getView<TextView>(R.id.tvName).text = item.nameCn ?: ""
        Glide.with(context)
            .load(item.icon)
            .placeholder(R.mipmap.default_placeholder)
            .into(holder.getView<ImageView>(R.id.ivPayLogo))

        // Only an explicit true counts as selected; null or false shows the normal icon. The flag
        // is read only at bind time, so a changed flag appears only after that row is rebound.
        if (item.isSelect == true) {
            holder.getView<ImageView>(R.id.ivChoose).setImageResource(R.mipmap.icon_check_selecter)
        } else {
            holder.getView<ImageView>(R.id.ivChoose).setImageResource(R.mipmap.icon_check_normal)
        }
    }
}
