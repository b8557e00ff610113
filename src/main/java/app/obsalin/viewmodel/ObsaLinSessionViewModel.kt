package app.obsalin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.coroutine.ObsaLinDataSource
import com.zalnerix.common.entities.uimodel.obsalin.ObsaLinModel
import kotlinx.coroutines.launch

/**
 * The ObsaLin templates and sessions: the mapped workout templates (model, published on
 * modelLiveData, null after an error) and one routine session (workoutLiveData, null after an
 * error). Registered in Koin as app.obsalin.viewmodel.ScheduleViewModel (AppModule); the load
 * functions of this package name it ObsaLinRepository.
 */
class ObsaLinSessionViewModel(
    val dataSource: ObsaLinDataSource,
    @JvmField val settingsRepository: SettingsRepository
) : ViewModel() {

    var model: ObsaLinModel? = null

    val modelLiveData = MutableLiveData<ObsaLinModel?>()

    val workoutLiveData = MutableLiveData<Any?>()

    /** The rows the template list shows after its first one, when a search or objective filter replaces them. */
    val error = MutableLiveData<ArrayList<Any>>()

    /** The colours and regional settings the screens draw with. */
    val homeValues = ObsaLinHomeValues(settingsRepository)

    /** The mapped templates under the name ObsaLinFragment observes them by. */
    val isLoading: MutableLiveData<ObsaLinModel?>
        get() = modelLiveData

    /** The routine session under the name ObsaLinSessionListFragment observes it by. */
    val sessions: MutableLiveData<Any?>
        get() = workoutLiveData

    /** Loads the templates (ObsaLinFragment). */
    fun startLoading() = loadModel()

    /** Loads the sessions of the template [idWorkoutHeader] (ObsaLinSessionListFragment). */
    fun getAllSessions(idWorkoutHeader: Int) = loadWorkout(idWorkoutHeader)

    /** Loads and maps the workout templates (LoadObsaLinModelSuspend). */
    fun loadModel() {
        viewModelScope.launch { LoadObsaLinModelSuspend(this@ObsaLinSessionViewModel) }
    }

    /** Loads the routine session [id] (LoadWorkoutResultSuspend). */
    fun loadWorkout(id: Int) {
        viewModelScope.launch { LoadWorkoutResultSuspend(id) }
    }
}
