/*
 * Gets Ana, the workout and the open preview from anaPreviewsLegsDay. It then reads the UI state
 * flow from the view model in the preview's ViewModelStore to watch the favourite flag. The
 * backend is stopped for the first tap and started for the second.
 */
package com.zalnerix.workout

import android.os.Looper
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import app.workout2.WorkoutDetailViewModel3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaPreviewsLegsDay

/**
 * The workout preview's heart while the backend can't be reached (FavoriteToggleContinuation): the mark is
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
        val (ana, legs, preview) = compose.anaPreviewsLegsDay(backend)
        // The store's keys are mapped to their view models; single() fails unless exactly one
        // WorkoutDetailViewModel3 is there.
        val shown = preview.viewModelStore.let { store -> store.keys().map { store[it] } }
            .filterIsInstance<WorkoutDetailViewModel3>().single().uiStateFlow

        backend.stop()
        compose.onNodeWithContentDescription("Favourite").performClick()
        // Right after the tap, before any answer, the flag already reads true; the failed call
        // turns it back to false.
        assertTrue(shown.value.isFavorite)
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); !shown.value.isFavorite }

        backend.start()
        compose.onNodeWithContentDescription("Favourite").performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            backend.selfAssigned.isFavorite(legs, ana)
        }
        assertTrue(shown.value.isFavorite)
        assertTrue(backend.selfAssigned.isFavorite(legs, ana))
        // Only one request to the favourite endpoint is recorded, the one from the second tap.
        assertEquals(1, backend.requestsTo("/api/customer/workouts/${legs.id}/favorite").size)
        assertFalse(preview.isFinishing)
    }
}
