package com.zalnerix.training

import com.zalnerix.training.trainingsession.activity.TrainingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaWithOneSession
import testing.findText
import testing.waitForText

/**
 * The sessions list opened while the backend can't be reached (FetchSessionResumeTask's error) shows the error
 * and no session; shown again once the backend answers (each resume loads the resume again), it lists the sessions.
 */
@RunWith(RobolectricTestRunner::class)
class AssignedSessionsOfflineTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun theSessionsThatCantLoadShowTheErrorAndLoadOnReturn() {
        anaWithOneSession(backend)

        backend.stop()
        val screen = Robolectric.buildActivity(TrainingActivity::class.java).setup()
        val root = screen.get().window.decorView
        waitForText(root, "Something went wrong. Please try again.")
        assertEquals(null, findText(root, "Session 1"))

        backend.start()
        screen.pause().resume()
        waitForText(root, "Session 1")
        assertEquals(null, findText(root, "Something went wrong. Please try again."))
    }
}
