/*
 * Fills one item_fans row from a FansListBean: nickname, phone, join time, three figures from the
 * bean, an avatar loaded with Glide, and a badge whose visibility follows fansType.
 */
package ui.fans

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.fans.model.FansListBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter

class FansAdapter : BaseQuickAdapter<FansListBean, BaseViewHolder>(R.layout.item_fans) {

    override fun convert(holder: BaseViewHolder, item: FansListBean) {
        // Null text values fall back to "-" for identity fields and "0" for the figures below, so
        // a recycled row never keeps the previous fan's text.
        holder.getView<TextView>(R.id.tvFansName).text = item.nickName ?: "-"
        holder.getView<TextView>(R.id.tvFansNum).text = "账号：${item.phone ?: "-"}"
        // isEmpty covers both null and "", so either case shows "-" rather than a bare "加入".
        if (TextUtils.isEmpty(item.registerTime)) {
            holder.getView<TextView>(R.id.tvFansTime).text = "-"
        } else {
            holder.getView<TextView>(R.id.tvFansTime).text =
                "${item.registerTime}加入"
        }
        holder.getView<TextView>(R.id.tvItemFansToday).text = item.dailyCommission ?: "0"
        holder.getView<TextView>(R.id.tvItemFansMouth).text = item.monthlyCommission ?: "0"
        holder.getView<TextView>(R.id.tvItemFansTodayApply).text = item.todayFansNum ?: "0"

        Glide.with(context).load(item.headImg)
            .placeholder(R.mipmap.icon_default_head)
            .into(holder.getView<ImageView>(R.id.civHead))

        // Both branches set visibility because rows are recycled; only fansType "1" shows the
        // badge, and any other value, including null, hides it.
        when (item.fansType) {
            "1" -> {
                holder.getView<TextView>(R.id.stvUseFans).visibility = View.VISIBLE
            }
            else -> {
                holder.getView<TextView>(R.id.stvUseFans).visibility = View.GONE
            }
        }
    }

}
