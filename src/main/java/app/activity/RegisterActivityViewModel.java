/*
 * View model for registering an activity or sport. It keeps one state flow, starts it loading on
 * construction and launches a load of activitiesAndSports. registerActivityOrSport puts the screen
 * back into loading and launches RegisterActivityLambda, which publishes the chosen entry's
 * details.
 */
package app.activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.repository.AddOrReplaceRepository;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RegisterActivityViewModel extends ViewModel {
    /**
     * Not final and not assigned in this class; the constructor reads it while it is still null.
     */
    public GetActivitiesAndSportsCenter activitiesAndSports;
    public final SettingsRepository settingsRepository;
    public final AddOrReplaceRepository addOrReplaceRepository;
    public final MutableStateFlow<RegisterActivityUiState> state;
    public final MutableStateFlow<RegisterActivityUiState> uiState;

    public RegisterActivityViewModel(SettingsRepository settingsRepository, AddOrReplaceRepository addOrReplaceExerciseRepository) {
        this.settingsRepository = settingsRepository;
        this.addOrReplaceRepository = addOrReplaceExerciseRepository;
        // Mask 7 defaults all three arguments, so the flow starts as (false, null, null).
        this.state = StateFlowKt.MutableStateFlow(new RegisterActivityUiState(false, null, null, 7));
        this.uiState = this.state;
        // Mask 6 keeps loading true and clears the details and lists while the load runs.
        this.uiState.setValue(new RegisterActivityUiState(true, null, null, 6));
        // The field has not been set at this point, so LoadActivitiesAndSportsLambda is launched
        // in the view-model scope and the constructor returns early.
        if (this.activitiesAndSports == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadActivitiesAndSportsLambda(this, null));
            return;
        }
        this.uiState.setValue(new RegisterActivityUiState(false, null, this.activitiesAndSports, 3));
    }

    // Bit 1 of defaultsMask drops the activity, bit 2 drops the sport
    public static void registerActivityOrSport(RegisterActivityViewModel registerActivityViewModel, Activity activity, Sport sport, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            activity = null;
        }
        if ((defaultsMask & 2) != 0) {
            sport = null;
        }
        // Loading is published before the launch, so the screen shows loading until
        // RegisterActivityLambda replaces it. That lambda writes nothing when both arguments end
        // up null.
        registerActivityViewModel.state.setValue(new RegisterActivityUiState(true, null, null, 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(registerActivityViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterActivityLambda(activity, registerActivityViewModel, sport, null));
    }
}
