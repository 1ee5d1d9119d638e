/*
 * Shows outgoing transfer records with device count, activity, receiving nickname and time, an
 * optional backCount label, and a tappable cashback-standard label that opens a TipsDialog.
 * tvBackNum is cleared at the start of each bind because holders are recycled across rows and
 * would otherwise keep the previous row's count.
 */
package app.tabhome.equipment.adapter

import android.text.TextUtils
import android.widget.TextView
import app.dialog2.TipsDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean

class TransferRecordOutAdapter :
    BaseQuickAdapter<TransferRecordBean, BaseViewHolder>(R.layout.item_transfer_record_out) {
    override fun convert(holder: BaseViewHolder, item: TransferRecordBean) {
        holder.getView<TextView>(R.id.tvNumber).text = item.deviceNum ?:"-"
        holder.getView<TextView>(R.id.tvProductName).text = item.activityName ?:"-"
        holder.getView<TextView>(R.id.tvTransferPersonName).text = item.toNickName ?:"-"
        holder.getView<TextView>(R.id.tvTransferTime).text = item.createTime ?:"-"

        // The text shows backCount only when it is non-empty and positive; otherwise it is cleared.
        // A non-numeric string throws NumberFormatException.
        holder.getView<TextView>(R.id.tvBackNum).text = ""
        if (!TextUtils.isEmpty(item.backCount)) {
            // For example, "3" shows 回拨3, while "0" or "-1" leaves the text cleared.
            if (item.backCount!!.toInt() > 0) {
                holder.getView<TextView>(R.id.tvBackNum).text = "回拨${item.backCount}"
            }
        }
        // Each bind replaces the previous listener, so the dialog always shows the
        // cashbackStandard of the record now in this holder. A null standard shows as an empty
        // message.
        holder.getView<TextView>(R.id.tvCashBackStandard).setOnClickListener {
            TipsDialog(context, "返现标准", item.cashbackStandard ?: "").show()
        }
    }
}
