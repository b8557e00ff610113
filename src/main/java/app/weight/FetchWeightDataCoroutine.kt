/*
 * Submits queryMap through healthTestRepository.submitTest and returns its result.
 */
package app.weight

suspend fun WeightHistoryViewModel.fetchWeightDataCoroutine(queryMap: String) = healthTestRepository.submitTest(queryMap)
