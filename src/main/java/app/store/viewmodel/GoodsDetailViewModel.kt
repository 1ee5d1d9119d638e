/*
 * Holds the state of the goods detail screen and its spec dialog. loadGoods stores the goods,
 * fetches their attributes, then requests the spec group for the current quantity. setQuantity and
 * refresh request the group again, and queryGroup skips any request whose group id and quantity
 * equal lastQuery. confirmPurchase works from the loaded group: buy type 2 opens order
 * confirmation, and any other value adds to the cart and reports through cartResult. Every write
 * uses LiveData.setValue, which is allowed only on the main thread.
 */
package app.store.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.agreement.BaseViewModel
import app.navigator.Navigator
import app.store.model.GoodsAttributeVO
import app.util2.ContentUtils
import com.lorsatra.jushengke.common.api.ProgressSubscriber
import com.lorsatra.jushengke.common.api.RequestClient
import com.lorsatra.jushengke.navigator.param.OrderConfirmParam
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeBean
import com.lorsatra.jushengke.tabhome.shop.model.GoodsAttributeDescriptionBean
import com.lorsatra.jushengke.tabhome.shop.model.ShopGoodsItemBean

/**
 * Spec group matching the current attribute choice; null when it could not be loaded.
 */
data class AttributeState(val description: GoodsAttributeDescriptionBean?)

/**
 * Shared by the goods detail screen and its spec dialog: the goods' attributes, the spec group of
 * the chosen values, the quantity and whether the dialog adds to the cart (1) or buys now (2).
 */
class GoodsDetailViewModel : BaseViewModel() {
    /**
     * This is the quantity chosen in the dialog. Wherever it is read, an unset value counts as 1.
     */
    val goodsQualityData = MutableLiveData<Int>()
    /**
     * Written by setOption. In confirmPurchase, 2 means buy now, and anything else, including
     * unset, means add to cart.
     */
    val buyTypeData = MutableLiveData<Int>()
    val attributeListData = MutableLiveData<List<GoodsAttributeVO>>()
    val attributeStateData = MutableLiveData<AttributeState>()
    /**
     * Private, so only confirmPurchase writes it. Screens observe it through cartResult as
     * read-only LiveData.
     */
    private val cartData = MutableLiveData<Any>()

    /**
     * Set by loadGoods before the attribute request. Until then, queryGroup and confirmPurchase
     * return without doing anything.
     */
    private var goods: ShopGoodsItemBean? = null

    /**
     * Group id and quantity of the last spec group request, so repeating the same choice sends no
     * new request.
     */
    private var lastQuery: Pair<String, Int>? = null

    /**
     * Gets a value each time goods were added to the cart.
     */
    fun cartResult(): LiveData<Any> = cartData

    fun setOption(option: Int) {
        buyTypeData.value = option
    }

    fun loadGoods(activity: Activity, args: ShopGoodsItemBean) {
        goods = args
        RequestClient.getInstance().queryGoodAttribute(args.id)
            .subscribe(object : ProgressSubscriber<List<GoodsAttributeBean>>(activity) {
                override fun onNext(t: List<GoodsAttributeBean>) {
                    // Each attribute is wrapped in a GoodsAttributeVO, whose selected item later
                    // supplies part of the group id.
                    attributeListData.value = t.map { GoodsAttributeVO(it) }
                    // This is the first group request after the attributes arrive. A quantity
                    // already set through setQuantity is kept; otherwise 1 is used.
                    queryGroup(activity, goodsQualityData.value ?: 1)
                }
            })
    }

    /**
     * Reloads the current spec group, e.g. for fresh stock when the screen comes back.
     */
    fun refresh(activity: Activity) {
        // Before the attributes arrive there is no choice to send, and loadGoods will query once
        // they do.
        if (attributeListData.value == null) return
        // Clearing lastQuery makes queryGroup send even an unchanged choice.
        lastQuery = null
        queryGroup(activity, goodsQualityData.value ?: 1)
    }

    /**
     * Reloads the spec group when the quantity or the attribute choice changed since the last
     * request.
     */
    fun setQuantity(activity: Activity, quantity: Int) {
        // LiveData notifies on every setValue, so writing only on change spares observers a repeat
        // of the same quantity.
        if (goodsQualityData.value != quantity) {
            goodsQualityData.value = quantity
        }
        // Called even when the quantity is unchanged, because queryGroup reads the current
        // attribute choice itself. An attribute tap followed by this call therefore reloads the
        // group, while a true repeat is dropped there.
        queryGroup(activity, quantity)
    }

    fun confirmPurchase(activity: Activity, quantity: Int) {
        // Nothing happens until goods are loaded and a group has a description. After a failed
        // group request the description is null, which stops the purchase here.
        val item = goods ?: return
        val group = attributeStateData.value?.description ?: return
        if (buyTypeData.value == 2) {
            // Buy now builds one order line from the goods plus the chosen group. It prefers the
            // group's image and takes the price from the group through ContentUtils.yuanToFen. The
            // last argument is passed as null.
            Navigator.navigateToOrderConfirm(
                activity, listOf(
                    OrderConfirmParam(
                        item.id,
                        item.goodName,
                        item.category,
                        item.goodDescribe,
                        group.img ?: item.img,
                        quantity,
                        ContentUtils.yuanToFen(group.price),
                        group.id,
                        null
                    )
                )
            )
        } else {
            // Add to cart: the group id selects the spec, and the reply is published to cartData.
            RequestClient.getInstance().addShopCart(item.id, group.id, quantity)
                .subscribe(object : ProgressSubscriber<Any>(activity) {
                    override fun onNext(t: Any) {
                        cartData.value = t
                    }
                })
        }
    }

    /**
     * The chosen values, joined with ",", identify the spec group.
     */
    private fun queryGroup(activity: Activity, quantity: Int) {
        val item = goods ?: return
        // Attributes with nothing selected are dropped. For example, chosen values "12" and "35"
        // plus one unselected attribute give "12,35", and no choice at all gives an empty id.
        val groupId = attributeListData.value.orEmpty()
            .mapNotNull { it.getSelectedItem()?.value }
            .joinToString(",")
        val query = groupId to quantity
        // Pair equality compares both id and quantity, so ("12,35", 2) right after ("12,35", 2)
        // sends nothing.
        if (query == lastQuery) return
        // Recorded before the reply arrives, so an identical call made while this request is in
        // flight is dropped too.
        lastQuery = query
        RequestClient.getInstance().queryGoodsAttributesDescription(item.id, groupId, quantity)
            .subscribe(object : ProgressSubscriber<GoodsAttributeDescriptionBean>(activity, false) {
                override fun onNext(t: GoodsAttributeDescriptionBean) {
                    attributeStateData.value = AttributeState(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Clearing lastQuery lets the same choice be retried. Publishing a state with
                    // no description stops confirmPurchase.
                    lastQuery = null
                    attributeStateData.value = AttributeState(null)
                }
            })
    }
}
