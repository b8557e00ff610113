/*
 * Registers one activity or sport entry. buildParams turns the activity, the optional serie, the
 * note and the timestamp into request parameters, and invoke passes them to the calendar
 * repository and returns its result unchanged.
 */
package app.calendar3

import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * Builds [ParamsRegisterNewActivityOrSport] and registers it through the view model's calendar repository.
 */
class RegisterActivityTask(
    private val timestamp: Long,
    private val activity: Activity,
    private val serie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val note: String
) {
    suspend operator fun invoke() =
        viewModel.calendar.registerActivityOrSport(buildParams())

    private fun buildParams(): ParamsRegisterNewActivityOrSport {
        val activityId = activity.id
        // The serie's duration is used; if the serie is missing or its duration is null, the
        // activity's durationSeconds is used instead.
        val duration = serie?.duration ?: activity.durationSeconds
        // Distance comes only from a serie; with no serie it is 0.
        val distance = if (serie != null) serie.distance else 0

        // The serie's date is used first, then the timestamp if it is positive, then the current
        // time; for example, timestamp 0 with no serie gives now.
        val datePerformed = serie?.datePerformed ?: if (timestamp > 0) {
            DateLocaleUtils.formatIsoUtc(timestamp)
        } else {
            // Now, formatted like the timestamp above.
            DateLocaleUtils.formatIsoUtc(System.currentTimeMillis())
        }

        return ParamsRegisterNewActivityOrSport(
            idActividad = activityId,
            observaciones = note,
            datePerformed = datePerformed,
            duration = duration,
            distance = distance
        )
    }
}
