package app.weight

import app.bodyfat.runWithContextSuspend
import kotlinx.coroutines.Dispatchers

// Cards are loaded before details; both go into the screen's state (details as its healthData,
// cards as its healthStatus).
suspend fun WeightProViewModel.loadChartsCoroutine() {
    // The two blocks run one after the other, so details start only after cards finish.
    val cards = runWithContextSuspend<List<*>>(Dispatchers.IO, BuildWeightCardsCoroutine(this, null))
    val details = runWithContextSuspend<List<*>>(Dispatchers.IO, LoadWeightDetailsCoroutine(this, null))
    uiStateFlow.value = WeightDataProUiState(details, cards)
}
