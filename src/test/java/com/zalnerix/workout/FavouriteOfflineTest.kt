package com.zalnerix.workout

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import app.workout.ui.PreviewSelfAssignedWorkoutData
import app.workout2.WorkoutDetailViewModel3
import com.zalnerix.workout.activities.PreviewWorkoutTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.logIn
import testing.waitForText

/**
 * J18: the workout preview's heart while the backend can't be reached (FavoriteToggleContinuation): the mark is
 * taken back; the member's second tap, once the backend answers, marks the workout.
 */
@RunWith(RobolectricTestRunner::class)
class FavouriteOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aFavouriteRefusedOfflineIsTakenBackAndKeptOnTheSecondTap() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val legs = backend.selfAssigned.addWorkout(1, "My legs day", owner = ana)
        backend.selfAssigned.addExercise(legs, "Squat", 3)
        logIn("ana@example.com", "secret12")

        val preview = Robolectric.buildActivity(
            PreviewWorkoutTemplateActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreviewWorkoutTemplateActivity::class.java)
                .putExtras(bundleOf("previewWorkoutData" to PreviewSelfAssignedWorkoutData(legs.id.toString(), false, null, true))),
        ).setup().get()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching { compose.onNodeWithContentDescription("Favourite").assertExists() }.isSuccess &&
                backend.requestsTo("/api/customer/workouts/${legs.id}/detail").isNotEmpty()
        }
        compose.waitForText("Squat")
        val shown = preview.viewModelStore.let { store -> store.keys().map { store[it] } }
            .filterIsInstance<WorkoutDetailViewModel3>().single().uiStateFlow

        backend.stop()
        compose.onNodeWithContentDescription("Favourite").performClick()
        assertTrue(shown.value.isFavorite)
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !shown.value.isFavorite }

        backend.start()
        compose.onNodeWithContentDescription("Favourite").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.requestsTo("/api/customer/workouts/${legs.id}/favorite").isNotEmpty()
        }
        assertTrue(shown.value.isFavorite)
        assertTrue(backend.selfAssigned.isFavorite(legs, ana))
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/favorite").size)
        assertFalse(preview.isFinishing)
    }
}
