package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * A service whose month of slots can't be loaded (the backend out of reach once its category shows) shows the
 * load's error (LoadServiceSchedule's error event), not that the service has no free slots, before or after the
 * error is closed.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aServiceWhoseSlotsCantBeLoadedDoesNotSayItHasNone() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        backend.stop()
        compose.onNodeWithText("Sports massage").performClick()

        compose.waitForText("The booking could not be completed. Please try again.")
        compose.onNodeWithText("There are no free slots for this service.").assertDoesNotExist()
        compose.onNodeWithText("Accept").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("There are no free slots for this service.").assertDoesNotExist()
    }
}
