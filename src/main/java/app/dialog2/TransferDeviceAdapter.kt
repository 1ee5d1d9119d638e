/*
 * Adapter that shows one row per device in the transfer dialog, each row displaying the device's
 * deviceSn.
 */
package app.dialog2

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.base2.adapter.BaseRecyclerAdapter
import app.base2.adapter.BaseRecyclerHolder
import app.base2.adapter.ItemListener
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabhome.equipment.model.DeviceListBean

class TransferDeviceAdapter : BaseRecyclerAdapter<DeviceListBean?>() {

    /**
     * Every viewType gets the same row layout.
     */
    override fun createHolder(context: Context?, parent: ViewGroup?, viewType: Int): BaseRecyclerHolder<*> {
        return DeviceViewHolder(context, parent, R.layout.item_dialog_terminal_transfer)
    }

    class DeviceViewHolder(context: Context?, root: ViewGroup?, layoutRes: Int) : BaseRecyclerHolder<DeviceListBean?>(context, root, layoutRes) {
        override fun bindData(itemValue: DeviceListBean?, position: Int, listener: ItemListener<*>?) {
            itemView.apply {
                // A null item leaves the row's text as it was.
                itemValue?.let {
                    findViewById<TextView>(R.id.tvDeviceNum).text = itemValue.deviceSn
                }
            }
        }
    }
}
