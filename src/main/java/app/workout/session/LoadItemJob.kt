/*
 * Shows loading, resets currentEvent to event, then builds detailUi from it.
 */
package app.workout.session

internal suspend fun DetailEventViewModel.loadItem() {
    detailState.value = DetailLoadState(isLoading = true)
    currentEvent = event
    detailUi = loadEvent()
}
