/*
 * Fills a bottom-dialog list with DictDataBean rows showing each item's dictLabel. A new row is
 * inflated and given a ViewHolder in its tag only when convertView is null. Otherwise the stored
 * holder is reused and rebound to the item at that position.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.withdrawal.model.DictDataBean

import lib.common.list.adapter.BaseListAdapter

class DictDataAdapter(context: Context?) : BaseListAdapter<DictDataBean>(context) {

    inner class ViewHolder(val itemView: View) {
        fun bind(item: DictDataBean) {
            // The lookup runs on every bind, since the holder keeps only the row view, not the
            // TextView.
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            tvContent.text = item.dictLabel
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var previewImageView: View? = convertView
        val holder: ViewHolder
        if (previewImageView == null) {
            previewImageView = LayoutInflater.from(context).inflate(R.layout.item_bottom_dialog, parent, false)
            holder = ViewHolder(previewImageView)
            previewImageView.tag = holder
        } else {
            holder = previewImageView.tag as ViewHolder
        }
        holder.bind(getItem(position))
        return previewImageView
    }
}
