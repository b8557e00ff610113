/*
 * Builds an assigned routine with two sessions, marks only the first as completed today, and opens
 * HomeActivity on My activity through anaOnMyActivity, which waits for the routine's name. The
 * intent started by tapping that entry is replayed into CalendarDetailsActivity after the home is
 * paused and stopped. The test then checks that the completed session's exercises show and the
 * other session's do not. Finally, tapping an exercise must start WorkoutDetailsActivity carrying
 * that exercise.
 */
package com.zalnerix.home

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnMyActivity
import testing.findText
import testing.rowOf
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A session of the member's routine validated today shows in the home's My activity tab; tapped, it opens
 * its exercise list (CalendarDetailsActivity's CalendarExerciseListDetailsFragment) with the session's exercises;
 * a tapped exercise opens its details.
 * Its own class: the calendar's koinViewModel keeps the first test's Koin scope in a class's run.
 */
@RunWith(RobolectricTestRunner::class)
class SessionExercisesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aTrainedSessionShowsItsExercises() {
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Strength", "Full body")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // The completion timestamp uses today's local date, so the session falls on the day the
        // calendar shows. The second session has no date and must stay off the list.
        training.addSession(routine, 1, 1, "45:00", training.exercise("Squat", 4, "10", 60.0, 90), training.exercise("Bench press", 3, "8", 40.0, 60))
            .dateCompleted = "${today}T08:00:00"
        training.addSession(routine, 1, 2, "30:00", training.exercise("Deadlift", 3, "5", 80.0, 120))
        val homeController = compose.anaOnMyActivity(backend, "Full body")
        compose.onNodeWithText("Full body").performClick()
        val details = shadowOf(homeController.get()).nextStartedActivity
        assertEquals(CalendarDetailsActivity::class.java.name, details.component?.className)
        // The home is paused and stopped before the next activity is built, so only one activity
        // is resumed at a time.
        homeController.pause().stop()
        val session = Robolectric.buildActivity(CalendarDetailsActivity::class.java, details).setup().get()
        // The decor view spans the whole window, so the text lookups reach the exercise list
        // inside its fragment.
        val root = session.window.decorView
        val squat = waitForText(root, "Squat")
        waitForText(root, "Bench press")
        // Deadlift belongs only to the uncompleted session, so its absence shows the list comes
        // from the completed one.
        assertNull(findText(root, "Deadlift"))

        // rowOf climbs from the Squat label to its row, whose click starts the details screen.
        rowOf(squat).performClick()
        val exercise = shadowOf(session).nextStartedActivity
        assertEquals(WorkoutDetailsActivity::class.java.name, exercise.component?.className)
        // The untyped getParcelableExtra is deprecated, hence the suppression. The exercise's name
        // sits two levels down in WorkoutDetailsData.
        @Suppress("DEPRECATION")
        assertEquals("Squat", exercise.getParcelableExtra<WorkoutDetailsData>("workoutDetailsData")?.exercise?.exercise)
    }
}
