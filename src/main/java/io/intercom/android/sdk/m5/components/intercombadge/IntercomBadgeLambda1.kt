/*
 * Renders IntercomBadge once, passing an empty lambda as its only argument.
 */
package io.intercom.android.sdk.m5.components.intercombadge

import androidx.compose.runtime.Composable

@Composable
internal fun IntercomBadgeLambda1() {
    IntercomBadge({ })
}
