package com.zalnerix.chat

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.clicklisteners.DelegateHolder
import app.result2.ResultDialogFragment
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaLoggedIn
import testing.Device
import testing.firstIn
import testing.logIn
import testing.waitForText

/**
 * J22, a new chat the backend refuses: the picked professional is no longer one of the center's (the
 * backend does not know them); the picker stays, shows the try-again dialog and opens nothing; its OK asks again.
 */
@RunWith(RobolectricTestRunner::class)
class NewChatRefusedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aRefusedNewChatOffersToTryAgain() {
        anaLoggedIn(backend)

        val category = ProfessionalCategory("#1565C0", 3, null, "Nutrition", listOf(ProfessionalForNewChat("Laura Ruiz", "Nutrition", null, 501, 1)), 0)
        val picker = Robolectric.buildActivity(
            ProfessionalForNewChatActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ProfessionalForNewChatActivity::class.java).putExtras(bundleOf("category" to category)),
        ).setup().get()
        val host = picker.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ProfessionalForNewChatFragment)?.adapter != null }
        val screen = host.childFragmentManager.primaryNavigationFragment as ProfessionalForNewChatFragment
        val list = firstIn<RecyclerView>(screen.requireView())!!
        Device.idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        (list.findViewHolderForAdapterPosition(1) as DelegateHolder).binding.statusIcon.performClick()
        val dialog = { screen.childFragmentManager.findFragmentByTag("TRY_AGAIN_DIALOG") as ResultDialogFragment? }
        Device.idleUntil { dialog()?.view != null }

        waitForText(dialog()!!.requireView(), "Something went wrong")
        assertEquals(emptyList<Any>(), backend.chats(10))
        assertFalse(picker.isFinishing)
        assertEquals(null, shadowOf(picker).peekNextStartedActivity())
        waitForText(dialog()!!.requireView(), "OK").performClick()
        Device.idleUntil { backend.requestsTo("/api/chat/conversations").count { it.method == "POST" } == 2 }
    }
}
