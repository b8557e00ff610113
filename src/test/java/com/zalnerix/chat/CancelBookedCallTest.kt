package com.zalnerix.chat

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.result2.ResultDialogFragment
import com.google.gson.JsonParser
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.ServicesCatalog
import testing.AppRule
import testing.Device
import testing.waitForText

/**
 * A member cancels the video call of a service booked with a professional from its scheduled
 * call screen (as the diary's scheduled call action opens it), an hour before it starts: the screen's
 * cancel button asks for confirmation and the confirmed cancel ends the booking at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class CancelBookedCallTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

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
        val (booking, activity) = openBookedCall(backend, 60)
        cancelAndConfirm(activity)
        Device.idleUntil { activity.isFinishing }

        assertEquals(emptyList<ServicesCatalog.Booking>(), backend.services.bookings)
        val sent = JsonParser.parseString(backend.requestsTo("/api/bookings/${booking.slot.service.id}/cancel").single().body).asJsonObject
        assertEquals(booking.id, sent.get("idScheduleService").asString)
    }

    @Test
    fun aCallTheCenterCancelledMeanwhileShowsTheError() {
        val (booking, activity) = openBookedCall(backend, 60)
        backend.services.cancelByStaff(booking)
        cancelAndConfirm(activity)
        Device.idleUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
