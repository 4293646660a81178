/*
 * Renders ConversationErrorScreen for an Error state that offers try again, with a no-op click
 * handler.
 */
package io.intercom.android.sdk.m5.conversation.ui

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState

@Composable
internal fun ConversationErrorScreenLambda1() {
    ConversationErrorScreen(
        uiState = ConversationUiState.Error(hasTryAgainAction = true),
        onTryAgainClicked = { }
    )
}
