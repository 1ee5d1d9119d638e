/*
 * Holds agreement data for screens, filled by network requests whose results come back through
 * ProgressSubscriber.onNext. queryAgreementStatus puts the signing status into the observable
 * agreementData. queryAgreements and queryAgreementUrl both write into the shared urlMap, and the
 * three getters read from that map. Each getter returns null until a request that wrote its key
 * has succeeded. Callers therefore read the URLs inside the queryAgreements callback, or after
 * observing agreementUrlData.
 */
package app.agreement

import android.app.Activity
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.AgreementBean
import com.lorsatra.jushengke.common.model.AgreementUrlModel
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData

open class AgreementViewModel : BaseViewModel() {
    val agreementData = MutableLiveData<AgreementBean>() //签署同意状态
    val agreementUrlData = MutableLiveData<AgreementUrlModel>() //协议内容数据
    private val urlMap = ArrayMap<String, String>() //协议内容数据 key是协议类型， value是协议的url

    /**
     * 获取[RequestClient.queryAgreementStatus]接口的同意状态数据
     *
     * @param activity 用于设置[ProgressSubscriber]的上下文
     * @param ids 协议类型，可以同时传多个
     *
     * 请求成功后会把数据写入[agreementData]，
     * 可以通过在页面上注册[agreementData]进行观察.
     *
     */
    fun queryAgreementStatus(activity: Activity, ids: List<String>) {
        // The first status request shows the loading UI because agreementData has no value yet.
        // Later refreshes run silently because a value is already held. The same flag is passed
        // for both boolean arguments.
        val isLoadingEnabled = agreementData.getValue() == null //是否需要显示加载弹窗，第一次请求会显示
        RequestClient.getInstance().queryAgreementStatus(ids)
            .subscribe(object : ProgressSubscriber<AgreementBean>(
                activity, isLoadingEnabled, isLoadingEnabled
            ) {
                override fun onNext(t: AgreementBean) {
                    // setValue rather than postValue, so onNext must be delivered on the main
                    // thread or LiveData throws.
                    agreementData.setValue(t)
                }
            })
    }

    /**
     * 获取[RequestClient.queryAgreementUrls]接口的协议内容数据
     *
     * @param activity 用于设置[ProgressSubscriber]的上下文
     * @param callback 请求成功后的回调
     *
     * 请求成功后会把数据写入[urlMap]，
     * 可以通过[expressDetail]、[jskProfitIntro]、[terminalAgreement]得到对应的协议url
     */
    fun queryAgreements(activity: Activity, callback: (() -> Unit)? = null) {
        RequestClient.getInstance().queryAgreementUrls()
            .subscribe(object : ProgressSubscriber<Map<String, String>>(activity) {
                override fun onNext(t: Map<String, String>) {
                    // putAll merges rather than replaces. Keys in the response overwrite older
                    // URLs, and keys the response omits keep their earlier values.
                    urlMap.putAll(t)
                    // Runs only after the map is filled, so getters read inside the callback
                    // already see the new URLs. A null callback is skipped.
                    if (callback != null) callback()
                }
            })
    }

    /**
     * 获取[RequestClient.queryAgreementUrl]接口的协议内容数据
     *
     * @param activity 用于设置[ProgressSubscriber]的上下文
     *
     * 请求成功后会把url写入[urlMap]，并把数据写入[agreementUrlData]，
     * 可以通过[terminalAgreement]得到对应的协议url
     *
     */
    fun queryAgreementUrl(activity: Activity) {
        RequestClient.getInstance().queryAgreementUrl("terminalAgreement")
            .subscribe(object : ProgressSubscriber<AgreementUrlModel>(activity) {
                override fun onNext(t: AgreementUrlModel) {
                    // Uses the same key that terminalAgreement reads, so this request or
                    // queryAgreements can supply that URL. Whichever succeeds last wins.
                    urlMap.put("terminalAgreement", t.url)
                    agreementUrlData.setValue(t)
                }
            })
    }

    val terminalAgreement: String?
        /**
         * 获取对应的协议url,终端使用协议
         */
        get() = urlMap.get("terminalAgreement")

    /**
     * Only queryAgreements can fill this key (and jskProfitIntro's), so it stays null if only
     * queryAgreementUrl has run.
     */
    val expressDetail: String?
        get() = urlMap.get("expressDetail")//快递进出账情况说明

    val jskProfitIntro: String?
        get() = urlMap.get("jskProfitIntro")//盈利说明

}
