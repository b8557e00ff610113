/*
 * Seeds a center with contact details and one services section, and opens the home screen until
 * the "My center" tab shows. It stops the backend before tapping that tab, so any later request
 * fails. It then checks that the section title still appears while neither the phone number nor
 * the email does.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.CenterInfo
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/** A center tab opened while the backend can't be reached (`BuildCenterContacts`' failed request) lists the center's sections with no contacts. */
@RunWith(RobolectricTestRunner::class)
class CenterTabOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun contactsThatCantLoadLeaveTheSections() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(2, "My center"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Contacts are seeded, so their absence later comes from the failed request and not from
        // missing data.
        backend.centerInfo.setContact(1, CenterInfo.Contact("+34 600 111 222", "hello@center-one.example", "https://center-one.example", "40.41", "-3.70"))
        backend.centerInfo.addSection(1, CenterTabCustomizationType.SERVICES.id, CenterSelectionCardType.MAIN.id, "Book a service")
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        compose.waitForText("My center")
        // The backend is stopped only after the tab bar has loaded and before the tab is opened,
        // so the earlier login and home loads succeed.
        backend.stop()
        compose.onNodeWithText("My center").performClick()
        compose.waitForText("Book a service")
        // Compose must go idle so the failed contact load has settled before the absence checks
        // run; otherwise they could pass too early.
        compose.waitForIdle()
        // Counting nodes gives 0 for none and fails if the number shows in any node.
        assertEquals(0, compose.onAllNodesWithText("+34 600 111 222").fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodesWithText("hello@center-one.example").fetchSemanticsNodes().size)
    }
}
