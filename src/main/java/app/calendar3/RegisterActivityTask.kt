package app.calendar3

import app.notification2.DateLocaleUtils
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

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
        // Values from the serie take precedence; without one, the activity's default duration is
        // used and distance is 0.
        val duration = serie?.duration ?: activity.durationSeconds
        val distance = if (serie != null) serie.distance else 0

        // Date priority: the serie's datePerformed, then the timestamp if positive, otherwise the
        // current time.
        val datePerformed = serie?.datePerformed ?: if (timestamp > 0) {
            DateLocaleUtils.formatIsoUtc(timestamp)
        } else {
            // Formats as UTC with a literal Z suffix, for example 2024-01-05T09:30:00Z, in ASCII
            // digits whatever the default locale.
            val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            fmt.timeZone = TimeZone.getTimeZone("UTC")
            fmt.format(Date())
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
