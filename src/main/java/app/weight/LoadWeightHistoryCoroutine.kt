/*
 * Fetches the weight history from healthTestRepository and returns its result unchanged.
 */
package app.weight

suspend fun WeightHistoryViewModel.loadWeightHistoryCoroutine() =
    healthTestRepository.getWeightHistory()
