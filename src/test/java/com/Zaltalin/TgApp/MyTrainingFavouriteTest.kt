package com.Zaltalin.TgApp

import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.backend.Tab
import testing.AppRule
import testing.openTrainTab
import testing.Device
import testing.logIn
import testing.waitForText

/**
 * The home's training tab lists the member's own workouts (MyTrainingScreen); a workout opens its
 * preview, whose heart marks it as a favourite on the stand-in, and back on the tab the reloaded list
 * shows the mark on that workout.
 */
@RunWith(RobolectricTestRunner::class)
class MyTrainingFavouriteTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberMarksTheirWorkoutFavouriteFromTheMyTrainingTab() {
        val center = backend.addCenter(1, "Center One")
        center.tabs += listOf(Tab(1, "My diary"), Tab(10, "Train"))
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        val upper = backend.selfAssigned.addWorkout(1, "Upper body", owner = ana)
        backend.selfAssigned.addWorkout(1, "Core blast")
        logIn("ana@example.com", "secret12")

        // The home's training tab lists the member's own workouts, none a favourite yet.
        val homeScreen = compose.openTrainTab()
        val home = homeScreen.get()
        compose.waitForText("My legs day")
        compose.onNodeWithText("Upper body").assertExists()
        assertEquals(0, compose.onAllNodes(hasText("Core blast")).fetchSemanticsNodes().size)
        assertEquals(0, compose.onAllNodes(hasContentDescription("Favourite")).fetchSemanticsNodes().size)

        // A workout opens its preview, whose heart marks it as a favourite.
        compose.onNodeWithText("My legs day").performClick()
        val previewIntent = shadowOf(home).nextStartedActivity
        assertEquals(PreviewWorkoutTemplateActivity::class.java.name, previewIntent.component?.className)
        homeScreen.pause().stop()
        val preview = Robolectric.buildActivity(PreviewWorkoutTemplateActivity::class.java, previewIntent).setup()
        // The preview loads its workout after a short delay on the main looper.
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            backend.requestsTo("/api/customer/workouts/${legs.id}/detail").isNotEmpty()
        }
        compose.waitForText("Squat")
        compose.onNodeWithContentDescription("Favourite").performClick()
        Device.idleUntil { backend.selfAssigned.isFavorite(legs, ana) }
        preview.pause().stop().destroy()

        // Back on the tab, the list is loaded again and the heart stands on that workout alone.
        homeScreen.restart().resume()
        compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Favourite")).fetchSemanticsNodes().size == 1 }
        compose.onNode(hasText("My legs day") and hasContentDescription("Favourite")).assertExists()

        val marks = backend.requestsTo("/api/customer/workouts/${legs.id}/favorite")
        assertEquals(1, marks.size)
        assertEquals("PUT", marks[0].method)
        assertTrue(backend.selfAssigned.isFavorite(legs, ana))
        assertFalse(backend.selfAssigned.isFavorite(upper, ana))
        assertEquals(2, backend.requestsTo("/api/customer/self-assigned/workouts").size)
    }
}
