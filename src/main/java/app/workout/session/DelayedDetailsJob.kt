/*
 * After a two-second delay, refreshes details from a non-null currentEvent.
 */
package app.workout.session

import kotlinx.coroutines.delay

internal suspend fun DetailEventViewModel.delayedDetails() {
    delay(2_000)
    currentEvent?.toProgramDetailsItemDto()?.let { event ->
        refreshWithDetails(event)
    }
}
