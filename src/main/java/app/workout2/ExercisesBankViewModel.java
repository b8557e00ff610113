/*
 * Backs the exercise bank screen with a MutableStateFlow of AddOrReplaceExerciseState, which is
 * exposed to readers only as a StateFlow. Before any loading, exercises starts as an empty list
 * and selectedExercises as an empty ArrayList. The constructor launches ExercisesBankContinuation
 * in viewModelScope as soon as the view model exists. Each searchExercises call launches its own
 * FilterBankJob in the same scope. All these jobs are cancelled along with the scope.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.workout3.ExercisesBankRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ExercisesBankViewModel extends androidx.lifecycle.ViewModel {
    public final ExercisesBankRepository exercisesBankRepo;

    public final SettingsRepository settingsRepo;

    public final MutableStateFlow uiState;

    public final StateFlow uiStateFlow;

    public List exercises;

    public int configId;
    public ExercisesFilterBank filterBank;
    public ArrayList selectedExercises;

    public ExercisesBankViewModel(int idWorkoutSession, ExercisesBankRepository exercisesBankRepository, SettingsRepository settingsRepository) {
        // A null repository fails here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(exercisesBankRepository, "exercisesBankRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.configId = idWorkoutSession;
        this.exercisesBankRepo = exercisesBankRepository;
        this.settingsRepo = settingsRepository;
        this.uiState = StateFlowKt.MutableStateFlow(new AddOrReplaceExerciseState(null, false, null, false, 15));
        // asStateFlow wraps uiState so collectors can read it but cannot assign values.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        this.exercises = EmptyList.INSTANCE;
        this.selectedExercises = new ArrayList();
        // The job receives this, so every field must already be assigned before this line runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExercisesBankContinuation(this));
    }

    public final void searchExercises(String search) {
        // Earlier searches are not cancelled, so several FilterBankJobs for different strings can
        // run at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterBankJob(this, search));
    }
}
