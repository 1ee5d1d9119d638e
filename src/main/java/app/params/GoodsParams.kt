/*
 * Immutable holder of one goods id, with data-class equality by that id.
 */
package app.params

data class GoodsParams(
    val goodsId: String
)
