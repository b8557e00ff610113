package com.zalnerix.chat

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.result2.ResultDialogFragment
import com.google.gson.JsonParser
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingActionType
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.backend.ServicesCatalog
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * J09: a member cancels the video call of a service booked with a professional from its scheduled
 * call screen (as the diary's scheduled call action opens it), an hour before it starts: the screen's
 * cancel button asks for confirmation and the confirmed cancel ends the booking at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CancelBookedCallTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    /** Ana's booking of an online consultation an hour from now, and its scheduled call screen. */
    private fun openBookedCall(): Pair<ServicesCatalog.Booking, ScheduledVideoCallActivity> {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val consultation = backend.services.addService(backend.services.addCategory(1, "Nutrition"), "Online consultation")
        val start = Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS)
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

    /** Taps the screen's cancel button and confirms in the dialog it opens. */
    private fun cancelAndConfirm(activity: ScheduledVideoCallActivity) {
        // More than ten minutes before the start the button cancels rather than joins.
        waitForText(activity.window.decorView, "Cancel booking").performClick()
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.fragments.single()
        val dialog = { screen.childFragmentManager.findFragmentByTag("CANCEL_EXTERNAL_ACTIVITY_DIALOG") as ResultDialogFragment? }
        Device.idleUntil { dialog()?.view != null }
        val confirm = dialog()!!.requireView().findViewById<Button>(com.Zaltalin.TgApp.R.id.double_button)
        assertEquals("Delete", confirm.text.toString())
        confirm.performClick()
    }

    @Test
    fun memberCancelsABookedCall() {
        val (booking, activity) = openBookedCall()
        cancelAndConfirm(activity)
        Device.idleUntil { activity.isFinishing }

        assertEquals(emptyList<ServicesCatalog.Booking>(), backend.services.bookings)
        val sent = JsonParser.parseString(backend.requestsTo("/api/bookings/${booking.slot.service.id}/cancel").single().body).asJsonObject
        assertEquals(booking.id, sent.get("idScheduleService").asString)
    }

    @Test
    fun aCallTheCenterCancelledMeanwhileShowsTheError() {
        val (booking, activity) = openBookedCall()
        backend.services.cancelByStaff(booking)
        cancelAndConfirm(activity)
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
