package app.weight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Cards are loaded before details; both are passed by name.
suspend fun WeightProViewModel.loadChartsCoroutine() {
    // The two withContext blocks run one after the other, so details start only after cards
    // finish.
    uiStateFlow.value = WeightProState(
        cards = withContext(Dispatchers.IO) {
            buildWeightCardsCoroutine()
        },
        details = withContext(Dispatchers.IO) {
            loadWeightDetailsCoroutine()
        }
    )
}
