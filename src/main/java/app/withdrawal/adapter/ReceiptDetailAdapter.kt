/*
 * Lists receipt serial numbers, using the Nav bean only for its text, which convert places after a
 * fixed label in a single TextView.
 */
package app.withdrawal.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

class ReceiptDetailAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_receipt_detail) {

    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvItemReceiptDetailCode).text = "流水号：${item.text}"
    }

}
