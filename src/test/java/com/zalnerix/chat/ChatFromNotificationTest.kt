/*
 * Feeds a chat push straight to the messaging service with the app marked started, takes the
 * intent behind the single notification it raises, and starts the conversation activity with that
 * intent. The push carries only the conversation id, the sender and a title, so the screen has to
 * load the rest itself. The test waits for the conversation fragment's view, then for the toolbar
 * subtitle to show the professional's name. It checks that the end icon is shown and enabled, and
 * that the conversation endpoint was asked exactly once.
 */
package com.zalnerix.chat

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.Zaltalin.TgApp.application.App
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaChatsWithLaura

/**
 * A conversation opened from its notification: the push names only the conversation and its title;
 * the screen loads the conversation from the backend and shows the professional in its toolbar (their name,
 * their online state).
 */
@RunWith(RobolectricTestRunner::class)
class ChatFromNotificationTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theNotifiedConversationShowsTheProfessional() {
        val chat = anaChatsWithLaura(backend)
        // Calls the app's onStart with the process lifecycle owner before the push, so the app's
        // started state is already set when the service handles it.
        ApplicationProvider.getApplicationContext<App>().onStart(ProcessLifecycleOwner.get())

        // The gcm.n.* keys make this a notification message as Firebase Messaging reads the
        // intent; type, identitySender and identityOrigin are the only conversation data the push
        // carries.
        val push = mapOf("type" to "messageChat", "identitySender" to "staff-501", "identityOrigin" to chat.idConversation,
            "gcm.n.e" to "1", "gcm.n.title" to "New message", "gcm.n.body" to "See you on Monday")
        // handleIntent is called on a created service, so no broadcast is needed; the notification
        // may be posted later, hence the idle wait below.
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*push.toList().toTypedArray())))
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        Device.idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        // single() fails on zero or several notifications; savedIntent is the intent the
        // PendingIntent wraps, which is what a tap would start.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, tap).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        // The primary navigation fragment can be null or another fragment while navigation
        // settles, hence the safe cast.
        Device.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? ConversationFragment)?.view != null }
        val toolbar = (host.childFragmentManager.primaryNavigationFragment as ConversationFragment).binding.toolbar.binding
        // The subtitle holds the name only once the conversation has been loaded from the backend.
        Device.idleUntil { toolbar.subtitleText.text.toString() == "Laura Ruiz" }
        assertEquals(View.VISIBLE, toolbar.endIcon.visibility)
        assertEquals(true, toolbar.endIcon.isEnabled)
        // One request means the screen loaded the conversation once and did not ask again.
        assertEquals(1, backend.requestsTo("/api/chat/conversations/${chat.idConversation}").size)
    }
}
