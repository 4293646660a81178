/*
 * Holds four fixed composable scenes, each of which builds a ConversationUiState.Content from
 * hard-coded rows and hands it to ConversationScreenContent with an attribute-collection click
 * handler that does nothing. Every scene uses the same header, named Hannah with three lettered
 * avatars and a reply-time line. Each also has the same empty text-input composer and a
 * TemporaryExpectationRow as its first row, and what changes between scenes is the rows after it.
 * The lambdas take no parameters, so what they draw is set only by the literals here and the
 * imported paragraph blocks. Each lambda builds its Parts, lists and presence states afresh every
 * time it runs.
 */
package io.intercom.android.sdk.m5.conversation.ui

import androidx.compose.runtime.Composable
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.conversation.states.BottomBarUiState
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.m5.conversation.states.ContentRow
import io.intercom.android.sdk.m5.conversation.states.ConversationHeader
import io.intercom.android.sdk.m5.conversation.states.ConversationUiState
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.ui.ReplySuggestion
import io.intercom.android.sdk.views.compose.longParagraphBlock
import io.intercom.android.sdk.views.compose.paragraphBlock
import io.intercom.android.sdk.views.holder.TeamPresenceState

@Suppress("ktlint:standard:property-naming", "ktlint:standard:modifier-ordering")
object `ComposableSingletons$ConversationScreenKt` {
    /**
     * Scene with two message rows after the expectation banner. The first is an admin Part holding
     * a paragraph and a long paragraph; it is marked as the last part, is not failed and has no
     * message state. The second is a non-admin Part with one paragraph; it is marked failed while
     * carrying the sending state string, and it is not the last part. Both rows group messages and
     * use the avatar name SDKTestApp. Optional PartWrapper arguments such as hasSuggestions and
     * the callbacks are left out here, so they take whatever defaults PartWrapper declares,
     * whereas lambda_4 spells them out.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val participant = Part.Builder()
            .withParticipantIsAdmin(true)
            .withBlocks(listOf(paragraphBlock, longParagraphBlock))
            .build()
        val participantGroup = Part.Builder()
            .withParticipantIsAdmin(false)
            .withBlocks(listOf(paragraphBlock))
            .build()

        val messages = listOf(
            ContentRow.TemporaryExpectationRow("Our response times are slower than usual. We’re working hard to get to your message"),
            ContentRow.MessageRow(
                partWrapper = ContentRow.MessageRow.PartWrapper(
                    part = participant,
                    isFailed = false,
                    messageState = null,
                    isLastPart = true,
                    isLastPartWithoutDeliveryStatus = true,
                    avatarName = "SDKTestApp",
                    shouldGroupMessages = true,
                )
            ),
            ContentRow.MessageRow(
                partWrapper = ContentRow.MessageRow.PartWrapper(
                    part = participantGroup,
                    isFailed = true,
                    messageState = R.string.intercom_message_state_sending,
                    isLastPart = false,
                    isLastPartWithoutDeliveryStatus = true,
                    avatarName = "SDKTestApp",
                    shouldGroupMessages = true,
                )
            )
        )

        ConversationScreenContent(
            uiState = ConversationUiState.Content(
                conversationHeader = ConversationHeader(
                    name = "Hannah",
                    teamPresenceState = TeamPresenceState(
                        listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                        "Typically replies in under 1m",
                        "Send us a message and one of our teammates will be happy to help you",
                        bio = null,
                    )
                ),
                contentRows = messages,
                bottomBarUiState = BottomBarUiState(
                    currentComposerState = ComposerState.TextInput(value = "")
                )
            ),
            onAttributeCollectionRowClick = {}
        )
    }
    /**
     * Scene with no message parts: after the expectation banner come a TeamPresenceRow and a
     * ComposerSuggestionRow asking how to help. Its three suggestions are Report a bug, Request a
     * feature and Other; they share one id and differ only in text. The TeamPresenceState in the
     * row and the one in the header are separate objects built from the same values, so changing
     * one of them leaves the other as it was.
     */
    internal val lambda_2: @Composable () -> Unit = {
        val messages = listOf(
            ContentRow.TemporaryExpectationRow("Our response times are slower than usual. We’re working hard to get to your message"),
            ContentRow.TeamPresenceRow(
                teamPresenceState = TeamPresenceState(
                    listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                    "Typically replies in under 1m",
                    "Send us a message and one of our teammates will be happy to help you",
                    bio = null,
                )
            ),
            ContentRow.ComposerSuggestionRow(
                message = "How can we help you today?",
                suggestions = listOf(
                    ReplySuggestion(
                        id = "",
                        text = "Report a bug"
                    ),
                    ReplySuggestion(
                        id = "",
                        text = "Request a feature"
                    ),
                    ReplySuggestion(
                        id = "",
                        text = "Other"
                    ),
                )
            )
        )

        ConversationScreenContent(
            uiState = ConversationUiState.Content(
                conversationHeader = ConversationHeader(
                    "Hannah",
                    teamPresenceState = TeamPresenceState(
                        listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                        "Typically replies in under 1m",
                        "Send us a message and one of our teammates will be happy to help you",
                        bio = null,
                    )
                ),
                contentRows = messages,
                bottomBarUiState = BottomBarUiState(
                    currentComposerState = ComposerState.TextInput(value = "")
                )
            ),
            onAttributeCollectionRowClick = {}
        )
    }
    /**
     * Builds exactly the same rows, header and composer as lambda_2, value for value. The two are
     * independent literals, so an edit to one scene does not carry over to the other, and both
     * must be changed to keep them matching.
     */
    internal val lambda_3: @Composable () -> Unit = {
        val messages = listOf(
            ContentRow.TemporaryExpectationRow("Our response times are slower than usual. We’re working hard to get to your message"),
            ContentRow.TeamPresenceRow(
                teamPresenceState = TeamPresenceState(
                    listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                    "Typically replies in under 1m",
                    "Send us a message and one of our teammates will be happy to help you",
                    bio = null,
                )
            ),
            ContentRow.ComposerSuggestionRow(
                message = "How can we help you today?",
                suggestions = listOf(
                    ReplySuggestion(
                        id = "",
                        text = "Report a bug"
                    ),
                    ReplySuggestion(
                        id = "",
                        text = "Request a feature"
                    ),
                    ReplySuggestion(
                        id = "",
                        text = "Other"
                    ),
                )
            )
        )

        ConversationScreenContent(
            uiState = ConversationUiState.Content(
                conversationHeader = ConversationHeader(
                    "Hannah",
                    teamPresenceState = TeamPresenceState(
                        listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                        "Typically replies in under 1m",
                        "Send us a message and one of our teammates will be happy to help you",
                        bio = null,
                    )
                ),
                contentRows = messages,
                bottomBarUiState = BottomBarUiState(
                    currentComposerState = ComposerState.TextInput(value = "")
                )
            ),
            onAttributeCollectionRowClick = {}
        )
    }
    /**
     * Same shape as lambda_1, with the two Parts built inline instead of in local vals. In the
     * first message row, avatarName is null and shouldGroupMessages is false, where lambda_1 gives
     * that row SDKTestApp and grouping. Both PartWrappers here also pass hasSuggestions as false
     * and null for the tooltip, retry and carousel-reply callbacks, so these rows get none of
     * those callbacks from this scene. The second row otherwise matches lambda_1's.
     */
    internal val lambda_4: @Composable () -> Unit = {
        val messages = listOf(
            ContentRow.TemporaryExpectationRow("Our response times are slower than usual. We’re working hard to get to your message"),
            ContentRow.MessageRow(
                partWrapper = ContentRow.MessageRow.PartWrapper(
                    part = Part.Builder()
                        .withParticipantIsAdmin(true)
                        .withBlocks(
                            listOf(
                                paragraphBlock,
                                longParagraphBlock
                            )
                        )
                        .build(),
                    isFailed = false,
                    messageState = null,
                    isLastPart = true,
                    isLastPartWithoutDeliveryStatus = true,
                    avatarName = null,
                    shouldGroupMessages = false,
                    hasSuggestions = false,
                    onTooltipContentDisplayed = null,
                    onRetryMessageClicked = null,
                    onCarouselReplyClicked = null,
                )
            ),
            ContentRow.MessageRow(
                partWrapper = ContentRow.MessageRow.PartWrapper(
                    part = Part.Builder()
                        .withParticipantIsAdmin(false)
                        .withBlocks(
                            listOf(
                                paragraphBlock
                            )
                        )
                        .build(),
                    isFailed = true,
                    messageState = R.string.intercom_message_state_sending,
                    isLastPart = false,
                    isLastPartWithoutDeliveryStatus = true,
                    avatarName = "SDKTestApp",
                    shouldGroupMessages = true,
                    hasSuggestions = false,
                    onTooltipContentDisplayed = null,
                    onRetryMessageClicked = null,
                    onCarouselReplyClicked = null,
                )
            )
        )

        ConversationScreenContent(
            uiState = ConversationUiState.Content(
                conversationHeader = ConversationHeader(
                    name = "Hannah",
                    teamPresenceState = TeamPresenceState(
                        listOf(Avatar.create("", "A"), Avatar.create("", "B"), Avatar.create("", "C")),
                        "Typically replies in under 1m",
                        "Send us a message and one of our teammates will be happy to help you",
                        bio = null,
                    )
                ),
                contentRows = messages,
                bottomBarUiState = BottomBarUiState(
                    currentComposerState = ComposerState.TextInput(value = "")
                )
            ),
            onAttributeCollectionRowClick = {}
        )
    }
}
