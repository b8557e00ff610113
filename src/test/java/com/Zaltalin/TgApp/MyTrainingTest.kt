/*
 * Seeds two centers, two members and workouts that must or must not be shown, then walks from the
 * home's center section through the self-assigned list, a routine's sessions and the tag filter.
 * Robolectric only records started activities, so the test reads each new screen's intent from the
 * previous activity and builds that screen itself. The closing counts hold each endpoint to one
 * request, so a reload after returning from the routine or the filter would fail the test.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.workout.activities.FilterByWorkoutsActivity
import com.zalnerix.workout.activities.RoutineActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.SelfTraining
import stubs.backend.Tab
import testing.AppRule
import testing.Device
import testing.findText
import testing.logIn
import testing.tapCenterSection
import testing.waitForText

/**
 * The center tab's training section opens the member's self-assigned trainings: the workouts
 * of the member's center and the member's own (not another center's or member's), and as routines
 * the center's self-training templates; a tapped routine opens its sessions in RoutineActivity, and
 * the list's filter keeps the workouts of a tag the stand-in offers.
 */
@RunWith(RobolectricTestRunner::class)
class MyTrainingTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberSeesTheSelfAssignedWorkoutsOpensARoutineAndFiltersByTag() {
        // A center that lets its members assign themselves workouts: the list opens on the workouts.
        backend.addCenter(1, "Center One").apply { tabs += listOf(Tab(1, "My diary"), Tab(2, "My center")); permissions += "canMemberAssignWorkout" }
        // Center Two holds a workout that must not be shown, since the member's only account is at
        // center 1.
        backend.addCenter(2, "Center Two")
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addUser("eva@example.com", "secret34")
        // A second member at the same center owns a workout that must stay out of the first
        // member's list.
        val eva = backend.addAccount("eva@example.com", 11, "Eva", "Paz", listOf(1))
        // Gives the center tab a training card titled as tapCenterSection looks for it; without
        // that card the test has no way into the list.
        backend.centerInfo.addSection(1, CenterTabCustomizationType.TRAINING.id, CenterSelectionCardType.MAIN.id, "Train on your own")
        // The tags are used later: the filter screen offers Mobility, and Core is the one picked.
        backend.selfAssigned.addWorkout(1, "Core blast", listOf("Core"))
        backend.selfAssigned.addWorkout(1, "Stretching", listOf("Mobility"))
        backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        backend.selfAssigned.addWorkout(1, "Eva's arms", owner = eva)
        backend.selfAssigned.addWorkout(2, "Rowing intervals")
        // A template under an objective is what the Routines tab lists, and its two sessions are
        // what RoutineActivity must show as Session 1 and Session 2.
        val strength = backend.selfTraining.addObjective(1, "Strength", "Gain strength")
        val fullBody = backend.selfTraining.addTemplate(strength, "Full body beginner")
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Squat", 3, "12", 40.0, 90))
        backend.selfTraining.addSession(fullBody, SelfTraining.Exercise("Deadlift", 2, "5", 80.0, 180))
        logIn("ana@example.com", "secret12")

        // The home's center tab: its training section opens the list.
        val home = compose.tapCenterSection("Train on your own")
        // The list is only recorded as started, so its intent is taken here and built by hand.
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(SelfAssignedWorkoutListActivity::class.java.name, listIntent.component?.className)

        val list = Robolectric.buildActivity(SelfAssignedWorkoutListActivity::class.java, listIntent).setup().get()
        compose.waitForText("My legs day")
        compose.onNodeWithText("Core blast").assertExists()
        compose.onNodeWithText("Stretching").assertExists()
        // Another member's workout and another center's workout must both be absent; the
        // waitForText above ensures that the list has loaded before nodes are counted.
        assertEquals(0, compose.onAllNodes(hasText("Eva's arms")).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodes(hasText("Rowing intervals")).fetchSemanticsNodes().size)

        compose.onNodeWithText("Routines").performClick()
        compose.waitForText("Full body beginner")
        compose.onNodeWithText("Full body beginner").performClick()
        // waitForIdle lets the click's navigation run before the started intent is read.
        compose.waitForIdle()
        val routineIntent = shadowOf(list).nextStartedActivity
        assertEquals(RoutineActivity::class.java.name, routineIntent.component?.className)
        // The routine is passed by id under ROUTINE_KEY; -1 as the fallback makes a missing extra
        // fail against the template id.
        assertEquals(fullBody.id, routineIntent.getIntExtra("ROUTINE_KEY", -1))

        val routine = Robolectric.buildActivity(RoutineActivity::class.java, routineIntent).setup().get()
        val root = routine.window.decorView
        // The routine's text is searched in the window's view tree with findText, not through the
        // compose rule.
        Device.idleUntil { findText(root, "Session 2") != null }
        checkNotNull(findText(root, "Session 1"))

        // The filter, with the tags of the center's workouts: "Core" keeps its workouts and the member's own.
        compose.onNodeWithContentDescription("Filter").performClick()
        // The filter is started for a result, and the recorded request keeps the intent that the
        // result is later matched against.
        val filterRequest = shadowOf(list).nextStartedActivityForResult
        assertEquals(FilterByWorkoutsActivity::class.java.name, filterRequest.intent.component?.className)
        val filterScreen = Robolectric.buildActivity(FilterByWorkoutsActivity::class.java, filterRequest.intent).setup()
        val filter = filterScreen.get()
        // The filter asks for the tags after a short delay on the main looper.
        Device.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); backend.requestsTo("/api/customer/workout-tags").isNotEmpty() }
        compose.waitForText("Mobility")
        compose.onNodeWithText("Core").performClick()
        compose.onNodeWithText("Apply filters").performClick()
        compose.waitForIdle()
        // Applying the filters must finish the filter screen with a result before that result is
        // handed back.
        assertTrue(filter.isFinishing)
        // The list did not launch the filter through Robolectric, so the filter's result code and
        // intent are delivered to the list by hand.
        shadowOf(list).receiveResult(filterRequest.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        filterScreen.pause().stop().destroy()
        // Requiring a click action picks the Workouts tab among any nodes that share its text.
        compose.onNode(hasText("Workouts") and hasClickAction()).performClick()
        // Stretching carries only the Mobility tag, so its disappearance shows that the Core
        // filter took effect.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Stretching")).fetchSemanticsNodes().isEmpty() }
        compose.waitForText("Core blast")
        compose.onNodeWithText("My legs day").assertExists()

        // Each endpoint answered once: the tags were fetched a single time, and the filtered list
        // came without a second workouts request.
        assertEquals(1, backend.requestsTo("/api/customer/workout-tags").size)
        assertEquals(1, backend.requestsTo("/api/customer/self-assigned/workouts").size)
        assertEquals(1, backend.requestsTo("/api/customer/self-assigned/routines").size)
        assertEquals(1, backend.requestsTo("/api/programs/self-assigned").size)
        assertEquals(1, backend.requestsTo("/api/v2/routines/${fullBody.id}/session").size)
    }
}
