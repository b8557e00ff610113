/*
 * View model for previewing one program item. It keeps the item and the settings, and exposes
 * stateFlow as a read-only view of state. It starts MapProgramItemCoroutine in viewModelScope as
 * soon as it is built. selectedWorkout is a public mutable field that LoadingStateCoroutine reads
 * when it publishes state.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api2.SettingsRepository;
import app.workout.session.CalendarData2;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgramItemPreviewViewModel extends ViewModel {
    public final ProgramItemDetailsDto programItem;
    public final SettingsRepository settings;
    public CalendarData2 selectedWorkout;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public ProgramItemPreviewViewModel(ProgramItemDetailsDto programItemDetailsDto, SettingsRepository settingsRepository) {
        // A null data or settings throws at once, with a message naming the parameter, before any
        // field is set.
        Intrinsics.checkNotNullParameter(programItemDetailsDto, "data");
        Intrinsics.checkNotNullParameter(settingsRepository, "settings");
        this.programItem = programItemDetailsDto;
        this.settings = settingsRepository;
        // The state flow is created before the launch, which is the constructor's last step, so
        // the started coroutine finds state and stateFlow already assigned.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new DetailEventUiState(false, null, 3));
        this.state = mutableStateFlow;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapProgramItemCoroutine(this));
    }

    public final boolean isUsingInches() {
        // Inches are reported for any text other than exactly "cm", including a null text or a
        // different letter case.
        return !Intrinsics.areEqual(this.settings.getRegionalConfiguration().getCentimetersText(), "cm");
    }
}
