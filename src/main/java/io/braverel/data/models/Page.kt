/*
 * One page of results with nullable next and previous values.
 */
package io.braverel.data.models

data class Page<T>(
    val next: String?,
    val previous: String?,
    val results: List<T>
)
