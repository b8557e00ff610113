package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.DelegateHolder
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.anaChatsWithLaura

/**
 * J22, a professional the member already chats with: the picker finds that chat among the member's and opens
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

        val category = ProfessionalCategory("#1565C0", 3, null, "Nutrition", listOf(ProfessionalForNewChat("Laura Ruiz", "Nutrition", null, 501, 1)), 0)
        val picker = Robolectric.buildActivity(
            ProfessionalForNewChatActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity::class.java).putExtras(bundleOf("category" to category)),
        ).setup().get()
        val host = picker.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfessionalForNewChatFragment)?.adapter != null }
        val list = firstIn<RecyclerView>((host.childFragmentManager.primaryNavigationFragment as ProfessionalForNewChatFragment).requireView())!!
        Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        (list.findViewHolderForAdapterPosition(1) as DelegateHolder).binding.statusIcon.performClick()
        Device.idleUntil { shadowOf(picker).peekNextStartedActivity()?.component?.className == ConversationActivity::class.java.name }

        val opened = shadowOf(picker).nextStartedActivity
        assertEquals(chat.idConversation, opened.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)
        assertEquals(1, backend.requestsTo("/api/chat/conversations").count { it.method == "POST" })
        assertEquals(1, backend.chats(10).size)
    }
}
