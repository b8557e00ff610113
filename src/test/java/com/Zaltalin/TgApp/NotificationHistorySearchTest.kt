/*
 * Logs the member in, has the backend send two pushes to member 10, and opens the notification
 * history built from empty args. Both rows must show today's date as dd/MM/yyyy in Europe/Madrid
 * time, and typing CLASS into the search field must drop the booking push while keeping the class
 * one.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import notifications.NotificationHistoryActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaLoggedIn
import testing.waitForText
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The notification history's rows date each push in the center's format and time zone; its search keeps the
 * pushes whose text holds the words typed, in any case.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationHistorySearchTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun theRowsAreDatedAndTheSearchKeepsTheMatches() {
        anaLoggedIn(backend)
        backend.sendPush(10, "Booking", "Your booking is confirmed")
        backend.sendPush(10, "Class", "Your class starts at 10:00")
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotificationHistoryActivity::class.java)
            .putExtras(NotificationHistoryActivityArgs().toBundle())
        Robolectric.buildActivity(NotificationHistoryActivity::class.java, intent).setup()
        compose.waitForText("Your booking is confirmed")

        // The date is computed in the zone the rows are expected to use, so the expected text
        // agrees with them whatever zone the test machine is in.
        val today = LocalDate.now(ZoneId.of("Europe/Madrid")).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
        // Two matches, one per push, since both were sent today.
        assertEquals(2, compose.onAllNodes(androidx.compose.ui.test.hasText(today)).fetchSemanticsNodes().size)

        // The push text has "class" in lower case, so typing CLASS checks that case is ignored.
        compose.onNode(hasSetTextAction()).performTextInput("CLASS")
        // The list updates after the typing, so the test waits until the booking row is gone.
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasText("Your booking is confirmed")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Your class starts at 10:00").assertExists()
    }
}
