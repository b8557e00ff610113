/*
 * Takes a Google Fit read response and writes what it yields into soltaNixData on the view model
 * that receiver holds, choosing the path by kind. Kind 0 reads data points for steps, distance,
 * calories and active minutes, kind 1 sums sleep session minutes, and any other kind reads a
 * weight. Each path replaces soltaNixData with a copy, so fields it does not set keep their
 * earlier values. receiver must be the callback type that its kind expects, or the cast fails.
 */
package app.notification2

import app.dashboard.viewmodel.DailySyncCallback
import app.dashboard.viewmodel.TodaySyncCallback
import app.dashboard.viewmodel.WeightSyncCallback
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.fitness.result.SessionReadResponse
import fitstats.InfoDataDialogs
import formatting.ContentHost
import app.session.CollectionsKt

import java.util.concurrent.TimeUnit

// Passes Google Fit read responses to the callback selected by [kind]
class FitDataCallback(val kind: Int, private val receiver: Any) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                // A null response leaves soltaNixData untouched.
                val dataResponse = response as DataReadResponse?
                val weightCb = receiver as WeightSyncCallback
                if (dataResponse != null) {
                    // Exceptions here are swallowed; the copy is assigned last, so a failure
                    // partway through keeps the previous data.
                    try {
                        val viewModel = weightCb.viewModel
                        val buckets = dataResponse.buckets
                        // Points from every bucket and data set are flattened into one list, so
                        // the totals below cover the whole read range.
                        val allDataSets = buckets.flatMap { it.dataSets }
                        val allPoints = allDataSets.flatMap { it.dataPoints }
                        val fitPermissions = LocationPermissions.fitPermissions
                        val activeMin = InfoDataDialogs.activeMinutes(allPoints)
                        val stepCount = InfoDataDialogs.steps(allPoints)
                        val dist = InfoDataDialogs.distance(allPoints)
                        val isKm = viewModel.settingsRepository.getRegionalConfiguration().centimetersText != "cm"
                        val settings = viewModel.settingsRepository
                        val distText = if (isKm) {
                            "${ContentHost.formatDecimal(2, dist * 0.621371)} ${settings.getRegionalConfiguration().kilometersText}"
                        } else {
                            "${ContentHost.formatDecimal(2, dist)} ${settings.getRegionalConfiguration().kilometersText}"
                        }
                        val calText = ContentHost.formatInt(0, InfoDataDialogs.calories(allPoints))
                        viewModel.soltaNixData = viewModel.soltaNixData.copy(steps = stepCount, distanceTraveled = distText, caloriesConsumed = calText, activeTime = activeMin)
                    } catch (e: Exception) { }
                }
            }
            else -> handleResponse(response as SessionReadResponse?)
        }
    }

    fun handleResponse(response: SessionReadResponse?) {
        if (kind == 1) {
            val sleepCb = receiver as DailySyncCallback
            val result = if (response != null) {
                val fitPermissions = LocationPermissions.fitPermissions
                // Each session whose activity contains "sleep" adds its length in whole minutes,
                // truncated per session: 23:00 to 06:30 is 27,000,000 ms, and /1000/60 gives 450.
                // Other sessions add 0, and a null response gives 0.
                response.sessions.sumOf { session ->
                    val type = session.activity
                    if (type.contains("sleep")) (session.getEndTime(TimeUnit.MILLISECONDS) - session.getStartTime(TimeUnit.MILLISECONDS)) / 1000 / 60 else 0L
                }.toInt()
            } else 0
            val viewModel = sleepCb.viewModel
            viewModel.soltaNixData = viewModel.soltaNixData.copy(timeSleep = result)
        } else {
            val weightCb = receiver as TodaySyncCallback
            try {
                // With a null response the weight is 0.0, which is still formatted and stored.
                val w = if (response != null) { val fitPermissions = LocationPermissions.fitPermissions; InfoDataDialogs.latestWeight(response) } else 0.0
                val viewModel = weightCb.viewModel
                val weightText = CollectionsKt.formatWeight(w)
                viewModel.soltaNixData = viewModel.soltaNixData.copy(heartRate = weightText)
            } catch (e: Exception) { }
        }
    }
}
