package app.obsalin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.coroutine.ObsaLinDataSource
import kotlinx.coroutines.launch
import workout.resume.HasPreviousTrainingController

/**
 * The ObsaLin self-training start screen: whether a new training can be started from a chosen
 * template (canStart), whether an unfinished one can be resumed (canResume), and the screen's
 * status otherwise. Registered in Koin as app.obsalin.viewmodel.BookingViewModel (AppModule).
 */
class ObsaLinViewModel(
    @JvmField val settingsRepository: SettingsRepository,
    val hasPreviousTrainingController: HasPreviousTrainingController,
    val dataSource: ObsaLinDataSource
) : ViewModel() {

    val canStart = MutableLiveData<Boolean>()

    val canResume = MutableLiveData<Boolean>()

    /** The status last asked for when there was no training to start or resume. */
    val status = MutableLiveData<Int>()

    /** The colours and regional settings the screens draw with. */
    val homeValues = ObsaLinHomeValues(settingsRepository)

    /** canResume under the name the session and exercise lists observe it by (they ask to confirm a new training). */
    val loading: MutableLiveData<Boolean>
        get() = canResume

    /** canStart under the name the session and exercise lists observe it by (true: the routine was assigned). */
    val error: MutableLiveData<Boolean>
        get() = canStart

    fun updateStatus(status: Int) {
        this.status.value = status
    }

    /** Checks for a training to resume, else publishes [status] (LoadWorkoutsSuspend). */
    fun loadWorkouts(status: Int) {
        viewModelScope.launch { LoadWorkoutsSuspend(status) }
    }

    /** assignTemplate under the name the confirm dialog's reload calls it by (app.actions.ActionDispatcher kinds 10 to 12). */
    fun load(idTemplate: Int) = assignTemplate(idTemplate)

    /** Assigns the template [idTemplate] as the member's routine; canStart tells whether it worked. */
    fun assignTemplate(idTemplate: Int) {
        viewModelScope.launch { LoadTemplatesResultSuspend(idTemplate) }
    }
}
