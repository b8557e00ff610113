package com.zalnerix.training

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.Zaltalin.TgApp.R
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.fragment.SessionsTrainingFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import java.time.Duration
import testing.AppRule
import testing.Device
import testing.anaWithOneSession
import testing.logIn
import testing.rowOf
import testing.stroke
import testing.tap
import testing.waitForText

/**
 * Back from a session of the routine, the sessions list (SessionsTrainingFragment, whose view is made again and
 * which loads the resume again on resume) shows the sessions, not the loading frame.
 */
@RunWith(RobolectricTestRunner::class)
class AssignedSessionBackTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun backFromASessionTheSessionsShowAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val training = backend.assignedTraining
        val routine = training.assignRoutine(10, "Tone up", "Toning plan")
        training.addSession(routine, 1, 1, "00:45:00", training.exercise("Squat", 3, "12", 40.0, 90))
        training.addSession(routine, 1, 2, "00:30:00", training.exercise("Lunge", 3, "10", 12.5, 60))
        logIn("ana@example.com", "secret12")

        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.containerTraining) as NavHostFragment
        val root = activity.window.decorView
        tap(root, "Session 2")
        waitForText(root, "Lunge")
        activity.onBackPressedDispatcher.onBackPressed()
        Device.idleUntil { host.childFragmentManager.primaryNavigationFragment is SessionsTrainingFragment }

        waitForText(root, "Session 1")
        waitForText(root, "Session 2")
        assertEquals(2, backend.requestsTo("/api/members/10/session-resume").size)
    }

    /** The member pulls the sessions list down; its refresh layout fetches the sessions again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPullOnTheSessionsFetchesThemAgain() {
        anaWithOneSession(backend)

        // A refresh layout calls its listener when its spinner's view animation ends: view animations and draws run for
        // real (native graphics) from the screen's start.
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
            val root = activity.window.decorView
            pull(activity, rowOf(waitForText(root, "Session 1")).parent as View)
            Device.idleUntil { backend.requestsTo("/api/members/10/session-resume").size == 2 }

            assertEquals(2, backend.requestsTo("/api/members/10/session-resume").size)
            waitForText(root, "Session 1")
        } finally {
            ShadowView.setUseRealViewAnimations(false)
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    /** A finger put near the top of [list], drawn 300 px down and lifted (through the window, as a finger's touch comes), the spinner's animation let run. */
    private fun pull(activity: Activity, list: View) {
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        stroke(activity.window.decorView, at[0] + list.width / 2f, at[1] + 10f, at[1] + 310f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
