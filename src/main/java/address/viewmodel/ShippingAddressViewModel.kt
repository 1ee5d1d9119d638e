/*
 * Sends the shipping-address network requests through RequestClient and reports each outcome
 * either to a LiveData field the screen observes or by finishing the activity with RESULT_OK.
 * Page, province and default-address queries fill addressPage, provinces and defaultAddress. Add
 * and update finish the activity through callback objects, while delete either finishes or posts
 * to deletedAddress. Delete and update also post an AddressUpdateEvent on the default EventBus,
 * with true for delete and false for update.
 */
package address.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.agreement.BaseViewModel
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.AddressUpdateEvent
import com.lorsatra.jushengke.common.model.BodyShippingAddress
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.CommonPagedDataset
import com.lorsatra.jushengke.tabmine.address.model.ProvinceBean
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import androidx.core.util.Consumer
import org.greenrobot.eventbus.EventBus

class ShippingAddressViewModel : BaseViewModel() {
    val addressPage = MutableLiveData<CommonPagedDataset<ShippingAddressBean>>()
    /**
     * first is the selectedId passed to loadProvinces, returned unchanged; second is the full
     * province list.
     */
    val provinces = MutableLiveData<Pair<Int, List<ProvinceBean>>>()
    val deletedAddress = MutableLiveData<ShippingAddressBean>()

    val defaultAddress = MutableLiveData<ShippingAddressBean>()

    fun loadAddressPage(activity: Activity, page: Int, showProgress: Boolean) {
        RequestClient.getInstance().queryShippingAddress(page).subscribe(object : ProgressSubscriber<CommonListBean<ShippingAddressBean>>(activity, showProgress) {
            override fun onNext(t: CommonListBean<ShippingAddressBean>) {
                addressPage.setValue(CommonPagedDataset(page, t))
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                // Posting an empty list on failure still delivers a value tagged with this page
                // number, so observers hear back even when the request fails.
                addressPage.setValue(CommonPagedDataset(page, CommonListBean.empty()))
            }
        })
    }

    /** @param selectedId 随结果原样返回；为 -1 时不显示进度框 */
    fun loadProvinces(activity: Activity, selectedId: Int) {
        RequestClient.getInstance().allProvincesCitiesDistricts.subscribe(object : ProgressSubscriber<List<ProvinceBean>>(activity, selectedId != -1) {
            override fun onNext(t: List<ProvinceBean>) {
                // There is no onError override here, so a failed request leaves provinces
                // unchanged.
                provinces.setValue(selectedId to t)
            }
        })
    }

    fun addAddress(activity: Activity, body: BodyShippingAddress) {
        RequestClient.getInstance().addShippingAddress(body).subscribe(ProgressSubscriber.newInstance(activity, true, FinishCallback(activity)))
    }

    fun updateAddress(activity: Activity, item: ShippingAddressBean, body: BodyShippingAddress) {
        RequestClient.getInstance().updateShippingAddress(item.id, body).subscribe(ProgressSubscriber.newInstance(
            activity,
            true,
            UpdateAddressCallback(item, body, activity)
        ))
    }

    fun deleteAddress(activity: Activity, item: ShippingAddressBean, finishOnDelete: Boolean) {
        RequestClient.getInstance().deleteShippingAddress(item.id).subscribe(ProgressSubscriber.newInstance(activity, true, object : Consumer<Any> {
            override fun accept(o: Any) {
                EventBus.getDefault().post(AddressUpdateEvent(item, true))

                // finishOnDelete chooses between closing the screen with RESULT_OK, as
                // FinishCallback does, and staying open while deletedAddress tells observers which
                // item was deleted.
                if (finishOnDelete) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    deletedAddress.setValue(item)
                }
            }
        }))
    }


    /** 加载默认地址 */
    fun loadDefaultAddress(activity: Activity) {
        RequestClient.getInstance().queryDefaultAddress().subscribe(object : ProgressSubscriber<ShippingAddressBean>(activity, true, false) {
            override fun onNext(t: ShippingAddressBean) {
                defaultAddress.setValue(t)
            }

            override fun onError(e: Throwable) {
                // Only dismisses the progress dialog and does not call super, so a failure posts
                // nothing to defaultAddress and skips ProgressSubscriber's own onError.
                dismissProgressDialog()
            }
        })
    }
}
