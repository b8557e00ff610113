/*
 * Holds the detail screen state for one activity or sport. The constructor sets the state flow to
 * loading, stores the detail data and launches ActivityDetailsEmitter, which swaps in the
 * non-loading state carrying that data.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityDetailsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow<RegisterDetailActivityUiState> state;
    public final MutableStateFlow<RegisterDetailActivityUiState> uiState;
    public final ActivityOrSportDetailsData activityOrSport;

    public ActivityDetailsViewModel(ActivityOrSportDetailsData activityOrSport, SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
        // Mask 3 defaults both arguments, giving loading false and no detail.
        this.state = StateFlowKt.MutableStateFlow(new RegisterDetailActivityUiState(false, null, 3));
        // uiState is the same flow object as state, so a write through either is seen through
        // both.
        this.uiState = this.state;
        this.uiState.setValue(new RegisterDetailActivityUiState(true, null, 2));
        // Must be stored before the launch below, since the emitter reads this field.
        this.activityOrSport = activityOrSport;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityDetailsEmitter(this, null));
    }
}
