package com.Zaltalin.TgApp

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.notifications.activity.NotificationHistoryActivity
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
import testing.anaLoggedIn
import testing.settingsMenu

/**
 * The device's push token is registered for the member; a push that arrives while the app is open
 * is shown; tapping it opens the notification history, which can be cleared.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun thePushIsShownAndItsTapOpensTheHistory() {
        anaLoggedIn(backend)
        // The member is in the app (its settings) when the push arrives: the process lifecycle
        // reports the app started (Robolectric runs no lifecycle-process initializer).
        val owner = settingsMenu().requireActivity()
        ApplicationProvider.getApplicationContext<com.Zaltalin.TgApp.application.App>().onStart(owner)
        // Firebase gives the device a token, which the app registers for the member.
        val service = Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
        service.onNewToken("device-token-1")
        Device.idleUntil { "device-token-1" in backend.account(10)!!.pushTokens }
        backend.sendPush(10, "Booking", "Your booking is confirmed")
        val push = backend.sendPush(10, "Class", "Your class starts at 10:00")

        // Firebase Cloud Messaging hands the push to the app's messaging service.
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*push.toList().toTypedArray())))

        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your class starts at 10:00", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(NotificationHistoryActivity::class.java.name, tap.component?.className)

        Robolectric.buildActivity(NotificationHistoryActivity::class.java, tap).setup()
        // The history comes from the server: the earlier push is listed too.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your booking is confirmed").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(backend.requestsTo("/api/notifications/history").isNotEmpty())
        assertTrue(compose.onAllNodesWithText("Your class starts at 10:00").fetchSemanticsNodes().isNotEmpty())

        // Clearing the history empties it on the server and on the screen.
        compose.onNodeWithText("Clear all").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your booking is confirmed").fetchSemanticsNodes().isEmpty() }
        assertEquals(1, backend.requestsTo("/api/notifications/clear-all").size)
        assertTrue(backend.account(10)!!.pushes.isEmpty())
    }
}
