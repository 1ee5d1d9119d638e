/*
 * Serializable pair of order id and total price, both kept as strings.
 */
package app.params

import java.io.Serializable

data class OrderPayModel(
    val orderId: String,
    val totalPrice: String
) : Serializable
