package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnSportsMassage
import testing.waitForText

/**
 * A refused booking (each test class has its own JVM: koin-compose keeps the first Koin's scope):
 * a slot another member took after the detail loaded is refused, the backend's reason shows and
 * nothing is charged.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSlotTakenMeanwhileIsRefused() {
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
        val slot = backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        compose.anaOnSportsMassage(backend, credits = 5)
        backend.addUser("bo@example.com", "secret34")
        val other = backend.addAccount("bo@example.com", 11, "Bo", "Ruiz", listOf(1))
        backend.addCredits(11, 1, 5)
        compose.waitForText("Laura Pérez")
        backend.services.book(slot, other)
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")
        compose.onNodeWithText("Book").performClick()

        compose.waitForText("The slot is already booked")
        assertEquals(listOf(11), backend.services.bookings.map { it.account.idUser })
        assertEquals(5, backend.account(10)!!.credits[1])
    }
}
