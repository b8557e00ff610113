/*
 * Seeds a chat between Ana and Laura with anaChatsWithLaura and picks Laura through
 * pickLauraForNewChat. It then checks the started conversation against that chat and against the
 * backend's POST and chat counts.
 */
package com.zalnerix.chat

import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.pickLauraForNewChat
import testing.Device
import testing.anaChatsWithLaura

/**
 * A professional the member already chats with: the picker finds that chat among the member's and opens
 * it; no second chat is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatExistingTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun pickingAProfessionalTheMemberChatsWithOpensThatChat() {
        val chat = anaChatsWithLaura(backend)

        val (picker) = pickLauraForNewChat()
        // Waiting on the class name through peek leaves the intent for nextStartedActivity to
        // take.
        Device.idleUntil { shadowOf(picker).peekNextStartedActivity()?.component?.className == ConversationActivity::class.java.name }

        val opened = shadowOf(picker).nextStartedActivity
        assertEquals(chat.idConversation, opened.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)
        // One POST and one chat in total: a pick that asked for a new chat would raise the POST
        // count to two.
        assertEquals(1, backend.requestsTo("/api/chat/conversations").count { it.method == "POST" })
        assertEquals(1, backend.chats(10).size)
    }
}
