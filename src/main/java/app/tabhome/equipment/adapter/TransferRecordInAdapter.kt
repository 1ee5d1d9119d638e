/*
 * Shows incoming transfer records with device count, activity, sender nickname, time and cashback
 * standard, each "-" when null. It adds an intake type label chosen from allocateType.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.TransferRecordBean

class TransferRecordInAdapter :
    BaseQuickAdapter<TransferRecordBean, BaseViewHolder>(R.layout.item_transfer_record_in) {
    override fun convert(holder: BaseViewHolder, item: TransferRecordBean) {
        holder.getView<TextView>(R.id.tvNumber).text = item.deviceNum ?: "-"
        holder.getView<TextView>(R.id.tvProductName).text = item.activityName ?: "-"
        holder.getView<TextView>(R.id.tvTransferPersonName).text = item.nickName ?: "-"
        holder.getView<TextView>(R.id.tvTransferTime).text = item.createTime ?: "-"
        holder.getView<TextView>(R.id.tvDesc).text = item.cashbackStandard ?: "-"

        // Kotlin == on a nullable String is null-safe here. Only "1" yields 平台入库, and any other
        // value, null included, yields 划拨入库; "2", for example, shows 划拨入库.
        if (item.allocateType == "1") {
            holder.getView<TextView>(R.id.tvType).text = "平台入库"
        } else {
            holder.getView<TextView>(R.id.tvType).text = "划拨入库"
        }
    }

    /**
     * Row n gets view type n, so holders are not shared between records.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
