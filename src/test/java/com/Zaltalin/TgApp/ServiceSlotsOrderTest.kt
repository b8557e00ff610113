package com.Zaltalin.TgApp

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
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
 * The order of a service's slots (ServiceScheduleListDtoKt.mapToUIData): by start first, then
 * by the staff's name with accents ignored; a professional without a last name shows by the
 * trimmed first name alone.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSlotsOrderTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun slotsGoByStartThenByStaffNameWithoutAccents() {
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        val day = LocalDate.now().withDayOfMonth(15)
        backend.services.addSlot(massage, "st-1", "Beatriz", "Soto", "${day}T10:00:00Z", 45)
        backend.services.addSlot(massage, "st-2", "Ángel", "Ruiz", "${day}T10:00:00Z", 45)
        backend.services.addSlot(massage, "st-3", " Carla ", null, "${day}T09:00:00Z", 45)
        compose.anaOnSportsMassage(backend)
        compose.waitForText("Beatriz Soto")

        val shown = listOf("Carla", "Ángel Ruiz", "Beatriz Soto")
            .sortedBy { compose.onNodeWithText(it).getBoundsInRoot().top.value }
        assertEquals(listOf("Carla", "Ángel Ruiz", "Beatriz Soto"), shown)
    }
}
