package com.zalnerix.chat

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api2.ChatRepository
import app.result.SuccessResult
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.Zaltalin.TgApp.R
import com.Zaltalin.TgApp.application.App
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * J22: while the member has a conversation open, a chat push of that conversation raises no notification (the
 * screen shows its messages); one of another conversation does, and its tap names that conversation.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushConversationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPushOfTheOpenConversationIsNotNotified() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addProfessional(1, 3, "Nutrition", 501, "Laura", "Ruiz")
        logIn("ana@example.com", "secret12")
        var chat: ConversationActive? = null
        MainScope().launch { chat = (GlobalContext.get().get<ChatRepository>().createChat(UsersMember(501, 1)) as SuccessResult<*>).data as ConversationActive }
        Device.idleUntil { chat != null }

        val activity = Robolectric.buildActivity(
            ConversationActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ConversationActivity::class.java).putExtras(bundleOf("conversation" to chat, "staffcategory" to null)),
        ).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.isResumed == true }
        ApplicationProvider.getApplicationContext<App>().onStart(activity)

        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        fun push(conversation: String, body: String) = service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "type" to "messageChat", "identitySender" to "staff-501", "identityOrigin" to conversation,
            "gcm.n.e" to "1", "gcm.n.title" to "Laura Ruiz", "gcm.n.body" to body)))
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        push(chat!!.idConversation, "See you on Monday")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        push("chat-other", "Your plan is ready")
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        assertEquals("chat-other", tap.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)
    }
}
