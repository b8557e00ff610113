/*
 * Runs the picker against a backend that knows Laura, so a new chat is made. It then starts
 * ConversationActivity with the very intent the picker started and sends from it, while lauraHears
 * listens on the professional's side.
 */
package com.zalnerix.chat

import androidx.navigation.fragment.NavHostFragment
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaLoggedIn
import testing.lauraHears
import testing.parcelled
import testing.pickLauraForNewChat
import testing.texts

/**
 * A new chat's first question: the conversation the picker opens does not connect on its own; the member's
 * send connects it and her question reaches the professional and shows in the conversation.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatSendTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aChatStartedFromThePickerSendsTheFirstQuestion() {
        anaLoggedIn(backend)
        // Added after anaLoggedIn so the backend knows the professional the picker asks for;
        // without it the new chat is refused.
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        val (picker) = pickLauraForNewChat()
        Device.idleUntil { shadowOf(picker).peekNextStartedActivity()?.component?.className == ConversationActivity::class.java.name }
        val opened = shadowOf(picker).nextStartedActivity.parcelled()
        // Listening starts before the conversation screen opens, so the first message is already
        // covered.
        val received = lauraHears(backend, opened.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)

        val controller = Robolectric.buildActivity(ConversationActivity::class.java, opened).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Unlike ChatTest, there is no wait for CONNECTED here: the send itself has to bring the
        // connection up.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.messageAdapter != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        screen.binding.bottomBar.binding.inputField.setText("Hello Laura, can we talk about my diet?")
        // The click on clearIcon sends the typed text.
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { received.isNotEmpty() && texts(screen.binding.messageList).contains("Hello Laura, can we talk about my diet?") }

        assertEquals(listOf("Hello Laura, can we talk about my diet?"), received)
        // Only texts starting with Hello are compared, so other lines in the list don't matter,
        // but the question must show exactly once.
        assertEquals(listOf("Hello Laura, can we talk about my diet?"), texts(screen.binding.messageList).filter { it.startsWith("Hello") })
    }
}
