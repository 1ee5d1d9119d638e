/*
 * Loads pages of shop goods and the list of shop categories, posting each outcome to LiveData.
 * Both loaders also post on failure, an empty page or an empty list, so observers get a value
 * whether the request succeeds or fails.
 */
package app.store.viewmodel

import android.app.Activity
import app.agreement.BaseViewModel
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.common.model.CommonListBean
import com.lorsatra.jushengke.common.model.CommonPagedDataset
import com.lorsatra.jushengke.common.model.DictItemBean
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON

class ShopViewModel : BaseViewModel() {

    val dictItems: MutableLiveData<List<DictItemBean>> = MutableLiveData()
    val shopGoodsPage: MutableLiveData<CommonPagedDataset<ShopGoodsItemBean>> = MutableLiveData()

    fun loadShopGoods(activity: Activity, showLoading: Boolean, page: Int, category: String) {
        RequestClient.getInstance()
            .getShopGoods(category, page)
            .subscribe(object : ProgressSubscriber<CommonListBean<ShopGoodsItemBean>>(activity, showLoading) {
                override fun onNext(t: CommonListBean<ShopGoodsItemBean>) {
                    // Goods without a price are dropped before the page is published; a null rows
                    // list is left as it is.
                    t.rows?.removeAll { it.price == null }
                    // The page number travels with the rows so an observer knows which page they
                    // belong to.
                    shopGoodsPage.setValue(CommonPagedDataset(page, t))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure an empty list for the same page is posted, so paging observers
                    // still get a result.
                    val empty = CommonListBean.empty<ShopGoodsItemBean>()
                    shopGoodsPage.setValue(CommonPagedDataset(page, empty))
                }
            })
    }

    fun loadShopCategories(activity: Activity) {
        RequestClient.getInstance()
            .queryShopCategories()
            .subscribe(object : ProgressSubscriber<Any>(activity) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dictItems.setValue(emptyList())
                }

                override fun onNext(t: Any) {
                    // The response arrives untyped; only a String is parsed as a JSON array of
                    // DictItemBean, and a non-String, a parse exception or a null result all give
                    // an empty list.
                    val data = (t as? String)?.let {
                        runCatching {
                            JSON.parseArray(
                                it,
                                DictItemBean::class.java
                            )
                        }.getOrNull()
                    } ?: emptyList()
                    dictItems.setValue(data)
                }
            })
    }
}
