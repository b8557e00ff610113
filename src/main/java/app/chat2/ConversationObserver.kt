/*
 * Reacts to the conversation screen's LiveData streams, with mode, fixed at construction, choosing
 * which payload onChanged expects and how it updates the shared ConversationFragment. Each branch
 * casts value to its own type, so an instance must observe only a stream of that type, or the cast
 * throws ClassCastException. Paging (0) and incoming messages (3) both change the adapter's
 * messages list in place and then notify the adapter. The video-call branches (8 and the default)
 * share the card-hiding step. Some branches hand follow-up work to ConnectTask on the main looper.
 */
package app.chat2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ActionDispatcher
import app.ui.adapters.ConversationAdapter
import app.chat.tasks.ChatEvent
import app.chat.tasks.conversationData
import app.chat.tasks.SendState
import app.dispatch2.ConnectTask
import app.lambdas.SortComparator
import app.notification2.BindingAdapters
import app.notification2.FileStatus
import app.result2.DialogConfirmationDataSingleButton
import app.result2.ResultDialogFragment
import app.result2.SingleButtonDialogFragment
import app.ui.binding3.AbstractInputFieldBinding
import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent
import com.zalnerix.chat.ui.components.ToolbarConversationComponent
import com.zalnerix.chat.ui.components.VideoCallComponent
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import java.util.concurrent.atomic.AtomicBoolean

