/*
 * Seeds one template and logs in while the backend still answers, then stops the backend before
 * the preview opens, so that only the preview's own fetch fails. The checks confirm that nothing
 * of the template reached the screen and that its start button is disabled.
 */
package com.zalnerix.workout

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.TrainingPrograms
import testing.AppRule
import testing.logIn
import testing.previewProgramTemplate
import testing.waitForText

/**
 * A program template's preview opened while the backend can't be reached (ProgramFetchAndPublish's failed
 * fetch, hasWarning): the preview shows the error, no program, and its start stays off.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramPreviewOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aPreviewThatCantLoadShowsTheError() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val template = backend.programs.addTemplate(
            1, "Strength in four weeks", "Three sessions a week", TrainingPrograms.Workout("Full body", 1, 1, 1, "w1"),
        )
        logIn("ana@example.com", "secret12")

        // Login needs the backend, so it is stopped only after login and before the preview is
        // opened.
        backend.stop()
        previewProgramTemplate(template.id)
        compose.waitForText("Something went wrong. Please try again.")

        // The workout's name would only show if the template had loaded, so zero matching nodes
        // means no program was shown.
        assertEquals(0, compose.onAllNodesWithText("Full body").fetchSemanticsNodes().size)
        compose.onNodeWithText("Start program").assertIsNotEnabled()
    }
}
