/*
 * Reacts to a chat lookup result, a pair of a success flag and an optional conversation, for a
 * new-chat fragment. On success with a conversation it clears connectToChat, navigates to the
 * conversation destination if the current destination defines that action, and finishes the
 * hosting activity. A false flag shows the try-again dialog; a true flag with no conversation
 * calls checkMember again when index is 0 and both ids are set, and otherwise shows the dialog.
 */
package app.chat2

import com.zalnerix.chat.R
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import app.chat.tasks.checkMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

class ChatNavigationHandler(
    private val fragment: ProfessionalForNewChatFragment,
    private val index: Int
) : (Pair<Boolean, ConversationActive?>) -> Unit {
    override fun invoke(result: Pair<Boolean, ConversationActive?>) {
        // Index 0 adds a retry path when no conversation came back; any other index goes straight
        // to the try-again dialog in that case.
        when (index) {
            0 -> {
                val (hasTicket, conversation) = result
                if (hasTicket) {
                    conversation?.let {
                        val navController = fragment.navController
                        // The flag is cleared on the conversation object itself before it is
                        // wrapped, so the destination receives it as false.
                        it.connectToChat = false

                        val action = ActionToConversationActivity(it)
                        // Only navigate when the current destination knows this action
                        if (navController.currentDestination?.getAction(R.id.action_to_conversationActivity) != null) {
                            navController.navigate(action)
                        }
                        // The activity finishes even when navigation was skipped because the
                        // current destination lacks the action.
                        fragment.activity?.finish()
                    } ?: run {
                        // No conversation could be opened: retry with the selected ids
                        val professionalId = fragment.professionalId
                        if (professionalId != null) {
                            val centerId = fragment.centerId
                            if (centerId != null) {
                                fragment.viewModel.checkMember(professionalId, centerId)
                            } else {
                                fragment.showTryAgainDialog()
                            }
                        } else {
                            fragment.showTryAgainDialog()
                        }
                    }
                } else {
                    fragment.showTryAgainDialog()
                }
            }

            else -> {
                val (hasTicket, data) = result
                if (hasTicket) {
                    data?.let {
                        val navController = fragment.navController
                        it.connectToChat = false

                        val action = ActionToConversationActivity(it)
                        // Only navigate when the current destination knows this action
                        if (navController.currentDestination?.getAction(R.id.action_to_conversationActivity) != null) {
                            navController.navigate(action)
                        }
                        fragment.activity?.finish()
                    } ?: fragment.showTryAgainDialog()
                } else {
                    fragment.showTryAgainDialog()
                }
            }
        }
    }
}
