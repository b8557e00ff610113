package app.calendar3

import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * Registers [sport] with [serie] on the day of [executeDate] (now when not positive), named
 * [date]; [execute] gives the repository's result.
 */
class RegisterActivityAction(
    private val executeDate: Long,
    private val sport: Sport,
    private val serie: EditSerie?,
    private val viewModel: ActivityEditViewModel,
    private val date: String,
) {
    suspend fun execute() = registerActivityAction(viewModel, sport, serie, executeDate, date)
}
