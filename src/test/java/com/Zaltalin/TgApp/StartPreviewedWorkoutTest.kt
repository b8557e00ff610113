/*
 * Follows a workout from the Train tab through its preview to the started copy. The home screen's
 * tap yields the preview intent, and the built preview is driven through its delayed load and
 * Start. The backend must then hold one new own workout for Ana matching the original's name and
 * exercises. The SeeWorkoutActivity intent is built next and must load that copy once.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.Tab
import testing.AppRule
import testing.openTrainTab
import testing.logIn
import testing.waitForText

/**
 * The home's training tab opens a workout's preview; its start copies the workout into the member's
 * workouts on the stand-in and opens the copy in SeeWorkoutActivity (MultiActionLambda kind 22) with the
 * previewed workout's exercises.
 */
@RunWith(RobolectricTestRunner::class)
class StartPreviewedWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberStartsAPreviewedWorkoutAndSeesItsCopy() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        backend.selfAssigned.addExercise(legs, "Lunge", 4)
        logIn("ana@example.com", "secret12")

        val homeScreen = compose.openTrainTab()
        compose.waitForText("My legs day")
        compose.onNodeWithText("My legs day").performClick()
        val previewIntent = shadowOf(homeScreen.get()).nextStartedActivity
        // The home is paused and stopped before the preview is built, as it would be when another
        // activity covers it.
        homeScreen.pause().stop()
        val previewScreen = Robolectric.buildActivity(PreviewWorkoutTemplateActivity::class.java, previewIntent).setup()
        val preview = previewScreen.get()
        // The preview loads its workout after a short delay on the main looper.
        compose.waitUntil(10_000) {
            // Each pass advances the main looper by 50 ms, letting the delayed load run, until the
            // detail request for this workout reaches the backend.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            backend.requestsTo("/api/customer/workouts/${legs.id}/detail").isNotEmpty()
        }
        compose.waitForText("Lunge")
        compose.onNodeWithText("Start").performClick()
        // idle() runs the pending main-looper work so the preview finishing after Start is seen.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); preview.isFinishing }

        // The copy is taken as the last of Ana's own workouts, the one added by Start.
        val copy = backend.selfAssigned.ownWorkouts(ana).last()
        assertEquals("My legs day", copy.name)
        assertEquals(listOf("Squat" to 3, "Lunge" to 4), copy.exercises)
        // Exactly one copy request shows that Start sent the copy once.
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/copy").size)
        val seeIntent = shadowOf(preview).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, seeIntent.component?.className)
        // workoutId is passed as the string of the copy's id, not the original's.
        assertEquals(copy.id.toString(), seeIntent.getStringExtra("workoutId"))

        // The preview is destroyed before SeeWorkoutActivity is built, so only the copy's screen
        // is live for the checks.
        previewScreen.pause().stop().destroy()
        Robolectric.buildActivity(SeeWorkoutActivity::class.java, seeIntent).setup()
        compose.waitForText("Lunge")
        compose.onNodeWithText("Squat").assertExists()
        assertEquals(1, backend.requestsTo("/api/customer/shared-workouts/${copy.id}").size)
    }
}
