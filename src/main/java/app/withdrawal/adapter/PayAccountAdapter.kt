/*
 * Shows each payment account as a row with its description, an icon loaded through Glide and a
 * bind button whose label, text colour and background depend on bindStatus. Taps on that button go
 * to the adapter's child-click listener, not the row click.
 */
package app.withdrawal.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.AccountBean

class PayAccountAdapter : BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_pay) {

    init {
        addChildClickViewIds(R.id.tvBind)
    }

    override fun convert(holder: BaseViewHolder, item: AccountBean) {
        holder.getView<TextView>(R.id.tvPayContent).text = item.describe ?: ""
        Glide.with(context)
            .load(item.icon)
            .into(holder.getView<ImageView>(R.id.ivPayPic))
        // Only the exact string "0" gets the first styling. Null or any other value, such as "1",
        // falls to the else branch. Both branches set all three properties, so a recycled row is
        // fully restyled.
        if (item.bindStatus == "0") {
            holder.getView<TextView>(R.id.tvBind).text = "去换绑"
            holder.getView<TextView>(R.id.tvBind).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
            holder.getView<TextView>(R.id.tvBind).setBackgroundResource(R.drawable.bg_pay_select)
        } else {
            holder.getView<TextView>(R.id.tvBind).text = "未绑定"
            holder.getView<TextView>(R.id.tvBind).setTextColor(ContextCompat.getColor(context, R.color.text_ys_99))
            holder.getView<TextView>(R.id.tvBind).setBackgroundResource(R.drawable.bg_pay_normal)
        }
    }

}
