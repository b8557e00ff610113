package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.services.ui.activities.ServicesActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.waitForText

/** A catalog whose categories can't be loaded (the backend can't be reached; LoadServicesLambda's error) says to try again later and lists none. */
@RunWith(RobolectricTestRunner::class)
class ServiceCatalogOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCatalogThatCantBeLoadedSaysToTryAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.services.addCategory(1, "Physiotherapy")
        logIn("ana@example.com", "secret12")
        backend.stop()

        // As the center tab's services section opens it (ServiceBookingTest taps it).
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Please try again later.")
        compose.onNodeWithText("Physiotherapy").assertDoesNotExist()
    }
}
