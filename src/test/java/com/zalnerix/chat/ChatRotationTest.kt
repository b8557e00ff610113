package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.chat.tasks.ChatState
import app.result.SuccessResult
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.backend.ChatMessage
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, the open conversation turned (the activity made again): the screen shows the conversation's messages
 * again, connects again and the message typed next goes out and shows after them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRotationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    /** The conversation screen of [controller] once it is connected and shows the messages. */
    private fun connectedScreen(controller: ActivityController<ConversationActivity>): ConversationFragment {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil {
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)
                ?.let { it.view != null && it.chatViewModel.chatClient.state.get() == ChatState.CONNECTED && it.messageAdapter != null } == true
        }
        return host.childFragmentManager.primaryNavigationFragment as ConversationFragment
    }

    @Test
    fun aTurnedConversationStillSends() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        backend.chats(10).single().messages += ChatMessage("m1", "member-10", "Hi Laura, I have a question", "2026-02-10T10:00:00Z", 0)
        val controller = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup()
        connectedScreen(controller)

        controller.recreate()
        val screen = connectedScreen(controller)
        val list = screen.binding.messageList
        Device.idleUntil { texts(list).contains("Hi Laura, I have a question") }
        screen.binding.bottomBar.binding.inputField.setText("It is about my breakfast")
        screen.binding.bottomBar.binding.clearIcon.performClick()
        Device.idleUntil { texts(list).contains("It is about my breakfast") }

        assertEquals(listOf("Hi Laura, I have a question", "It is about my breakfast"), texts(list).filter { it.startsWith("Hi Laura") || it.startsWith("It is about") })
    }
}
