package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.TrainingPrograms
import testing.AppRule
import testing.logIn
import testing.previewProgramTemplate
import testing.waitForText

/**
 * A program template's start while the backend can't be reached (ProgramLoadContinuation's
 * showOfflineError): the preview shows the error and stays, no program opens; its second start, once the backend
 * answers, takes the program and opens it.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStartOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aProgramStartedOfflineShowsTheErrorAndOpensNothing() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val template = backend.programs.addTemplate(
            1, "Strength in four weeks", "Three sessions a week", TrainingPrograms.Workout("Full body", 1, 1, 1, "w1"),
        )
        logIn("ana@example.com", "secret12")

        val preview = previewProgramTemplate(template.id).get()
        compose.waitForText("Full body")
        backend.stop()
        compose.onNodeWithText("Start program").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching { compose.onNodeWithText("Something went wrong. Please try again.").assertExists() }.isSuccess
        }

        compose.onNodeWithText("Full body").assertExists()
        assertFalse(preview.isFinishing)
        assertEquals(null, shadowOf(preview).nextStartedActivity)
        assertEquals(emptyList<Any>(), backend.programs.programsOf(10))

        // Started again once the backend answers, the program is taken and opens.
        backend.start()
        compose.onNodeWithText("Start program").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); preview.isFinishing }
        assertEquals(backend.programs.programsOf(10).single().id, shadowOf(preview).nextStartedActivity.getStringExtra("programId"))
    }
}
