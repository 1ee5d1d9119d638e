/*
 * Serializable holder of one goods id, so it can travel as a serialized value.
 */
package app.params

import java.io.Serializable

data class ProductCustomerParam(
    val goodsId: String
) : Serializable
