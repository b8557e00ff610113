package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.result.SuccessResult
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.ChatMessage
import testing.AppRule
import testing.Device
import testing.logIn
import testing.texts

/**
 * J22, an older page: a conversation holds more messages than its first page (the newest 20); scrolling
 * back through it loads the page before (indexPage 1, anchored at the token the first page gave) and puts
 * it in front, oldest first.
 */
@RunWith(RobolectricTestRunner::class)
class ChatOlderPageTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun scrollingBackLoadsTheOlderMessages() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        val messages = backend.chats(10).single().messages
        for (i in 1..25) messages += ChatMessage("m$i", if (i % 2 == 0) "member-10" else "staff-501", "Message $i", "2026-02-10T10:%02d:00Z".format(i), i - 1L)

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.messageAdapter != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        val list = screen.binding.messageList
        Device.idleUntil {
            list.scrollToPosition(0)
            screen.messageAdapter!!.itemCount == 25
        }
        list.scrollToPosition(0)
        Device.idleUntil { list.findViewHolderForAdapterPosition(0) != null }

        assertEquals(listOf("Message 1"), texts(list.findViewHolderForAdapterPosition(0)!!.itemView).filter { it.startsWith("Message") })
        assertEquals((1..25).map { "Message $it" }, screen.messageAdapter!!.messages.map { (it as Message).message })
        assertEquals(listOf("pageSize=20", "pageSize=20&indexPage=1&token=m25"), backend.requestsTo("/api/chat/${chat!!.idConversation}/messages").map { it.query })
    }
}
