/*
 * Single navigation entry point. Every NavigatorContract method is forwarded unchanged to
 * NavigationImpl. The helpers here build or take an Intent and start it. A request code other than
 * REQUEST_CODE_NONE uses startActivityForResult so the result can be matched in onActivityResult.
 * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK and cannot receive a result.
 */
package app.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation.impl.NavigationImpl
import app.params.GoodsParams
import app.params.LoginParams
import app.params.OrderPayModel
import app.params.ProductCustomerParam
import app.params.WebParams
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabmine.address.MyAddressActivity
import com.lorsatra.jushengke.tabmine.address.model.ShippingAddressBean
import com.lorsatra.jushengke.tabmine.withdrawal.model.EnterpriseInfoBean

/**
 * Navigator是导航器的简单封装
 */
object Navigator : NavigatorContract {
    /**
     * Sentinel meaning "no result wanted". The other codes must differ from it and from each other
     * so onActivityResult can tell the results apart.
     */
    const val REQUEST_CODE_NONE = -1
    const val REQUEST_CODE_ADDRESS = 9001
    const val REQUEST_CODE_BANK_CARD = 9002
    const val REQUEST_CODE_ENTERPRISE_EDIT = 8001
    const val REQUEST_CODE_ORDER = 8002
    const val REQUEST_CODE_WITHDRAWAL = 8003
    const val REQUEST_CODE_SETTING = 8004


    /**
     * Same branching as startActivityForResultWithParams, but for an Intent the caller built. The
     * NEW_TASK flag is added to that caller's Intent object itself.
     */
    fun startWithRequestCode(context: Context, intent: Intent, requestCode: Int){
        if(context is Activity){
            if(requestCode != REQUEST_CODE_NONE){
                context.startActivityForResult(intent, requestCode)
            }else{
                context.startActivity(intent)
            }
        }else{
            // Starting from a context that is not an Activity requires NEW_TASK. The requestCode
            // is ignored on this path, so no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Both simple starters end in startActivityForResultWithParams: this one passes null params,
     * and startActivityWithParams passes REQUEST_CODE_NONE.
     */
    fun startActivity(context: Context, clazz: Class<out Activity>){
        startActivityWithParams(context, clazz, null)
    }

    fun startActivityWithParams(context: Context, clazz: Class<out Activity>, params: Bundle?) {
        startActivityForResultWithParams(context, clazz, params, REQUEST_CODE_NONE)
    }

    fun startActivityForResultWithParams(
        context: Context,
        clazz: Class<out Activity>,
        params: Bundle?,
        requestCode: Int
    ){
        // Just simple start activity using given params and clazz.
        val intent = Intent(context, clazz)
        // Null params adds no extras. Otherwise the bundle's entries are copied into the Intent's
        // extras.
        params?.let(intent::putExtras)
        if(context is Activity){
            if(requestCode!=REQUEST_CODE_NONE) {
                context.startActivityForResult(intent, requestCode)
            }else{
                context.startActivity(intent)
            }
        }else{
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val helper = NavigationImpl()

    /**
     * Calling Navigator.navigateToLogin(context) without params still works, because overrides
     * inherit the LoginParams.defaultParams default declared in NavigatorContract.
     */
    override fun navigateToLogin(context: Context, params: LoginParams) {
        helper.navigateToLogin(context, params)
    }

    override fun navigateToProductService(context: Context, param: ProductCustomerParam) {
        helper.navigateToProductService(context, param)
    }

    override fun navigateToShop(context: Context) {
        helper.navigateToShop(context)
    }

    override fun navigateToGoodsDetail(context: Context, params: GoodsParams) {
        helper.navigateToGoodsDetail(context, params)
    }

    override fun navigateToMyAddresses(context: Context, selector: Boolean) {
        helper.navigateToMyAddresses(context, selector)
    }

    override fun navigateToChoosePay(context: Context, params: OrderPayModel, requestCode: Int?) {
        helper.navigateToChoosePay(context, params, requestCode)
    }

    override fun navigateToShoppingCart(context: Context) {
        helper.navigateToShoppingCart(context)
    }

    override fun navigateToEnterpriseDetail(context: Context, item: EnterpriseInfoBean) {
        helper.navigateToEnterpriseDetail(context, item)
    }

    override fun navigateToBankCards(context: Context, selector: Boolean) {
        helper.navigateToBankCards(context, selector)
    }

    override fun navigateToMain(context: Context) {
        helper.navigateToMain(context)
    }

    override fun navigateToOrderConfirm(context: Context, params: List<OrderConfirmParam>) {
        helper.navigateToOrderConfirm(context, params)
    }

    override fun navigateToEnterpriseEdit(context: Context, item: EnterpriseInfoBean?) {
        helper.navigateToEnterpriseEdit(context, item)
    }

    override fun navigateToWebPage(context: Context, params: WebParams) {
        helper.navigateToWebPage(context, params)
    }

    /**
     * Opens the address list in selection mode; the picked address comes back to onActivityResult
     * (ArgsResolver.parseShippingAddress). The address shown now is not passed on.
     */
    fun selectAddress(context: Context, address: ShippingAddressBean?) {
        // True under PARAM_KEY tells the address list to open in selection mode.
        val params = Bundle().apply { putBoolean(ArgsResolver.PARAM_KEY, true) }
        // With an Activity context, the picked address returns with REQUEST_CODE_ADDRESS. From
        // another context it opens in a new task and nothing returns.
        startActivityForResultWithParams(context, MyAddressActivity::class.java, params, REQUEST_CODE_ADDRESS)
    }

}
