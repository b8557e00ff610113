package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankPhoto
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.activities.AddOrReplaceWorkoutExercisesActivity
import com.zalnerix.workout.activities.CreateWorkoutActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J20: the home's training tab's add button opens the create-workout screen; an exercise picked in the bank
 * joins the new workout, finishing sends it to the stand-in as the member's own, the feedback screen names it,
 * and back on the tab the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWorkoutTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberCreatesAWorkoutFromTheMyTrainingTab() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        logIn("ana@example.com", "secret12")

        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeScreen.get()
        compose.waitForText("Train")
        compose.onNodeWithText("Train").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Add")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Add").performClick()
        val createIntent = shadowOf(home).nextStartedActivity
        assertEquals(CreateWorkoutActivity::class.java.name, createIntent.component?.className)
        homeScreen.pause().stop()

        // The new workout gets one exercise from the bank picker.
        val createScreen = Robolectric.buildActivity(CreateWorkoutActivity::class.java, createIntent).setup()
        val create = createScreen.get()
        compose.onNodeWithText("Add exercise").performClick()
        compose.waitForIdle()
        val pick = shadowOf(create).nextStartedActivityForResult
        assertEquals(AddOrReplaceWorkoutExercisesActivity::class.java.name, pick.intent.component?.className)
        val squat = ExerciseBankItem(
            title = "Squat", id = 41, idCenter = 1, idGender = 0, idGroupMuscle = 2, idPriority = 0, idScaleBorg = 0,
            idTypeMachine = 0, idTypeObjetive = 1, image = ExerciseBankPhoto(41, false, false, ""),
            isCustomByCenter = false, isDeleted = false, typeObjective = "", urlVideo = "",
        )
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("ADD_EXERCISES_KEY", arrayListOf(squat)))
        compose.waitForText("Squat")

        // Finishing sends the workout; the feedback screen names it.
        compose.onNodeWithText("Finish workout").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); backend.selfAssigned.ownWorkouts(ana).isNotEmpty() }
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); shadowOf(create).peekNextStartedActivityForResult() != null }
        val sessionIntent = shadowOf(create).nextStartedActivityForResult.intent
        assertEquals(SaveWorkoutSessionActivity::class.java.name, sessionIntent.component?.className)
        val created = backend.selfAssigned.ownWorkouts(ana).single()
        assertEquals(created.id.toString(), sessionIntent.getStringExtra("workoutId"))
        assertEquals(listOf("Squat" to 1), created.exercises)
        createScreen.pause().stop()

        val session = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, sessionIntent).setup().get()
        compose.waitForText("How satisfied are you with the workout?")
        compose.onNodeWithContentDescription("4").performClick()
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Leg day")
        compose.onNodeWithText("Save").performClick()
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); session.isFinishing }
        assertEquals("Leg day", backend.selfAssigned.ownWorkouts(ana).single().name)
        assertEquals(1, backend.requestsTo("/api/customer/workouts/finish").size)

        // Back on the tab, the list shows the new workout.
        homeScreen.restart().resume()
        compose.waitForText("Leg day")
    }
}
