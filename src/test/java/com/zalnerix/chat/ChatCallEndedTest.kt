package com.zalnerix.chat

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.AppRule
import testing.Device
import testing.logIn
import java.time.Duration

/**
 * J23, a call from a chat that ends before the answer: the professional hangs up while the card still shows;
 * the member's answer gets no token (the call rings no more), the card goes and an error shows; no call opens.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCallEndedTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun answeringACallThatEndedShowsTheError() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }
        val room = backend.callFromChat(backend.chats(10).single())

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.binding?.cardVideocallComponent?.visibility == View.VISIBLE
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        backend.callEnded(backend.chats(10).single())

        screen.binding.videoCall.binding.primaryButton.performClick()
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.binding.cardVideocallComponent.visibility)
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        assertEquals(1, backend.requestsTo("/api/videocalls/$room/token").size)
    }
}
