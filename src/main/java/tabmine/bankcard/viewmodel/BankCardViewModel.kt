/*
 * Exposes three LiveData results, each filled by a RequestClient call subscribed through
 * ProgressSubscriber, which takes the activity and whether to show progress. A page load posts a
 * CommonPagedDataset tagged with its page number. On error it posts an empty dataset for that
 * page, so observers still receive a result. addBankCard posts no LiveData; its subscriber closes
 * the activity instead.
 */
package tabmine.bankcard.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.CommonPagedDataset
import com.lorsatra.jushengke.tabmine.bankcard.model.BankCardItemBean
import com.lorsatra.jushengke.tabmine.bankcard.model.BankInfoBean

class BankCardViewModel : ViewModel() {
    val cardPage = MutableLiveData<CommonPagedDataset<BankCardItemBean>>()
    val bankInfoResult = MutableLiveData<Pair<String, BankInfoBean>>()
    val deletedCard = MutableLiveData<BankCardItemBean>()

    fun loadBankList(activity: Activity, page: Int, showProgress: Boolean) {
        RequestClient.getInstance()
            .getBankList(page)
            .subscribe(object : ProgressSubscriber<CommonListBean<BankCardItemBean>>(activity, showProgress) {
                override fun onNext(result: CommonListBean<BankCardItemBean>) {
                    cardPage.value = CommonPagedDataset(page, result)
                }

                override fun onError(e: Throwable) {
                    // Base error handling runs first, then the empty CommonListBean keeps paging
                    // observers informed of the failed page.
                    super.onError(e)
                    cardPage.value = CommonPagedDataset(page, CommonListBean())
                }
            })
    }

    fun queryBankInfo(activity: Activity, number: String) {
        RequestClient.getInstance()
            .getBankInfoByCardNumber(number)
            .subscribe(object : ProgressSubscriber<BankInfoBean>(activity, true) {
                override fun onNext(result: BankInfoBean) {
                    // Pairing with the queried number lets observers match a result to the input
                    // that produced it.
                    bankInfoResult.value = number to result
                }
            })
    }

    fun deleteBankCard(activity: Activity, item: BankCardItemBean) {
        RequestClient.getInstance()
            .deleteBankCard(item.id)
            .subscribe(object : ProgressSubscriber<Any>(activity, true) {
                override fun onNext(t: Any) {
                    // Emits the local item rather than the response, so observers can remove
                    // exactly that card.
                    deletedCard.value = item
                }
            })
    }

    fun addBankCard(
        activity: Activity,
        name: String,
        idCard: String,
        number: String,
        info: BankInfoBean
    ) {
        RequestClient.getInstance()
            .addBankCard(name, idCard, number, info)
            .subscribe(AddBankCardSubscriber(activity, activity, true))
    }

    class AddBankCardSubscriber internal constructor(
        private val mActivity: Activity,
        context: Context?,
        showProgress: Boolean
    ) : ProgressSubscriber<Any>(context, showProgress) {

        override fun onNext(t: Any) {
            // On success the caller receives RESULT_OK as this activity closes. On failure neither
            // runs, so the activity stays open.
            mActivity.setResult(Activity.RESULT_OK)
            mActivity.finish()
        }
    }
}
