package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.services.ui.activities.ServicesActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.logIn

/** A category's services can't be loaded (the backend can't be reached once the catalog shows): it says to try again later, not an empty category. */
@RunWith(RobolectricTestRunner::class)
class ServiceCategoryOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCategoryThatCantBeLoadedSaysToTryAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        logIn("ana@example.com", "secret12")

        // As the center tab's services section opens it (ServiceBookingTest taps it).
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        backend.stop()
        compose.onNodeWithText("Physiotherapy").performClick()

        compose.waitForText("Please try again later.")
        compose.onNodeWithText("Sports massage").assertDoesNotExist()
    }
}
