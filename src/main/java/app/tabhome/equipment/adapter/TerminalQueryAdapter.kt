/*
 * Binds terminal query results as device type, activity name, serial and status text plus a
 * product image, each text field falling back to "-". It also registers the bind area so taps on
 * it reach the adapter's child click listener.
 */
package app.tabhome.equipment.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceQueryBean

class TerminalQueryAdapter :
    BaseQuickAdapter<DeviceQueryBean, BaseViewHolder>(R.layout.adapter_terminal_query_item) {
    init {
        // This registration makes the library forward taps on llBind in any row, together with
        // that row's position, to an OnItemChildClickListener set on this adapter.
        addChildClickViewIds(R.id.llBind)
    }

    override fun convert(holder: BaseViewHolder, item: DeviceQueryBean) {

        holder.getView<TextView>(R.id.tvTime).text = item.deviceType ?: "-"

        holder.getView<TextView>(R.id.tvProductName).text = item.activityName ?: "-"

        holder.getView<TextView>(R.id.tvSerialNum).text = item.deviceSn ?: "-"

        holder.getView<TextView>(R.id.tvBindStatus).text = item.deviceStatus ?: "-"

        // Holders are recycled across rows here. Glide's into clears any earlier request on the
        // same ImageView, so an image loading for a scrolled-away row cannot land in the new one.
        // default_placeholder shows in the meantime.
        Glide.with(context)
            .load(item.img)
            .placeholder(R.mipmap.default_placeholder)
            .into(holder.getView<ImageView>(R.id.ivPic))
    }
}
