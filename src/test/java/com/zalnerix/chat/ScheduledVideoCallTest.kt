package com.zalnerix.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import java.time.Instant
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.ServicesCatalog
import testing.AppRule
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * A member opens the video call of a service booked with a professional (as the diary's
 * scheduled call action opens it) a few minutes before it starts and joins it: the call's access
 * comes from the backend and the call screen opens on the booking's room with the member's token.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledVideoCallTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberJoinsTheCallOfABookedService() {
        val (booking, activity) = joinBookedCall(backend)

        val access = backend.videoCalls.accesses.single()
        assertEquals("room-${booking.id}", access.room)
        assertEquals(10, access.account.idUser)
        val sent = JsonParser.parseString(backend.requestsTo("/api/videocalls/booked/${booking.id}").single().body).asJsonObject
        assertEquals("1", sent.get("idCenter").asString)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals("com.zalnerix.chat.ui.activities.VideoCallActivity", call.component?.className)
        assertEquals(access.room, call.getStringExtra("roomId"))
        assertEquals(access.token, call.getStringExtra("roomToken"))
        assertEquals(false, call.getBooleanExtra("isOneToOne", true))
    }

    @Test
    fun callShowsItsDayAndMonth() {
        // Three days ahead, in the center's zone (Center One's Europe/Madrid), as "dd month".
        val (booking, activity) = openBookedCall(backend, 3 * 24 * 60)
        val day = booking.slot.start.atZone(ZoneId.of("Europe/Madrid"))
        waitForText(activity.window.decorView, "%02d %s".format(day.dayOfMonth, day.month.getDisplayName(TextStyle.FULL, Locale.US).lowercase()))
    }
}

/**
 * Ana (account 10 at Center One) has an online consultation booked with Laura Pérez that starts in
 * [minutesAhead] minutes; she logs in and opens its video call as the diary's scheduled call action opens it.
 * Gives the booking and the scheduled call screen.
 */
fun openBookedCall(backend: BackendServer, minutesAhead: Long): Pair<ServicesCatalog.Booking, ScheduledVideoCallActivity> {
    backend.addCenter(1, "Center One")
    backend.addUser("ana@example.com", "secret12")
    backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
    val nutrition = backend.services.addCategory(1, "Nutrition")
    val consultation = backend.services.addService(nutrition, "Online consultation")
    val start = Instant.now().plus(minutesAhead, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
    val slot = backend.services.addSlot(consultation, "st-1", "Laura", "Pérez", start.toString(), 30)
    val booking = backend.services.book(slot, backend.account(10)!!)
    logIn("ana@example.com", "secret12")

    val action = BookingAction(
        idService = consultation.id, idScheduleService = booking.id, name = "Online consultation",
        type = BookingActionType.CANCEL_APPOINTMENT, duration = 30, staff = "Laura Pérez",
        date = start.toString(), idType = 4,
    )
    val intent = Intent(ApplicationProvider.getApplicationContext(), ScheduledVideoCallActivity::class.java)
        .putExtras(Bundle().apply { putParcelable("bookingAction", action) })
    return booking to Robolectric.buildActivity(ScheduledVideoCallActivity::class.java, intent).setup().get()
}

/**
 * Ana's call booked five minutes ahead ([openBookedCall]); she taps "Join call". Gives the booking and the
 * scheduled call screen once that has started the call screen.
 */
fun joinBookedCall(backend: BackendServer): Pair<ServicesCatalog.Booking, ScheduledVideoCallActivity> {
    val (booking, activity) = openBookedCall(backend, 5)
    val found = ArrayList<View>()
    Device.idleUntil {
        found.clear()
        activity.window.decorView.findViewsWithText(found, "Join call", View.FIND_VIEWS_WITH_TEXT)
        found.isNotEmpty()
    }
    // Five minutes before the start the call can be joined.
    (found.single() as Button).performClick()
    Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
    return booking to activity
}
