package app.workout2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api2.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * The serie-edit screen's view model: the serie being edited (set through
 * [SetSerieToEditCoroutine]) and the screen's state, loading while that serie is being set.
 */
class SerieEditViewModel(
    series: WorkoutSeries,
    val settings: SettingsRepository,
) : ViewModel() {

    @JvmField
    val uiState = MutableLiveData(CloneSerieUiState())

    @JvmField
    var currentSerie: WorkoutSeries = series
}

/** The serie-edit screen's state: loading while the serie is set, and a message to show (none by default). */
data class CloneSerieUiState(
    val isLoading: Boolean = false,
    val message: String? = null,
) {
    /** The fields whose bit is set in [mask] (1 loading, 2 message) keep their defaults. */
    constructor(isLoading: Boolean, message: String?, mask: Int) : this(
        if (mask and 1 != 0) false else isLoading,
        if (mask and 2 != 0) null else message,
    )
}
