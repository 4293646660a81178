/*
 * Optional metadata holding an order class, whose own value may also be null.
 */
package io.braverel.data.models.transaction

data class Metadata(
    val orderClass: OrderClass? = null
) {
    data class OrderClass(val orderClass: String?)
}
