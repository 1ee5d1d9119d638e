/*
 * Sends order-confirmation requests and posts their results to LiveData for the screen to observe.
 * calcShippingFee posts the fee paired with the address id, and posts a null fee on error so
 * observers learn which address failed. generateOrder posts only on success and leaves errors to
 * ProgressSubscriber.
 */
package app.store.viewmodel

import android.app.Activity
import app.agreement.BaseViewModel
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.BodyOrderGenerate
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.order.model.OrderGenerateBean
import com.lorsatra.jushengke.tabmine.order.model.ShippingFeeBean
import androidx.lifecycle.MutableLiveData

class OrderViewModel : BaseViewModel() {
    val shippingFeeResult: MutableLiveData<Pair<String, ShippingFeeBean?>> = MutableLiveData()
    val orderResult: MutableLiveData<OrderGenerateBean> = MutableLiveData()

    fun calcShippingFee(activity: Activity, address: ShippingAddressBean,  goods: List<OrderConfirmParam>) {
        RequestClient.getInstance().calcExpressFee(address.province,address.city,goods)
            .subscribe(object : ProgressSubscriber<ShippingFeeBean>(activity) {
                override fun onNext(t: ShippingFeeBean) {
                    // Pairing the id with the fee lets observers match each result to the address
                    // it was computed for.
                    shippingFeeResult.setValue(address.id to t)
                }

                override fun onError(e: Throwable) {
                    // super.onError runs first to keep ProgressSubscriber's own error handling,
                    // then the null fee is posted.
                    super.onError(e)
                    shippingFeeResult.setValue(address.id to null)
                }
            })
    }

    fun generateOrder(activity: Activity, body: BodyOrderGenerate) {
        RequestClient.getInstance().orderGenerate(body)
            .subscribe(object : ProgressSubscriber<OrderGenerateBean>(activity) {
                override fun onNext(t: OrderGenerateBean) {
                    orderResult.setValue(t)
                }
            })
    }
}
