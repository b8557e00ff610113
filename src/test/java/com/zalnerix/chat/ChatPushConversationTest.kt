/*
 * Opens a conversation, waits until its fragment is resumed, marks the app started with that
 * activity, then feeds pushes straight to the messaging service. A push for the open conversation
 * must leave the notification list empty. A push for another conversation raises a single
 * notification whose tap extras name that conversation. After the activity is paused, a push for
 * the first conversation must be notified again.
 */
package com.zalnerix.chat

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.Zaltalin.TgApp.R
import com.Zaltalin.TgApp.application.App
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaChatsWithLaura
import testing.openConversation

/**
 * While the member has a conversation open, a chat push of that conversation raises no notification (the
 * screen shows its messages); one of another conversation does, and its tap names that conversation. Once the screen is
 * left (paused), that conversation's pushes are notified again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushConversationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aPushOfTheOpenConversationIsNotNotified() {
        val chat = anaChatsWithLaura(backend)

        val opened = openConversation(chat)
        val activity = opened.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // Waits for the resumed state, since the test treats a resumed screen as the open
        // conversation.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.isResumed == true }
        ApplicationProvider.getApplicationContext<App>().onStart(activity)

        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        // Each call builds the same push, changing only the conversation id and the body.
        fun push(conversation: String, body: String) = service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(
            "type" to "messageChat", "identitySender" to "staff-501", "identityOrigin" to conversation,
            "gcm.n.e" to "1", "gcm.n.title" to "Laura Ruiz", "gcm.n.body" to body)))
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        push(chat.idConversation, "See you on Monday")
        // The check follows the push with no idle wait, and so does the next notification check,
        // so handleIntent is expected to have posted by the time it returns.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        push("chat-other", "Your plan is ready")
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // The tap's extras hold a ConversationActive parcelable under the key conversation.
        assertEquals("chat-other", tap.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)

        // Left (the screen paused), the conversation's pushes are notified again.
        opened.pause()
        // The list may still hold the other conversation's notification, so membership is checked
        // rather than single().
        push(chat.idConversation, "Did you see my plan?")
        // Maps every notification to the conversation id its tap intent names.
        val notified = shadowOf(manager).allNotifications.map { shadowOf(it.contentIntent).savedIntent.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation }
        assertTrue(chat.idConversation in notified)
    }
}
