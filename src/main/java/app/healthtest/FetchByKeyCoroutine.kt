package app.healthtest

/**
 * Suspend function that sends the given key to the health test repository
 */
suspend fun fetchByKeyCoroutine(
    weightViewModel: WeightViewModel,
    key: String
) = weightViewModel.healthTestRepository.submitTest(key)
