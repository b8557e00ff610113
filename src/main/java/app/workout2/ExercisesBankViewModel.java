package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.workout3.ExercisesBankRepository;
import flows.MutableStateFlow;
import flows.MutableStateFlowFactory;
import flows.ReadOnlyStateFlow;
import collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the exercise bank screen state; it starts loading as soon as it is built, and searches run
 * as further coroutines in the view model scope.
 */
public final class ExercisesBankViewModel extends androidx.lifecycle.ViewModel {
    public final ExercisesBankRepository exercisesBankRepo;

    public final SettingsRepository settingsRepo;

    public final MutableStateFlow uiState;

    public final ReadOnlyStateFlow uiStateFlow;

    public List exercises;

    public int configId;
    public ExercisesFilterBank filterBank;
    public ArrayList selectedExercises;

    public ExercisesBankViewModel(int idWorkoutSession, ExercisesBankRepository exercisesBankRepository, SettingsRepository settingsRepository) {
        ScreenComposables.checkParameterNotNull(exercisesBankRepository, "exercisesBankRepository");
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        super();
        this.configId = idWorkoutSession;
        this.exercisesBankRepo = exercisesBankRepository;
        this.settingsRepo = settingsRepository;
        // Mask 15 sets the first four constructor arguments to their defaults, so the null and
        // false passed here are ignored.
        this.uiState = MutableStateFlowFactory.create(new AddOrReplaceExerciseState(null, false, null, false, 15));
        this.uiStateFlow = new ReadOnlyStateFlow(this.uiState);
        this.exercises = EmptyList.INSTANCE;
        this.selectedExercises = new ArrayList();
        // Loading starts in the constructor, so the fields above must be assigned before this
        // call.
        ScreenComposables.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new ExercisesBankContinuation(this, null), 3);
    }

    /**
     * Each call starts a new coroutine; earlier searches are not cancelled here.
     */
    public final void searchExercises(String search) {
        ScreenComposables.startCoroutine(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new FilterBankJob(this, search, null), 3);
    }
}
