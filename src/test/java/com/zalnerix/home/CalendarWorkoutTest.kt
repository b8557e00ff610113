package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.SeeWorkoutActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnMyActivity
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A workout the member did today shows in the home's My activity tab; tapped, it opens in SeeWorkoutActivity
 * with its exercises. Its own class: the calendar's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aWorkoutDoneOpensFromTheCalendar() {
        val core = backend.selfAssigned.addWorkout(1, "Core blast")
        backend.selfAssigned.addExercise(core, "Plank", 3)
        backend.selfAssigned.addExercise(core, "Crunch", 4)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        backend.activityCalendar.doWorkout(10, core, "${today}T08:00:00Z")
        val homeController = compose.anaOnMyActivity(backend, "Core blast")
        compose.onNodeWithText("Core blast").performClick()
        val opened = shadowOf(homeController.get()).nextStartedActivity
        assertEquals(SeeWorkoutActivity::class.java.name, opened.component?.className)
        assertEquals(core.id.toString(), opened.getStringExtra("workoutId"))
        homeController.pause().stop()

        Robolectric.buildActivity(SeeWorkoutActivity::class.java, opened).setup()
        compose.waitForText("Crunch")
        compose.onNodeWithText("Plank").assertExists()
    }
}
