/*
 * Shows selectable terminals by serial, with a checked or unchecked icon read from each
 * DeviceListBean.isSelect, and counts how many are selected. The selection flag lives on the
 * beans, so a change appears only after its row is rebound.
 */
package app.tabhome.equipment.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean

class ChooseTerminalAdapter : BaseQuickAdapter<DeviceListBean, BaseViewHolder>(R.layout.adapter_choose_terminal) {
    override fun convert(holder: BaseViewHolder, item: DeviceListBean) {

        holder.getView<TextView>(R.id.tvNumber).text = item.deviceSn ?: ""

        // Both branches set the icon because holders are reused across positions in this adapter,
        // and a stale check mark would otherwise remain.
        if (item.isSelect) {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.icon_check_selecter)
        } else {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.icon_check_normal)
        }
    }

    /**
     * Scans the whole current data list on each call. An empty list or no selected items yields 0;
     * flags true, false, true give 2.
     */
    fun getSelectedCount(): Int {
        return data.count { it.isSelect }
    }
}
