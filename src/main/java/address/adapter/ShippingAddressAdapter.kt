/*
 * Binds each shipping address bean to a list row showing name, phone and full address, with a
 * badge that appears only on the default address.
 */
package address.adapter

import android.view.View
import android.widget.TextView
import app.util.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorsatra.jushengke.R
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean

class ShippingAddressAdapter : BaseQuickAdapter<ShippingAddressBean, BaseViewHolder>(R.layout.adapter_my_address_item) {
    override fun convert(holder: BaseViewHolder, item: ShippingAddressBean) {
        holder.getView<TextView>(R.id.tvName).text = item.name
        holder.getView<TextView>(R.id.tvPhone).text = item.tel
        // The region part and the detail part are joined with no separator.
        holder.getView<TextView>(R.id.tvAddressDetail).text = item.address + item.detailsAddress
        // defaultFlag is compared as the string "1"; any other value, including null, hides the
        // badge.
        holder.getView<View>(R.id.stvDefultAddresss).setVisible(item.defaultFlag == "1")
    }
}
