package com.zalnerix.chat

import app.result2.ResultDialogFragment
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaChatsWithLaura
import testing.pickLauraForNewChat
import testing.waitForText

/**
 * A professional picked while the backend can't be reached: neither the member's chats nor a new chat can
 * be had, so the picker offers to try again; its OK, once the backend answers, finds the chat the member already
 * has with them and opens it, with no second chat asked for.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPickMadeOfflineOpensTheExistingChatOnTheRetry() {
        val chat = anaChatsWithLaura(backend)
        backend.stop()

        val (picker, screen) = pickLauraForNewChat()
        val dialog = { screen.childFragmentManager.findFragmentByTag("TRY_AGAIN_DIALOG") as ResultDialogFragment? }
        Device.idleUntil { dialog()?.view != null }
        assertEquals(null, shadowOf(picker).peekNextStartedActivity())

        backend.start()
        waitForText(dialog()!!.requireView(), "OK").performClick()
        Device.idleUntil { shadowOf(picker).peekNextStartedActivity()?.component?.className == ConversationActivity::class.java.name }
        assertEquals(chat.idConversation, shadowOf(picker).nextStartedActivity.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)
        assertEquals(1, backend.requestsTo("/api/chat/conversations").count { it.method == "POST" })
        assertEquals(1, backend.chats(10).size)
    }
}
