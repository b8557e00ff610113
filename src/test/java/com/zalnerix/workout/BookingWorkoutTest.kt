package com.zalnerix.workout

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.navigation.NavigationActions
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * The workout of a booked class opens (NavigationActions kind 5, with the booking's AccessToWorkout) in
 * BookingWorkoutActivity, which loads it from the backend stand-in and lists its exercises; a tapped exercise
 * opens its detail as a booking's. The exercise edited there is kept on the device (the screen opened again
 * shows it without asking the stand-in), and Save keeps the workout as edited as the member's own, leaving the
 * center's workout as it was.
 */
@RunWith(RobolectricTestRunner::class)
class BookingWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun bookedClassWorkoutIsEditedAndKeptAsTheMembersOwn() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val circuit = backend.selfAssigned.addWorkout(1, "Class circuit")
        backend.selfAssigned.addExercise(circuit, "Burpee", 3)
        backend.selfAssigned.addExercise(circuit, "Squat", 4)
        logIn("ana@example.com", "secret12")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        NavigationActions(host, 5).invoke(AccessToWorkout(42, circuit.id.toString()))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BookingWorkoutActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(BookingWorkoutActivity::class.java, opened).setup()
        val booking = screen.get()
        compose.waitForText("Squat")
        compose.onNodeWithText("Class circuit").assertExists()
        compose.onNodeWithText("Burpee").performClick()
        compose.waitForIdle()
        val detail = shadowOf(booking).nextStartedActivityForResult.intent
        assertEquals(DetailExerciseEditableActivity::class.java.name, detail.component?.className)
        assertEquals(WorkoutMobileOrigin.FROM_BOOKING.id, detail.getIntExtra("WORKOUT_ORIGIN_ID_KEY", -1))
        assertEquals(1, backend.requestsTo("/api/customer/my-workouts/${circuit.id}/detail").size)

        // The detail hands back the exercise with one set fewer.
        val burpee = detail.getParcelableExtra("EXERCISE_SELECTED_KEY", WorkoutExerciseItem::class.java)!!
        val edited = burpee.copy(series = ArrayList(burpee.series.dropLast(1)))
        shadowOf(booking).receiveResult(detail, Activity.RESULT_OK, Intent().putExtra("EXERCISE_SELECTED_KEY", edited))
        compose.waitForText("2 sets")
        screen.pause().stop().destroy()

        val again = Robolectric.buildActivity(BookingWorkoutActivity::class.java, opened).setup().get()
        compose.waitForText("2 sets")
        assertEquals(1, backend.requestsTo("/api/customer/my-workouts/${circuit.id}/detail").size)
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); again.isFinishing }

        val own = backend.selfAssigned.ownWorkouts(ana).single()
        assertEquals("Class circuit", own.name)
        assertEquals(listOf("Burpee" to 2, "Squat" to 4), own.exercises)
        assertEquals(listOf("Burpee" to 3, "Squat" to 4), circuit.exercises)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/finish").size)
        assertTrue(backend.requestsTo("/api/customer/workouts/${circuit.id}/details").isEmpty())
    }
}
