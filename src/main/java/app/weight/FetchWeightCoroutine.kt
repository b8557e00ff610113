/*
 * Sends the view model's weightData through sendMeasurementsRepository and returns its result.
 */
package app.weight

suspend fun WeightProViewModel.fetchWeightCoroutine() =
    sendMeasurementsRepository.sendWeightData(weightData)
