package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.newWorkoutWithSquat
import testing.waitForText

/**
 * A new workout finished while the backend can't be reached (loadExercisesCoroutine's failed save): the error
 * shows, the workout keeps its exercise and nothing opens; finished again once the backend answers, it is kept and
 * the session's feedback opens.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWorkoutFinishedOfflineIsKeptOnTheRetry() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")
        val create = compose.newWorkoutWithSquat().second.get()
        // The starts recorded so far (the screen's own, from the home) are taken off.
        while (shadowOf(create).nextStartedActivityForResult != null) { }

        backend.stop()
        compose.onNodeWithText("Finish workout").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }
        compose.onNodeWithText("Squat").assertExists()
        assertEquals(null, shadowOf(create).peekNextStartedActivityForResult())
        assertEquals(emptyList<Any>(), backend.selfAssigned.ownWorkouts(ana))

        backend.start()
        compose.onNodeWithText("Finish workout").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(create).peekNextStartedActivityForResult() != null }
        assertEquals(SaveWorkoutSessionActivity::class.java.name, shadowOf(create).nextStartedActivityForResult.intent.component?.className)
        assertEquals(listOf("Squat" to 1), backend.selfAssigned.ownWorkouts(ana).single().exercises)
    }
}
