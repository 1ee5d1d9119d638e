/*
 * Supplies bottom-dialog list rows, one per CommonDataBean, each showing the item's value. getView
 * inflates a row only when the list offers no view to reuse, and stores a ViewHolder in that
 * view's tag. On reuse it reads the holder back, so every row is bound through the same holder.
 */
package app.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.CommonDataBean

import lib.common.list.adapter.BaseListAdapter

class CommonDataAdapter(context: Context?) : BaseListAdapter<CommonDataBean>(context) {

    inner class ViewHolder(val itemView: View) {
        fun bind(item: CommonDataBean) {
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            tvContent.text = item.value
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
            // The cast holds because every view handed back here was created and tagged in the
            // branch above.
            holder = previewImageView.tag as ViewHolder
        }
        holder.bind(getItem(position))
        return previewImageView
    }
}
