package app.healthtest

/**
 * Suspend function to fetch the weight history data
 */
suspend fun fetchHistoryCoroutine(
    weightViewModel: WeightViewModel
) = weightViewModel.healthTestRepository.getWeightHistory()
