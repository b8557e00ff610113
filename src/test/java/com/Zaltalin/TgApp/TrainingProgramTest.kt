package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import app.workout.ui.PreviewSelfAssignedWorkoutData
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.TrainingPrograms
import testing.AppRule
import testing.logIn
import testing.previewProgramTemplate

/**
 * A logged-in member opens a program template's preview (as the my-training list's
 * PreviewProgramAction does, NavigationActions kind 15), sees its weeks' workouts, starts it, and the
 * program the stand-in made for the member opens in ProgramsActivity with its workouts, whose start opens
 * the session's feedback (SaveWorkoutSessionActivity) for that program; the preview
 * of the program's first workout template shows its exercises.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingProgramTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberPreviewsATemplateStartsItAndOpensTheProgram() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val upperBody = backend.programs.addWorkoutTemplate(
            1, "Upper body A", "Push and pull",
            TrainingPrograms.Exercise("Bench press", 4), TrainingPrograms.Exercise("Seated row", 3),
        )
        val template = backend.programs.addTemplate(
            1, "Strength in four weeks", "Three sessions a week",
            TrainingPrograms.Workout("Upper body A", 1, 1, 1, upperBody.id),
            TrainingPrograms.Workout("Lower body A", 1, 3, 1, "w2"),
            TrainingPrograms.Workout("Full body", 2, 1, 1, "w3"),
        )
        logIn("ana@example.com", "secret12")

        val context = RuntimeEnvironment.getApplication()
        val previewScreen = previewProgramTemplate(template.id)
        val preview = previewScreen.get()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Lower body A").assertExists() }.isSuccess }
        compose.onNodeWithText("Strength in four weeks").assertExists()
        compose.onNodeWithText("Week 1").assertExists()

        compose.onNodeWithText("Start program").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            preview.isFinishing
        }
        val taken = backend.programs.programsOf(10).single()
        assertEquals(template.id, taken.templateId)
        val opened = shadowOf(preview).nextStartedActivity
        assertEquals(ProgramsActivity::class.java.name, opened.component?.className)
        assertEquals(taken.id, opened.getStringExtra("programId"))
        val sent = backend.requestsTo("/api/programs/basic-values/${template.id}").single().body
        assertEquals(template.id, JsonParser.parseString(sent).asJsonObject["value"].asString)

        previewScreen.pause().stop().destroy()
        val programs = Robolectric.buildActivity(ProgramsActivity::class.java, opened).setup().get()
        compose.waitUntil(10_000) { runCatching { compose.onNodeWithText("Lower body A").assertExists() }.isSuccess }
        compose.onNodeWithText("Upper body A").assertExists()
        assertTrue(backend.requestsTo("/api/programs/by-id/${taken.id}").isNotEmpty())
        // The program's start opens the session's feedback for the member's program (HomeActionLambda kind 13).
        compose.onNodeWithText("Start").performClick()
        val session = shadowOf(programs).nextStartedActivity
        assertEquals(SaveWorkoutSessionActivity::class.java.name, session.component?.className)
        assertEquals(taken.id, session.getStringExtra("programId"))

        // The program's first workout, previewed as the my-training list's PreviewWorkoutAction opens it.
        Robolectric.buildActivity(
            PreviewWorkoutTemplateActivity::class.java,
            Intent(context, PreviewWorkoutTemplateActivity::class.java)
                .putExtras(bundleOf("previewWorkoutData" to PreviewSelfAssignedWorkoutData(taken.workouts.first().idWorkout, false, taken.id, false))),
        ).setup()
        // The preview loads after its view model's 300 ms of loading (delayedReloadCoroutine): the device's clock moves on.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching { compose.onNodeWithText("Seated row").assertExists() }.isSuccess
        }
        compose.onNodeWithText("Bench press").assertExists()
        compose.onNodeWithText("Push and pull").assertExists()
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${upperBody.id}/detail").size)
    }
}
