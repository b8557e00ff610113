package com.zalnerix.chat

import app.result2.ResultDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.pickLauraForNewChat
import testing.anaLoggedIn
import testing.Device
import testing.waitForText

/**
 * A new chat the backend refuses: the picked professional is no longer one of the center's (the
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

        val (picker, screen) = pickLauraForNewChat()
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
