/*
 * Renders equipment menu entries from Nav items, setting each row's label and its drawable
 * resource icon in the item_equipment_menu layout.
 */
package app.tabhome.equipment.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.home.model.Nav

class EquipmentMenuAdapter : BaseQuickAdapter<Nav, BaseViewHolder>(R.layout.item_equipment_menu) {

    override fun convert(holder: BaseViewHolder, item: Nav) {
        holder.getView<TextView>(R.id.tvFunction).text = item.text
        holder.getView<ImageView>(R.id.ivIcon).setImageResource(item.icon)
    }

    /**
     * Each position is its own view type, so a row's holder is reused only for that same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
