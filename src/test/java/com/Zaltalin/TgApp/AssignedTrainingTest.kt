package com.Zaltalin.TgApp

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.result2.SingleSelectorViewHolder
import app.training.ui2.ExerciseCompactViewHolder
import app.ui.workout.ExerciseDetailAdapter
import app.workout4.ExerciseCardHolder
import com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.AssignedTraining
import testing.AppRule
import testing.Device
import testing.firstIn
import testing.logIn
import testing.rowOf
import testing.serieWeightOf
import testing.tap
import testing.waitForText

/**
 * A logged-in member opens the assigned training, sees the routine's sessions the stand-in
 * serves, opens a session and completes an exercise by tapping it (the validation reaches the
 * stand-in, which completes that exercise alone).
 */
@RunWith(RobolectricTestRunner::class)
class AssignedTrainingTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberOpensAnAssignedSessionAndCompletesAnExercise() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val squat = training.exercise("Squat", 3, "12", 40.0, 90)
        val lunge = training.exercise("Lunge", 3, "10", 12.5, 60)
        val row = training.exercise("Seated row", 4, "8", 35.0, 120)
        training.addSession(routine, 1, 1, "00:45:00", squat)
        training.addSession(routine, 1, 2, "00:30:00", lunge, row)
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.containerTraining) as NavHostFragment
        val root = activity.window.decorView
        waitForText(root, "Session 1")
        tap(root, "Session 2")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WorkoutFragment }
        waitForText(root, "Lunge")
        // The row's action card validates the exercise (a tap on the row opens its details).
        val rowView = rowOf(waitForText(root, "Seated row"))
        ((rowView.parent as RecyclerView).getChildViewHolder(rowView) as ExerciseCompactViewHolder).binding.itemBinding.card.performClick()
        Device.idleUntil { row.completed }
        assertEquals(1, backend.requestsTo("/api/members/10/routines/1/session").size)
        assertEquals(1, backend.requestsTo("/api/members/10/workout/validate").size)
        assertTrue(!lunge.completed && !squat.completed)
    }

    /**
     * The session's list is loaded again on each return to it; two such loads under way at once (the
     * screen left and shown twice before the first answer) still list each exercise once.
     */
    @Test
    fun aSessionLoadedTwiceAtOnceListsEachExerciseOnce() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        training.addSession(routine, 1, 1, "00:30:00", training.exercise("Lunge", 3, "10", 12.5, 60), training.exercise("Seated row", 4, "8", 35.0, 120))
        logIn("ana@example.com", "secret12")

        val controller = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.containerTraining) as NavHostFragment
        val root = controller.get().window.decorView
        tap(root, "Session 1")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WorkoutFragment }
        val session = host.childFragmentManager.primaryNavigationFragment as WorkoutFragment
        waitForText(root, "Seated row")
        controller.pause().resume().pause().resume()
        Device.idleUntil {
            backend.requestsTo("/api/members/10/routines/1/session").size == 3 &&
                session.viewModel.viewModelScope.coroutineContext[Job]!!.children.none()
        }
        waitForText(root, "Seated row")
        // The summary row, the two exercises and the action row.
        assertEquals(4, session.adapter!!.itemCount)
    }

    /** The member removes an exercise of the session (its options popup, then the confirmation): the session lists the others, each once. */
    @Test
    fun memberRemovesAnExerciseOfASession() {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val session = training.addSession(training.assignRoutine(10, "Tone up", "Toning plan"), 1, 1, "00:30:00", training.exercise("Lunge", 3, "10", 12.5, 60), training.exercise("Seated row", 4, "8", 35.0, 120))
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.containerTraining) as NavHostFragment
        val root = activity.window.decorView
        tap(root, "Session 1")
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is WorkoutFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment as WorkoutFragment
        rowOf(waitForText(root, "Seated row")).findViewById<View>(R.id.profile_detail_full_view).findViewById<View>(R.id.profile_detail_full_card).performClick()
        popupItem("Delete")
        val confirmation = { screen.childFragmentManager.findFragmentByTag("DELETE_EXERCISE_DIALOG")?.view }
        Device.idleUntil { confirmation() != null }
        confirmation()!!.findViewById<View>(R.id.double_button).performClick()
        Device.idleUntil { screen.adapter!!.itemCount == 3 }

        assertEquals(listOf("Lunge"), session.exercises.map { it.name })
        assertEquals(listOf("Lunge"), screen.viewModel.exercises.map { it.exercise })
    }

    /**
     * The assigned session's exercise details: a tap on an exercise of the session opens WorkoutDetailsActivity with the
     * series the member did of it; the member corrects a serie's weight (the stand-in keeps it and the
     * field shows it) and opens the exercise's past sessions, listed by month.
     */
    @Test
    fun memberCorrectsASerieOfAnExerciseAndSeesItsHistory() {
        val (routine, squat, serie) = squatDone()
        val (details, weight) = serieWeightOf("Squat")
        val root = details.window.decorView
        weight.imageView.performClick()
        weight.inputField.setText("42.5")
        weight.imageView.performClick()
        Device.idleUntil { serie.weight == 42.5 }
        assertEquals(42.5, serie.weight, 0.0)
        assertEquals(1, backend.requestsTo("/api/members/10/series/${routine.idWorkoutHeader}/sessions/${squat.idExerciseDetail}/add").size)
        assertTrue(weight.inputField.text.toString(), weight.inputField.text.startsWith("42.5"))

        val card = (firstIn<RecyclerView>(root)!!.findViewHolderForAdapterPosition(0) as ExerciseCardHolder).binding
        card.header.performClick()
        val host = details.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        Device.idleUntil {
            runCatching { (host.childFragmentManager.primaryNavigationFragment as HistoricalSessionsFragment).binding.recyclerView.adapter != null }.getOrDefault(false)
        }
        val history = (host.childFragmentManager.primaryNavigationFragment as HistoricalSessionsFragment).binding.recyclerView.adapter!!
        // The exercise's name heads the list; one month of past sessions follows.
        assertEquals(2, history.itemCount)
        waitForText(root, "Squat")
    }

    /**
     * The assigned session's exercise details: the card's execution icon lists the routine's executions; the one the member
     * picks shows on the card.
     */
    @Test
    fun memberPicksTheExecutionOfAnExercise() {
        squatDone().first.executions += listOf("Normal", "Superset")

        val (details) = serieWeightOf("Squat")
        val card = (firstIn<RecyclerView>(details.window.decorView)!!.findViewHolderForAdapterPosition(0) as ExerciseCardHolder).binding
        card.imageTwo.performClick()
        val host = details.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val selector = { host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("TAG_SINGLE_SELECTOR_ACTIVITY") }
        Device.idleUntil { selector()?.view != null }
        val option = rowOf(waitForText(selector()!!.requireView(), "Superset"))
        ((option.parent as RecyclerView).getChildViewHolder(option) as SingleSelectorViewHolder).binding.dividerView.performClick()
        // The selector hands the pick on 400 ms after the tap (its check shows first).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))

        assertEquals("Superset", card.textTwo.text.toString())
    }

    /** The assigned session's exercise note: a note typed under an exercise in its details is saved, 2 s after the typing stops. */
    @Test
    fun memberWritesANoteOnAnExercise() {
        val (routine, squat, _) = squatDone()
        val list = firstIn<RecyclerView>(serieWeightOf("Squat").first.window.decorView)!!
        val adapter = list.adapter as ExerciseDetailAdapter
        list.scrollToPosition(adapter.itemCount - 1)
        Device.idleUntil { adapter.observationsHolder != null }
        adapter.observationsHolder!!.binding.observationsInput.setText("Knees out")
        Device.idleUntil { squat.observation != null }

        assertEquals("Knees out", squat.observation)
        assertEquals(1, backend.requestsTo("/api/members/10/series/${routine.idWorkoutHeader}/sessions/${squat.idExerciseDetail}/observations").size)
    }

    /** The assigned session's exercise details: an exercise with no serie done yet opens its details, its note row shown. */
    @Test
    fun memberOpensAnExerciseNotDoneYet() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        training.addSession(training.assignRoutine(10, "Tone up", "Toning plan"), 1, 1, "00:45:00", training.exercise("Squat", 3, "12", 40.0, 90))
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        tap(activity.window.decorView, "Session 1")
        tap(activity.window.decorView, "Squat")
        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity).setup().get()
        waitForText(details.window.decorView, details.getString(R.string.no_observations))
    }

    /** Ana (Center One, where members may edit their workouts) logged in, Squat in her routine's Session 1 with a serie done. */
    private fun squatDone(): Triple<AssignedTraining.Routine, AssignedTraining.Exercise, AssignedTraining.Serie> {
        backend.addCenter(1, "Center One").permissions += "canMemberEditWorkout"
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        val squat = training.exercise("Squat", 3, "12", 40.0, 90)
        val serie = training.addSerie(squat, "2026-03-04T10:00:00", 40.0, "12", 90)
        training.addSession(routine, 1, 1, "00:45:00", squat)
        training.addExecution(10, routine, squat, "2026-03-04T10:30:00Z")
        logIn("ana@example.com", "secret12")
        return Triple(routine, squat, serie)
    }
}