class ConversationObserver(val conversationFragment: ConversationFragment, val mode: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val conversation = value as Conversation?
                conversationFragment.binding.refreshLayout.visibility = 8
                if (conversation != null) {
                    val adapter: ConversationAdapter? = conversationFragment.messageAdapter
                    // Prepends the loaded page to an existing adapter, otherwise a new adapter is created below
                    val updated: Unit? = if (adapter != null) {
                        adapter.nextPage = conversation.nextPage
                        adapter.token = conversation.token
                        // The cast needs the adapter to hold a mutable ArrayList. The page goes
                        // into that same list object, so the adapter sees it without being given a
                        // new list.
                        val data: ArrayList<Message> = adapter.messages as ArrayList<Message>
                        data.addAll(0, conversation.messages)
                        // The older page goes to the front. The list is then re-sorted with
                        // SortComparator(17) when it has at least two items, but the notification
                        // still reports rows 0 to n-1 as inserted. For example, 20 held messages
                        // plus a page of 10 gives 30 rows, and rows 0 to 9 are notified.
                        if (data.size > 1) {
                            data.sortWith(SortComparator(17))
                        }
                        adapter.notifyItemRangeInserted(0, conversation.messages.size)
                        Unit
                    } else {
                        null
                    }

                    // No adapter yet means this is the first page. A new adapter is built from the
                    // opponent's id and image, the time-zone data and the current block data. It
                    // is set on both the fragment and the RecyclerView so that later pages take
                    // the prepend branch above.
                    if (updated == null) {
                        val newAdapter = ConversationAdapter(
                            conversation,
                            conversationFragment,
                            Pair(
                                conversationFragment.conversationArgs
                                    .conversation.idOpponent,
                                conversationFragment.conversationArgs
                                    .conversation.urlImage
                            ),
                            conversationFragment.chatViewModel.conversationData.getTimeZoneData(),
                            conversationFragment.chatViewModel.conversationData.blockData.value
                        )
                        conversationFragment.messageAdapter = newAdapter
                        conversationFragment.binding.messageList.adapter = newAdapter
                    }

                    // firstLoad is shared with the fragment. The jump to the newest message
                    // happens once, and clearing the flag stops later pages from pulling the list
                    // back to the bottom.
                    val firstLoad: AtomicBoolean = conversationFragment.firstLoad
                    if (firstLoad.get()) {
                        val currentAdapter = conversationFragment.messageAdapter
                        if (currentAdapter != null) {
                            conversationFragment.binding.messageList.scrollToPosition(currentAdapter.messages.size - 1)
                            firstLoad.set(false)
                        }
                    }
                }
            }

            1 -> {
                // Only true does anything. False shows no dialog.
                val blocked = value as Boolean
                if (blocked) {
                    val title: String = conversationFragment.getString(2131952766)
                    val acceptText: String = conversationFragment.getString(2131952263)
                    val leaveText: String = conversationFragment.getString(2131952632)
                    val confirmationData = DialogConfirmationDataSingleButton(
                        title, acceptText, leaveText,
                        ActionDispatcher(0, conversationFragment),
                        conversationFragment.chatViewModel.conversationData.blockData.value
                    )
                    // The dialog is shown through childFragmentManager, so it is tied to this
                    // fragment rather than to the activity.
                    val dialog = SingleButtonDialogFragment()
                    dialog.data = confirmationData
                    dialog.show(conversationFragment.childFragmentManager, "")
                }
            }

            2 -> {
                val action = value as ChatEvent
                when (action) {
                    ChatEvent.CHAT_CONNECTED -> {
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered, for example on a repeated CHAT_CONNECTED, and the empty
                        // catch lets that pass. A detached fragment has a null context, and then
                        // nothing is unregistered.
                        try {
                            conversationFragment.context?.unregisterReceiver(conversationFragment.newMessageReceiver)
                        } catch (e: Exception) {
                        }
                    }

                    else -> {
                        // Every event other than CHAT_CONNECTED clears the send bar.
                        conversationFragment.binding.bottomBar.resetInput()
                    }
                }
            }

            3 -> {
                val message = value as Message
                // The last visible position is read before the message is added, so it describes
                // the list as the user last saw it.
                val layoutManager = conversationFragment.binding.messageList.layoutManager as LinearLayoutManager
                val lastVisible: Int = layoutManager.findLastVisibleItemPosition()
                val adapter: ConversationAdapter? = conversationFragment.messageAdapter
                if (adapter != null) {
                    val data: ArrayList<Message> = adapter.messages as ArrayList<Message>
                    // New messages are ordered after the last one; an empty list starts at 0
                    var order = 0L
                    try {
                        order = data.last().order + 1L
                    } catch (e: Exception) {
                    }
                    message.order = order
                    data.add(message)
                    adapter.notifyDataSetChanged()
                    // For example, after the add there are 30 items (last index 29). With
                    // lastVisible 28 the new-messages indicator turns on.
                    if (lastVisible < data.size - 1) {
                        conversationFragment.binding.toolbar.showNewMessagesIndicator(true)
                    }

                    // A message whose author is not the opponent goes to ConnectTask mode 3 after
                    // 200 ms on the main looper. An opponent's message scrolls to the end only
                    // when the user was within the last five rows. With 30 items, lastVisible 25
                    // scrolls and hides the indicator, while 24 leaves the indicator showing.
                    if (conversationFragment.conversationArgs.conversation.idOpponent != message.idAuthor) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            ConnectTask(conversationFragment, 3, adapter),
                            200L
                        )
                    } else if (lastVisible >= data.size - 5) {
                        conversationFragment.binding.messageList.smoothScrollToPosition(data.size - 1)
                        conversationFragment.binding.toolbar.showNewMessagesIndicator(false)
                    }
                }
            }

            4 -> {
                val pair = value as Pair<*, *>
                // The branch is chosen by the enum's declaration order, so reordering
                // FileStatus changes the behaviour. Ordinals above 2 do nothing.
                when ((pair.first as FileStatus).ordinal) {
                    // Ordinal 0 puts the given text, or an empty string for null, into the input
                    // field and locks it. The clear icon is set to GONE (8), the trailing icon to
                    // VISIBLE (0), and the field is disabled.
                    0 -> {
                        val bottomBar: BottomBarSendMessageComponent = conversationFragment.binding.bottomBar
                        val text = pair.second as String?
                        val inputBinding: AbstractInputFieldBinding = bottomBar.binding
                        inputBinding.inputField.setText(text ?: "")
                        inputBinding.clearIcon.visibility = 8
                        inputBinding.trailingIcon.visibility = 0
                        inputBinding.inputField.isEnabled = false
                    }

                    // Ordinals 1 and 2 show a short toast (duration 0 is Toast.LENGTH_SHORT); only
                    // the first formats its string with 5. Both then return to text sending by
                    // resetting sendState, dropping pendingFile and clearing the bottom bar.
                    1 -> {
                        Toast.makeText(
                            conversationFragment.requireContext(),
                            conversationFragment.getString(2131953510, 5L),
                            0
                        ).show()
                        val viewModel = conversationFragment.chatViewModel
                        viewModel.sendState.set(SendState.TEXT_MESSAGE)
                        viewModel.pendingFile = null
                        conversationFragment.binding.bottomBar.resetInput()
                    }

                    2 -> {
                        Toast.makeText(conversationFragment.requireContext(), 2131952861, 0).show()
                        val viewModel = conversationFragment.chatViewModel
                        viewModel.sendState.set(SendState.TEXT_MESSAGE)
                        viewModel.pendingFile = null
                        conversationFragment.binding.bottomBar.resetInput()
                    }
                }
            }

            5 -> {
                // The possibly null string is passed to BindingAdapters.openUrl with the block
                // data. requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                val message = value as String?
                conversationFragment.binding.bottomBar.resetInput()
                conversationFragment.binding.refreshLayout.visibility = 8
                val context: Context = conversationFragment.requireContext()
                BindingAdapters.openUrl(
                    conversationFragment.chatViewModel.conversationData.blockData.value, context,
                    message
                )
            }

            6 -> {
                val active = value as ConversationActive
                val toolbar: ToolbarConversationComponent = conversationFragment.binding.toolbar
                toolbar.setUrlPhoto(active.urlImage)
                toolbar.setIsOnlineStatus(active.isOnline)
                toolbar.setNameConversation(active.name)
            }

            7 -> {
                // This builds a non-cancelable error screen with two texts and one button. The
                // button runs ConversationRunnable mode 0 and closing runs mode 1.
                // TRY_AGAIN_DIALOG is the tag it gets in the child fragment manager.
                val resultData = ResultData(
                    title = conversationFragment.getString(2131953217),
                    subtitle = conversationFragment.getString(2131953527),
                    text1 = conversationFragment.getString(2131953080),
                    textButton1 = conversationFragment.getString(2131951785),
                    cancelable = false,
                    type = TypeResultScreen.DOUBLE_TEXT, level = LevelResultScreen.ERROR
                )
                resultData.listener1 = ConversationRunnable(conversationFragment, 0)
                resultData.closeAction = ConversationRunnable(conversationFragment, 1)
                val dialog = ResultDialogFragment()
                dialog.resultData = resultData
                dialog.show(conversationFragment.childFragmentManager, "TRY_AGAIN_DIALOG")
            }

            8 -> {
                // A null room only hides the call card.
                val active = value as RoomActive?
                if (active != null) {
                    val idRoom: String = active.idRoom
                    val videoCall: VideoCallComponent = conversationFragment.binding.videoCall
                    // A different room replaces the card currently shown
                    if (videoCall.idRoom != idRoom) {
                        val card: View = conversationFragment.binding.cardVideocallComponent
                        // The card plays call_card_out and is then set to GONE, but only when it
                        // is visible, so repeated emissions do not replay the animation.
                        if (card.visibility == View.VISIBLE) {
                            card.startAnimation(AnimationUtils.loadAnimation(card.context, com.Zaltalin.TgApp.R.anim.call_card_out))
                            card.visibility = View.GONE
                        }
                    }

                    // Every non-null room, whether new or the same, goes to ConnectTask mode 2
                    // after 500 ms. Any exception from posting is dropped.
                    try {
                        Handler(Looper.getMainLooper()).postDelayed(
                            ConnectTask(conversationFragment, 2, active),
                            500L
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    val card: View = conversationFragment.binding.cardVideocallComponent
                    if (card.visibility == View.VISIBLE) {
                        card.startAnimation(AnimationUtils.loadAnimation(card.context, com.Zaltalin.TgApp.R.anim.call_card_out))
                        card.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Every mode above 8 lands here and expects a Pair of room id and room token, both
                // nullable.
                val pair = value as Pair<*, *>
                val roomId = pair.first as String?
                val roomToken = pair.second as String?
                val card: View = conversationFragment.binding.cardVideocallComponent
                // The card is hidden before the token is checked, so it goes away even when
                // navigation does not happen.
                if (card.visibility == View.VISIBLE) {
                    card.startAnimation(AnimationUtils.loadAnimation(card.context, com.Zaltalin.TgApp.R.anim.call_card_out))
                    card.visibility = View.GONE
                }

                // A null or blank token shows the short toast instead of navigating.
                if (roomToken != null && !roomToken.isBlank()) {
                    val navController = conversationFragment.navController
                    val destination = navController.currentDestination
                    // navigate throws IllegalArgumentException when the id cannot be resolved from
                    // the current destination. So it runs only when that destination declares the
                    // videoCallFragment action, and otherwise a valid token does nothing.
                    if (destination != null && destination.getAction(R.id.videoCallFragment) != null) {
                        val bundle = Bundle()
                        bundle.putBoolean("isOneToOne", true)
                        bundle.putString("roomToken", roomToken)
                        bundle.putString("roomId", roomId)
                        navController.navigate(R.id.videoCallFragment, bundle)
                    }
                } else {
                    Toast.makeText(conversationFragment.requireContext(), 2131952861, 0).show()
                }
            }
        }
    }
}
