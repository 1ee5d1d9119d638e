/*
 * Shows UserMoveListBean devices in the same adapter_choose_terminal layout as
 * ChooseTerminalAdapter, each with its serial and a selected or normal check icon driven by
 * isSelect.
 */
package app.tabhome.equipment.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.UserMoveListBean

class UserMoveAdapter : BaseQuickAdapter<UserMoveListBean, BaseViewHolder>(R.layout.adapter_choose_terminal) {
    override fun convert(holder: BaseViewHolder, item: UserMoveListBean) {

        // deviceSn has no fallback here, and TextView shows a null text as empty.
        holder.getView<TextView>(R.id.tvNumber).text = item.deviceSn

        if (item.isSelect) {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.icon_check_selecter)
        } else {
            holder.getView<ImageView>(R.id.ivCheck).setImageResource(R.mipmap.icon_check_normal)
        }
    }

    /**
     * Each position has its own view type, so a holder keeps showing the same device's check state
     * until that row is rebound.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
