/*
 * Binds each invoice record into a row of the item_invoice_record layout, filling five TextViews
 * from the bean and setting the status text colour from the raw state code. Null text fields
 * become empty strings, so a reused row never keeps an earlier record's text.
 */
package app.withdrawal.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.InvoiceRecordBean

class InvoiceRecordAdapter : BaseQuickAdapter<InvoiceRecordBean, BaseViewHolder>(R.layout.item_invoice_record) {

    override fun convert(holder: BaseViewHolder, item: InvoiceRecordBean) {
        holder.getView<TextView>(R.id.tvItemInvoiceTime).text = item.createTime ?: ""
        holder.getView<TextView>(R.id.tvItemInvoiceStatus).text = item.stateName ?: ""
        holder.getView<TextView>(R.id.tvItemInvoiceName).text = item.buyerName ?: ""
        holder.getView<TextView>(R.id.tvItemInvoiceCode).text = item.invoiceNo ?: ""
        holder.getView<TextView>(R.id.tvItemInvoicePrice).text = item.totalAmtStr ?: ""
        // Only the codes "0", "1" and "2" set a colour. A null state or any other code skips this
        // block and leaves the status TextView's current text colour unchanged.
        item.state?.let {
            when (it) {
                "0" -> {
                    holder.getView<TextView>(R.id.tvItemInvoiceStatus).setTextColor(ContextCompat.getColor(context, R.color.text_ys_yellow))
                }
                "1"-> {
                    holder.getView<TextView>(R.id.tvItemInvoiceStatus).setTextColor(ContextCompat.getColor(context, R.color.text_ys_green))
                }
                "2"-> {
                    holder.getView<TextView>(R.id.tvItemInvoiceStatus).setTextColor(ContextCompat.getColor(context, R.color.text_ys_red))
                }
            }
        }
    }

}
