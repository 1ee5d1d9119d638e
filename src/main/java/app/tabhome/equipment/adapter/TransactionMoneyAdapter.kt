/*
 * Lists dictionary entries as a label and a money amount, one DeviceDictVos per row.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceDictVos

class TransactionMoneyAdapter :
    BaseQuickAdapter<DeviceDictVos, BaseViewHolder>(R.layout.item_transaction_money) {
    /**
     * A null label shows empty, while a null money shows "0" rather than blank, so every row reads
     * as an amount.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceDictVos) {
        holder.getView<TextView>(R.id.tvTitle).text = item.dictLabel ?: ""
        holder.getView<TextView>(R.id.tvTitleValue).text = item.money?:"0"
    }

    /**
     * Per-position view type, so no holder moves between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
