/*
 * View model for one super-serie screen. It holds the super-serie, a settings repository, the
 * current workout items and a state flow for the UI, and starts loading as soon as it is built.
 * LoadSuperSerieCoroutine receives this instance, so it reaches these fields directly.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import workout.editing.WorkoutItemEditor;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SuperSerieViewModel extends ViewModel {
    public final WorkoutSuperSerieItem superSerie;
    public final SettingsRepository settingsRepository;
    /**
     * Starts as an empty list, so code that reads it before the loader runs gets no null.
     */
    public List<? extends WorkoutItem> workoutItems = EmptyList.INSTANCE;
    public final MutableStateFlow<SuperSerieUiState> uiState = StateFlowKt.MutableStateFlow(new SuperSerieUiState(false, null, null, 15));

    public SuperSerieViewModel(WorkoutSuperSerieItem superSerie, SettingsRepository settingsRepository, WorkoutItemEditor manager) {
        Intrinsics.checkNotNullParameter(superSerie, "superSerie");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.superSerie = superSerie;
        this.settingsRepository = settingsRepository;
        // Field initialisers and the two assignments above run before this launch, so the
        // coroutine finds them set. viewModelScope cancels the job when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSuperSerieCoroutine(this, null));
    }
}
