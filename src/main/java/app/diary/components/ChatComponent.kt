/*
 * Runs the chat card of the diary list. bind stores the row binding. clear sets the card's click
 * listener, registers messagesReceiver for the new-messages broadcast if it is not already
 * registered, and starts observing and loading conversation data. The receiver is unregistered on
 * the lifecycle owner's ON_DESTROY, so registration follows that owner. chatObserver and
 * messagesReceiver are each built with this component and read it through viewModel and observer.
 */
package app.diary.components

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.booking.ui4.registerReceiverCompat
import app.chat2.FragmentDataObserver
import app.core.ConnectivityBroadcastReceiver
import app.diary2.DiaryComponentHandler
import app.home.domain.ConversationViewModel
import app.home.domain.LoadRepoCoroutine
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import app.binding.CardRowBinding
import kotlinx.coroutines.launch
import listeners.IndexedClickListener

class ChatComponent (
    val lifecycle: LifecycleOwner,
    val context: Context,
    val accessChatViewModel: ConversationViewModel
) : DiaryComponentHandler {

    /**
     * Assigned only in bind. clear and observeMessages can't run before bind, or the uninitialized
     * property throws.
     */
    lateinit var binding: CardRowBinding

    /**
     * Stops a second registration when clear runs again for a reused row. It also lets the destroy
     * callback skip unregistering when nothing is registered.
     */
    private var receiverRegistered = false

    override fun clear() {
        binding.cardView.setOnClickListener(IndexedClickListener(12, this))
        try {
            if (!receiverRegistered) {
                val intentFilter = IntentFilter("com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES")
                // If registering throws, the catch below swallows it and the flag stays false, so
                // the next clear tries again.
                context.registerReceiverCompat(messagesReceiver, intentFilter)
                receiverRegistered = true
                // Unregisters only while the flag is set, then resets it so the flag keeps
                // matching the receiver's real state.
                lifecycle.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && receiverRegistered) {
                        context.unregisterReceiver(messagesReceiver)
                        receiverRegistered = false
                    }
                })
            }
        } catch (e: Exception) {
            // Registration errors are ignored
        }
        // Runs on every clear, even when registration was skipped or failed.
        observeMessages()
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.CHAT

    override fun bind(o: Any) {
        binding = o as CardRowBinding
    }

    fun observeMessages() {
        accessChatViewModel.conversationState.observe(lifecycle, chatObserver)
        // The load runs in the view model's scope, so it is bounded by the view model. The
        // observation above is bounded by the lifecycle owner.
        accessChatViewModel.viewModelScope.launch(block = LoadRepoCoroutine(accessChatViewModel, null))
    }

    /**
     * Built at construction with this component, so both are ready before bind or clear is called.
     */
    val chatObserver = FragmentDataObserver(3, this)
    val messagesReceiver = ConnectivityBroadcastReceiver(11, this)

    /** The view model and observer under the names the chat observer (kind 3) reads. */
    val viewModel get() = accessChatViewModel
    val observer get() = chatObserver
}
