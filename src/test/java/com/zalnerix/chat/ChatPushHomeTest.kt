/*
 * Opens the home with a chat tab, marks the app started with the home activity and checks that the
 * view model reports no chat message yet. A push for the fixture conversation is then fed to the
 * messaging service. The test waits until the home view model's hasChatMessage turns true, then
 * checks that the single notification's tap starts the conversation activity directly, with that
 * conversation in its extras.
 */
package com.zalnerix.chat

import android.app.NotificationManager
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.Zaltalin.TgApp.FirebaseControlMessagingService
import com.Zaltalin.TgApp.application.App
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.waitForText
import testing.anaChatsWithLaura

/**
 * A chat push that arrives while the member is in the home puts the badge on the chat tab, and the
 * notification it raises opens the conversation straight away (the app is open).
 */
@RunWith(RobolectricTestRunner::class)
class ChatPushHomeTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aChatPushInTheHomeBadgesTheChatTab() {
        // The lambda adds two tabs to the fixture; the badge belongs to the one labelled Chat.
        val chat = anaChatsWithLaura(backend) { tabs += listOf(Tab(1, "My diary"), Tab(4, "Chat")) }

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Waits until the tab row has been composed.
        compose.waitForText("Chat")
        // onStart gets the home activity, so the app has the home as its started screen when the
        // push comes.
        ApplicationProvider.getApplicationContext<App>().onStart(home)
        assertFalse(home.homeViewModel.uiState.value.hasChatMessage)

        val push = mapOf("type" to "messageChat", "identitySender" to "staff-501", "identityOrigin" to chat.idConversation,
            "gcm.n.e" to "1", "gcm.n.title" to "Laura Ruiz", "gcm.n.body" to "See you on Monday")
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*push.toList().toTypedArray())))
        // compose.waitForIdle inside the loop lets Compose settle between checks of the view model
        // state.
        Device.idleUntil { compose.waitForIdle(); home.homeViewModel.uiState.value.hasChatMessage }
        assertEquals(true, home.homeViewModel.uiState.value.hasChatMessage)

        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(NotificationManager::class.java)
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // The component names the conversation activity, not the home, so a tap opens the
        // conversation without going through the home.
        assertEquals(ConversationActivity::class.java.name, tap.component?.className)
        assertEquals(chat.idConversation, tap.extras!!.getParcelable<ConversationActive>("conversation")!!.idConversation)
    }
}
