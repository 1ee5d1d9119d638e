/*
 * Declares the app's screen navigation entry points, each starting from a Context. Navigator
 * implements all of them by forwarding to its NavigationImpl helper. The selector flags choose
 * between plain browsing and picking an item.
 */
package app.navigator

import android.content.Context
import app.params.GoodsParams
import app.params.LoginParams
import app.params.OrderPayModel
import app.params.ProductCustomerParam
import app.params.WebParams
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

interface NavigatorContract {
    /**
     * This default applies to every call through the interface or Navigator, because overriding
     * functions cannot declare defaults of their own.
     */
    fun navigateToLogin(context: Context, params: LoginParams = LoginParams.defaultParams)
    fun navigateToProductService(context: Context, param: ProductCustomerParam)
    fun navigateToShop(context: Context)
    fun navigateToGoodsDetail(context: Context, params: GoodsParams)
    fun navigateToMyAddresses(context: Context, selector: Boolean)
    fun navigateToChoosePay(context: Context, params: OrderPayModel, requestCode: Int?)
    fun navigateToShoppingCart(context: Context)
    fun navigateToEnterpriseDetail(context: Context, item: EnterpriseInfoBean)
    fun navigateToBankCards(context: Context, selector: Boolean)
    fun navigateToMain(context: Context)
    fun navigateToOrderConfirm(context: Context, params: List<OrderConfirmParam>)
    /**
     * Unlike navigateToEnterpriseDetail, this method accepts a null item, so callers may open the
     * edit screen without an existing enterprise.
     */
    fun navigateToEnterpriseEdit(context: Context, item: EnterpriseInfoBean?)
    fun navigateToWebPage(context: Context, params: WebParams)
}
