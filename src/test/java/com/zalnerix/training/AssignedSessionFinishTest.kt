/*
 * Builds a routine of two sessions for one member, opens the training screen on the second
 * session, completes its only exercise and finishes the session through the rating dialog. The
 * backend's session objects (first, second) are what the assertions read, so the test waits on
 * them rather than on the screen. Each step waits for the state the next one needs: the workout
 * fragment, every exercise completed, then the dialog. The checks show that only the second
 * session gets a completion date, that the activity stays open, and that navigation returns to the
 * sessions list.
 */
package com.zalnerix.training

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.training.ui2.ExerciseCompactViewHolder
import com.Zaltalin.TgApp.R
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.Device
import testing.logIn
import testing.rowOf
import testing.tap
import testing.waitForText

/**
 * The member completes the one exercise of the routine's second session (its card), then finishes the session
 * and rates it. With every exercise done the finish names none (`ValidateWorkoutCoroutine`, mustValidateCurrentSession):
 * the session validated is the current one, that of the exercise completed; the first stays open and the screen goes
 * back to the sessions.
 */
@RunWith(RobolectricTestRunner::class)
class AssignedSessionFinishTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberFinishesASessionWhoseExercisesAreDone() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val first = training.addSession(routine, 1, 1, "00:45:00", training.exercise("Squat", 3, "12", 40.0, 90))
        val lunge = training.exercise("Lunge", 3, "10", 12.5, 60)
        val second = training.addSession(routine, 1, 2, "00:30:00", lunge)
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.containerTraining) as NavHostFragment
        val root = activity.window.decorView
        tap(root, "Session 2")
        // The navigation to the workout runs asynchronously, so the cast on the next line needs
        // this wait; casting earlier would find the sessions fragment.
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WorkoutFragment }
        val session = host.childFragmentManager.primaryNavigationFragment as WorkoutFragment
        val row = rowOf(waitForText(root, "Lunge"))
        ((row.parent as RecyclerView).getChildViewHolder(row) as ExerciseCompactViewHolder).binding.itemBinding.card.performClick()
        // Finishing before every exercise reports completed would take a different path from the
        // one this test covers.
        Device.idleUntil { session.viewModel.exercises.all { it.isCompleted } }

        session.binding.actionButton.performClick()
        // The rating dialog is added to the workout fragment's child manager after the finish
        // click, so the lookup by tag stays null until this wait is over.
        Device.idleUntil { session.childFragmentManager.findFragmentByTag("DIALOG_SATISFACTION_TAG") != null }
        val rating = session.childFragmentManager.findFragmentByTag("DIALOG_SATISFACTION_TAG") as DialogFragment
        rating.requireView().findViewById<View>(R.id.button_very_satisfied).performClick()

        // The wait also ends if the activity starts finishing, so a wrong outcome fails on the
        // assertions below instead of hanging here.
        Device.idleUntil { second.dateCompleted != null || activity.isFinishing }
        assertNotNull(second.dateCompleted)
        assertNull(first.dateCompleted)
        assertFalse(activity.isFinishing)
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SessionsTrainingFragment }
        // The count covers every request the backend recorded for this path, so both a missing
        // call and an extra call fail the test.
        assertEquals(2, backend.requestsTo("/api/members/10/workout/validate").size)
    }
}
