package app.navigator

import android.content.Context
import app.params.GoodsParams
import app.params.LoginParams
import app.params.OrderPayModel
import app.params.ProductCustomerParam
import app.params.WebParams
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

/**
 * A single contract for screen navigation, so callers do not depend on the implementation.
 */
interface NavigatorContract {
    /**
     * When the caller passes no params, the factory's default login params are used.
     */
    fun navigateToLogin(context: Context, params: LoginParams = LoginParams.defaultParams)
    fun navigateToAddressEdit(context: Context, param: ProductCustomerParam)
    fun navigateToHome(context: Context)
    fun navigateToPayment(context: Context, params: GoodsParams)
    fun navigateToWithdrawal(context: Context, selector: Boolean)
    /**
     * requestCode is nullable; how null is handled is up to the implementation.
     */
    fun navigateToForResult(context: Context, params: OrderPayModel, requestCode: Int?)
    fun navigateToMine(context: Context)
    fun navigateToEnterpriseDetail(context: Context, item: EnterpriseInfoBean)
    fun navigateToSetting(context: Context, selector: Boolean)
    fun navigateToOrderList(context: Context)
    fun navigateToOrderConfirm(context: Context, params: List<OrderConfirmParam>)
    fun navigateToEnterpriseEdit(context: Context, item: EnterpriseInfoBean?)
    fun navigateToAddressList(context: Context, params: WebParams)
}
