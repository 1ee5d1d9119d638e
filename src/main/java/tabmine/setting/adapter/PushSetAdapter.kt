/*
 * Binds push-notification setting rows, showing each setting's name, its sub-description and an
 * on/off label paired with a matching switch icon.
 */
package tabmine.setting.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.setting.model.PushSetBean

class PushSetAdapter : BaseQuickAdapter<PushSetBean, BaseViewHolder>(R.layout.item_notice) {
    override fun convert(holder: BaseViewHolder, item: PushSetBean) {
        holder.getView<TextView>(R.id.tvPushMsgTitle).text = item.notifyName ?: ""
        holder.getView<TextView>(R.id.tvPushMsgContent).text = item.subNotifyName ?: ""
        // Only the exact string "1" counts as enabled; null, "0" or any other value shows the
        // closed label and icon, and both views are set in each branch so recycled rows stay
        // consistent.
        if (item.notifyFlag == "1") {
            holder.getView<TextView>(R.id.tvPushMsgSwitch).text = "已开启"
            holder.getView<ImageView>(R.id.ivPushMsgSwitch).setImageResource(R.mipmap.icon_switch_open)
        } else {
            holder.getView<TextView>(R.id.tvPushMsgSwitch).text = "已关闭"
            holder.getView<ImageView>(R.id.ivPushMsgSwitch).setImageResource(R.mipmap.icon_switch_close)
        }
    }
}
