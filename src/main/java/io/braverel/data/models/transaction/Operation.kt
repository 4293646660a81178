/*
 * Transaction operation kinds with their numeric ids, CALL 0 and DELEGATE 1.
 */
package io.braverel.data.models.transaction

enum class Operation(val id: Int) {
    CALL(0),
    DELEGATE(1)
}
