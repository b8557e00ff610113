/*
 * Reaches the session's feedback screen through a shared helper that returns the workout, the
 * see-workout screen and the feedback screen. The test rates the session 2 and saves without
 * touching the keep option. The checks cover the result code, the session recorded on the workout,
 * the member's own workouts and the count of requests to the my-workouts path.
 */
package com.zalnerix.workout

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.sessionFeedbackAsked

/**
 * The session's feedback rated and saved without keeping the workout (WorkoutDetailViewModel.confirm's
 * rating-only branch): the workout is validated with the rating, no copy is kept, and the screen closes saved.
 */
@RunWith(RobolectricTestRunner::class)
class SessionRatedOnlyTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberRatesTheSessionWithoutKeepingTheWorkout() {
        val (core, _, session) = compose.sessionFeedbackAsked(backend)
        val ana = backend.member("ana@example.com")!!.accounts.single()
        compose.onNodeWithContentDescription("2").performClick()
        // More than one node reads "Save"; onLast takes the last match, which here is the feedback
        // screen's button.
        compose.onAllNodesWithText("Save").onLast().performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(session).resultCode)
        // One session is recorded, pairing the member's user id with the rating 2.
        assertEquals(listOf(ana.idUser to 2), core.sessions)
        assertEquals(emptyList<Any>(), backend.selfAssigned.ownWorkouts(ana))
        // No request reached the member's my-workouts path for this workout, so no copy was asked
        // for.
        assertEquals(0, backend.requestsTo("/api/customer/my-workouts/${core.id}").size)
    }
}
