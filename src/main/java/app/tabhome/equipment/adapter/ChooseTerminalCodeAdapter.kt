/*
 * Lists terminal serial numbers from DeviceListBean items, one text per row, showing an empty
 * string when deviceSn is null.
 */
package app.tabhome.equipment.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean

class ChooseTerminalCodeAdapter : BaseQuickAdapter<DeviceListBean, BaseViewHolder>(R.layout.adapter_choose_terminal_code) {

    override fun convert(holder: BaseViewHolder, item: DeviceListBean) {

        holder.getView<TextView>(R.id.tvNumber).text = item.deviceSn ?: ""
    }

    /**
     * Per-position view type: row n gets type n, so holders are never shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
