package com.Zaltalin.TgApp

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.training.ui2.ExerciseCompactViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.Device
import testing.logIn

/**
 * J15: a logged-in member opens the assigned training, sees the routine's sessions the stand-in
 * serves, opens a session and completes an exercise by tapping it (the validation reaches the
 * stand-in, which completes that exercise alone).
 */
@RunWith(RobolectricTestRunner::class)
class AssignedTrainingTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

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

    private fun rowOf(text: View): View {
        var view: View? = text
        while (view != null && view.parent !is RecyclerView) view = view.parent as? View
        return checkNotNull(view) { "no list row holds $text" }
    }

    /** Waits until a shown text view under [root] reads [text], and taps the list row that holds it. */
    private fun tap(root: View, text: String) {
        rowOf(waitForText(root, text)).performClick()
    }

    private fun waitForText(root: View, text: String): TextView {
        Device.idleUntil { findText(root, text) != null }
        return checkNotNull(findText(root, text)) { "\"$text\" not shown; shown: ${texts(root)}" }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findText(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
