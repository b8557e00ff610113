/*
 * Drives the whole take-then-keep flow across three activities that Robolectric builds one after
 * another: the template preview, the programs screen and the session feedback screen. Each screen
 * is built from the intent the previous one started, read from its shadow, and the previous screen
 * is then torn down. The test backend is seeded before login and checked afterwards for the
 * program list, the kept copy's fields and the body of the duplicate request.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.gson.JsonParser
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.TrainingPrograms
import testing.AppRule
import testing.logIn
import testing.previewProgramTemplate
import testing.waitForText

/**
 * The member takes a program from its template's preview; the program's Start opens the session's feedback
 * for the program (SaveWorkoutSessionActivity with its programId, FeedbackEditViewModel), where the member rates
 * the session and keeps the program as their own under a name: the stand-in holds that copy of the program, and the screen closes saved.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramFeedbackTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberKeepsTheProgramTheyDidUnderAName() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // The first program workout points at the workout template created here; the second uses
        // the id "w2", which no workout template in this test was added under.
        val upperBody = backend.programs.addWorkoutTemplate(1, "Upper body A", null, TrainingPrograms.Exercise("Bench press", 4))
        val template = backend.programs.addTemplate(
            1, "Strength in four weeks", "Three sessions a week",
            TrainingPrograms.Workout("Upper body A", 1, 1, 1, upperBody.id),
            TrainingPrograms.Workout("Lower body A", 1, 3, 1, "w2"),
        )
        logIn("ana@example.com", "secret12")

        val previewScreen = previewProgramTemplate(template.id)
        compose.waitForText("Lower body A")
        compose.onNodeWithText("Start program").performClick()
        // Each poll advances the main looper by 50 ms so posted work can run, and the wait ends
        // when the preview finishes itself, which is how starting the program leaves it.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); previewScreen.get().isFinishing }
        // The intent the preview started is the one the programs screen is built with below.
        val programsIntent = shadowOf(previewScreen.get()).nextStartedActivity
        previewScreen.pause().stop().destroy()
        // single() fails unless the start created exactly one program for account 10; its id is
        // compared with the kept copy later.
        val taken = backend.programs.programsOf(10).single()

        val programsScreen = Robolectric.buildActivity(ProgramsActivity::class.java, programsIntent).setup()
        compose.waitForText("Upper body A")
        // Start on a program workout launches the feedback screen, whose intent is taken from the
        // shadow before the programs screen is destroyed.
        compose.onNodeWithText("Start").performClick()
        val sessionIntent = shadowOf(programsScreen.get()).nextStartedActivity
        programsScreen.pause().stop().destroy()

        val session = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, sessionIntent).setup().get()
        compose.waitForText("How satisfied are you with the workout?")
        compose.onNodeWithContentDescription("4").performClick()
        // onNode fails if more than one node matches, so the feedback screen must have exactly one
        // toggleable, the keep option.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("My strength")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }
        // getBooleanExtra falls back to false, so this fails both when the extra is missing and
        // when it is false.
        assertEquals(true, shadowOf(session).resultIntent.getBooleanExtra("WORKOUT_SAVED", false))

        // last() is the copy, because the next check requires the taken program to come first.
        val kept = backend.programs.programsOf(10).last()
        // Exactly two programs, in this order: the one taken from the template, then the copy.
        assertEquals(listOf(taken.id, kept.id), backend.programs.programsOf(10).map { it.id })
        assertEquals("My strength", kept.name)
        // The copy carries the same workouts as the program it was made from.
        assertEquals(taken.workouts, kept.workouts)
        // The copy comes from the taken program's duplicate endpoint; single() requires exactly
        // one such request, and its JSON body carries the typed name.
        val sent = backend.requestsTo("/api/programs/self-assigned/${taken.id}/duplicate").single().body
        assertEquals("My strength", JsonParser.parseString(sent).asJsonObject["name"].asString)
    }
}
