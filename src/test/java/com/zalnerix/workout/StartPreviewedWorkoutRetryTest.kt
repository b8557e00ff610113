/*
 * A shared helper logs the member in and opens the preview of their own workout. The test taps
 * Start once with the backend stopped and once after restarting it. Between the taps it checks
 * that nothing was started, that the preview is still open and that the member owns only the
 * original workout. After the second tap it checks the copy's exercises, the screen that opened
 * and the count of copy requests.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaPreviewsLegsDay

/**
 * The workout preview's start while the backend can't be reached (`ExerciseCard`'s copy fails) shows the error,
 * opens nothing and keeps the preview; started again once the backend answers, the copy is made and opens.
 */
@RunWith(RobolectricTestRunner::class)
class StartPreviewedWorkoutRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aStartThatFailsOfflineOpensTheCopyOnTheSecondTap() {
        // The helper returns the member's account, the workout being previewed and the preview
        // activity.
        val (ana, legs, preview) = compose.anaPreviewsLegsDay(backend)

        backend.stop()
        compose.onNodeWithText("Start").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }
        assertNull(shadowOf(preview).nextStartedActivity)
        assertFalse(preview.isFinishing)
        // Only the original workout remains, so the failed start left no copy behind.
        assertEquals(listOf(legs), backend.selfAssigned.ownWorkouts(ana))

        backend.start()
        compose.onNodeWithText("Start").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); preview.isFinishing }
        // last() is the new copy, because the original was the member's only workout before this.
        val copy = backend.selfAssigned.ownWorkouts(ana).last()
        assertEquals(listOf("Squat" to 3), copy.exercises)
        val opened = shadowOf(preview).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, opened.component?.className)
        // The opened screen receives the copy's id as a string extra, not the original's id.
        assertEquals(copy.id.toString(), opened.getStringExtra("workoutId"))
        // Exactly one copy request was recorded for the workout, so the offline tap left none.
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/copy").size)
    }
}
