/*
 * Wraps a cart entry, storing its price in fen and routing every quantity change through
 * changeQuantity, which clamps the quantity and sets the flags behind the increase and decrease
 * getters.
 */
package app.store.model

import app.util2.ContentUtils
import com.lorsatra.jushengke.common.model.CheckableModel
import com.lorsatra.jushengke.tabhome.shop.model.ShoppingCartBean

class CartItemModel(data: ShoppingCartBean) : CheckableModel<ShoppingCartBean>(data) {
    private var canIncrease = false
    private var canDecrease = false
    val priceCents: Long = ContentUtils.yuanToFen(data.price)
    val quantity: Int
        get() = data.totalNum ?: 1
    val isAvailable: Boolean
        get() = data.status == "0"
    val isDecreaseEnabled: Boolean
        get() = isAvailable && canDecrease
    val isIncreaseEnabled: Boolean
        get() = isAvailable && canIncrease

    init {
        // Clamps the starting quantity and sets both flags before any caller reads them.
        changeQuantity(0)
    }

    // value counts increment steps; the result is kept between the start number and the inventory
    fun changeQuantity(value: Int) {
        val inventory = data.inventory?.toIntOrNull() ?: 0
        val startNum = data.startNum ?: 1
        val incrementalNum = data.incrementalNum ?: 1
        val increase = value * incrementalNum
        val max = inventory.coerceAtLeast(1).coerceAtLeast(startNum)
        val min = startNum.coerceAtLeast(1)
        val currentNum = quantity + increase
        // Example: inventory "5", start 2, step 2, quantity 3, value 1 gives 5, kept in 2..5, so
        // increase turns off.
        val newNum = currentNum.coerceIn(min, max)
        data.totalNum = newNum
        canDecrease = newNum > min
        canIncrease = newNum < max
    }
}
