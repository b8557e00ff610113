/*
 * Holds the assistant-progress screen state in a StateFlow. The state starts as loading with no
 * data. loadAssistant launches an AssistantProgressLoadJob in the ViewModel's scope, and that job
 * receives this instance along with the four injected repositories and preferences.
 */
package app.assistant;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.CenterRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.prefs.InductionAssistantPrefs;
import app.repository2.AssistantProgressLoader;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class YourAssistantViewModel extends ViewModel {
    public final AssistantProgressLoader assistantProgressDataRepository;
    public final CenterRepository centerRepository;
    public final InductionAssistantPrefs inductionAssistantPreferences;
    public final SettingsRepository settingsRepository;
    /**
     * Mask 2 discards the null data argument anyway. The initial state is therefore loading=true
     * with data=null until something sets a new value.
     */
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new YourAssistantState(true, null, 2));
    /**
     * Read-only view of mutableState. Collectors receive every value set on mutableState and
     * always see the latest one first.
     */
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);

    /**
     * Throws if any dependency is null; otherwise it only stores them and starts no work.
     */
    public YourAssistantViewModel(InductionAssistantPrefs inductionAssistantPreferences, CenterRepository centerRepository, AssistantProgressLoader assistantProgressDataRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(inductionAssistantPreferences, "inductionAssistantPreferences");
        Intrinsics.checkNotNullParameter(centerRepository, "centerRepository");
        Intrinsics.checkNotNullParameter(assistantProgressDataRepository, "assistantProgressDataRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.inductionAssistantPreferences = inductionAssistantPreferences;
        this.centerRepository = centerRepository;
        this.assistantProgressDataRepository = assistantProgressDataRepository;
        this.settingsRepository = settingsRepository;
    }

    /** Loads the member's assistant progress into mutableState (AssistantProgressLoadJob). */
    public final void loadAssistant() {
        // Each call launches a new coroutine, and calls are not merged. Every one of them is
        // cancelled when viewModelScope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AssistantProgressLoadJob(this));
    }
}
