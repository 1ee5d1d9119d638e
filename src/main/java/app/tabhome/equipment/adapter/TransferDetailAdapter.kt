/*
 * Shows one row per transferred device: its serial, a bound or unbound status, a cashback status
 * and an optional tvTransferBack marker, each derived from a UserMoveListBean flag. Taps on the
 * detail area go through the adapter's child click listener. Holders here are recycled across
 * rows, so every status branch sets both text and color, or visibility, and no value carries over
 * from a previously bound row.
 */
package app.tabhome.equipment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.UserMoveListBean
import androidx.core.content.ContextCompat

class TransferDetailAdapter :
    BaseQuickAdapter<UserMoveListBean, BaseViewHolder>(R.layout.adapter_transfer_detail_item) {

    init {
        // Taps on llBindDetail in any row are forwarded with the row position to an
        // OnItemChildClickListener set on this adapter.
        addChildClickViewIds(R.id.llBindDetail)
    }

    override fun convert(holder: BaseViewHolder, item: UserMoveListBean) {

        holder.getView<TextView>(R.id.tvName).text = item.deviceSn ?: ""

        // inBind must be non-null, because !! throws NullPointerException otherwise. Any positive
        // count, such as 2, shows 已绑定 in text_ys_f40, while 0 or less shows 未绑定 in text_ys_black.
        if (item.inBind!! > 0) {
            holder.getView<TextView>(R.id.tvBind).text = "已绑定"
            holder.getView<TextView>(R.id.tvBind).setTextColor(ContextCompat.getColor(context, R.color.text_ys_f40))
        } else {
            holder.getView<TextView>(R.id.tvBind).text = "未绑定"
            holder.getView<TextView>(R.id.tvBind).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))
        }

        // Only the exact string "1" counts as cashed back; "0", an empty string or null all give
        // 未返现.
        if (TextUtils.equals("1", item.isCashback)) {
            holder.getView<TextView>(R.id.tvBack).text = "已返现"
            holder.getView<TextView>(R.id.tvBack).setTextColor(ContextCompat.getColor(context, R.color.text_ys_f40))

        } else {
            holder.getView<TextView>(R.id.tvBack).text = "未返现"
            holder.getView<TextView>(R.id.tvBack).setTextColor(ContextCompat.getColor(context, R.color.text_ys_black))

        }

        // GONE rather than INVISIBLE, so the hidden marker takes no space in the row.
        if (TextUtils.equals("1", item.isBack)) {
            holder.getView<TextView>(R.id.tvTransferBack).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tvTransferBack).visibility = View.GONE
        }
    }
}
