package com.zalnerix.chat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.waitForText

/**
 * A booked call joined while the backend can't be reached: the call's access can't be had, so no call screen
 * opens and the screen stays; the join tapped again once the backend answers opens the call on the booking's room.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledCallOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun aJoinThatFailedOpensTheCallOnTheSecondTap() {
        val (booking, activity) = openBookedCall(backend, 5)
        val join = waitForText(activity.window.decorView, "Join call")
        backend.stop()
        join.performClick()
        // The failed request comes back at once (nothing listens on the backend's port): a second is plenty.
        val second = System.currentTimeMillis() + 1000
        Device.idleUntil { System.currentTimeMillis() > second }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)

        backend.start()
        waitForText(activity.window.decorView, "Join call").performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("room-${booking.id}", shadowOf(activity).nextStartedActivity.getStringExtra("roomId"))
    }
}
