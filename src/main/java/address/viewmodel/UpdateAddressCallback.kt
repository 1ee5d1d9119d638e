/*
 * On a successful update, copies the submitted fields into the existing bean, posts it as an
 * update event, then finishes the activity with RESULT_OK.
 */
package address.viewmodel

import android.app.Activity
import androidx.core.util.Consumer
import com.lorsatra.jushengke.common.model.AddressUpdateEvent
import com.lorsatra.jushengke.common.model.BodyShippingAddress
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import org.greenrobot.eventbus.EventBus

class UpdateAddressCallback(private val bean: ShippingAddressBean,
                            private val address: BodyShippingAddress,
                            private val activity: Activity) : Consumer<Any> {
    override fun accept(o: Any) {
        bean.name = address.name
        bean.tel = address.tel
        bean.province = address.province
        bean.city = address.city
        bean.region = address.region
        // address is rebuilt as province, city and region with no separators, which
        // ShippingAddressAdapter then follows with detailsAddress.
        bean.address = address.province + address.city + address.region
        bean.detailsAddress = address.detailsAddress
        // The flag is stored in its string form, which ShippingAddressAdapter compares against
        // "1".
        bean.defaultFlag = address.defaultFlag.toString()

        EventBus.getDefault().post(AddressUpdateEvent(bean, false))

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
