/*
 * Two label kinds; name() returns them exactly as written, Next and Queued.
 */
package io.braverel.data.models.transaction

enum class LabelType {
    Next,
    Queued
}
