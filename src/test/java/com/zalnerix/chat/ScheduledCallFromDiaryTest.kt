/*
 * Seeds a center with a diary tab and an online consultation slot booked today for account 10,
 * then logs in. The diary is opened through app.compose.openDiary and the first row of its
 * YourDiaryComponent is tapped. The scheduled call screen is built from the intent that tap
 * started, and Join call is pressed. The checks are that the backend handed out access to the
 * booking's room and no other.
 */
package com.zalnerix.chat

import android.view.View
import android.widget.Button
import app.diary.components.YourDiaryComponent
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.diary.openDiary
import com.zalnerix.diary.ui.MainDiaryFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.logIn

/**
 * A video call from the diary: the day card lists the member's online consultation booked for today as a video
 * call row, whose tap opens the scheduled call screen on that booking; joining it gets the booking's room.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledCallFromDiaryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun diaryRowOfABookedVideoCallOpensItsCall() {
        backend.addCenter(1, "Center One").tabs += Tab(1, "My diary")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val consultation = backend.services.addService(backend.services.addCategory(1, "Nutrition"), "Online consultation")
        // In five minutes, but no later than the day's last second: today's in the center's zone (Center One's Europe/Madrid).
        val zone = ZoneId.of("Europe/Madrid")
        // The midnight that ends today in Madrid, as an instant.
        val tomorrow = LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant()
        // At 23:58 in Madrid, now plus five minutes falls tomorrow, so the start becomes 23:59:59
        // and the booking stays on today's card.
        val start = minOf(Instant.now().plus(5, ChronoUnit.MINUTES), tomorrow.minusSeconds(1)).truncatedTo(ChronoUnit.SECONDS)
        val booking = backend.services.book(backend.services.addSlot(consultation, "st-1", "Laura", "Pérez", start.toString(), 30), backend.account(10)!!)
        logIn("ana@example.com", "secret12")

        // runCatching turns a missing component, holder or view into null, so the openDiary wait
        // can keep polling it.
        fun diaryRow(diary: MainDiaryFragment) = runCatching {
            diary.diaryViewModel.controllers.filterIsInstance<YourDiaryComponent>().first().binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        }.getOrNull()
        val (home, diary) = app.compose.openDiary { diaryRow(it) != null }
        diaryRow(diary)!!.performClick()
        // The row's tap starts an activity from home; the test builds it from that intent itself.
        val activity = Robolectric.buildActivity(ScheduledVideoCallActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val found = ArrayList<View>()
        Device.idleUntil {
            // Cleared on each pass, so views found in earlier passes don't pile up.
            found.clear()
            activity.window.decorView.findViewsWithText(found, "Join call", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        (found.single() as Button).performClick()
        Device.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // One access, for room-<booking id>: joining asked for this booking's room and no other.
        assertEquals(listOf("room-${booking.id}"), backend.videoCalls.accesses.map { it.room })
        assertEquals("room-${booking.id}", shadowOf(activity).nextStartedActivity.getStringExtra("roomId"))
    }
}
