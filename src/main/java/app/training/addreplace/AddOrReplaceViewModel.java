package app.training.addreplace;

import app.bodyfat.ScreenComposables;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;
import app.repository.AddOrReplaceRepository;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;
import com.zalnerix.training.trainingsession.fragment.Result;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Exposes the add-or-replace repository and settings to the screen, with one single-shot event for
 * results.
 */
public final class AddOrReplaceViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final AddOrReplaceRepository addOrReplaceRepository;
    public final SingleLiveEvent eventTrigger;

    public AddOrReplaceViewModel(SettingsRepository settingsRepository, AddOrReplaceRepository addOrReplaceRepository) {

        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(addOrReplaceRepository, "addOrReplaceRepository");
        this.settingsRepository = settingsRepository;
        this.addOrReplaceRepository = addOrReplaceRepository;
        this.eventTrigger = new SingleLiveEvent();
    }

    /** The state of the add or replace request the detail screens show (loading while it runs). */
    public final MutableLiveData<Result<Boolean, Exception>> exerciseTrigger = new MutableLiveData<>();

    /** Tells the sport detail to reveal its save button (true). */
    public final SingleLiveEvent toolbarEvent = new SingleLiveEvent();

    public final MutableLiveData<Result<Boolean, Exception>> getExerciseTrigger() {
        return exerciseTrigger;
    }

    /** The colours, units and time zone the detail screens draw with. */
    public final AddOrReplaceSettings getSettings() {
        return new AddOrReplaceSettings(settingsRepository);
    }

    /** The same settings under the name the sport detail reads them by. */
    public final AddOrReplaceSettings getViewState() {
        return getSettings();
    }

    /**
     * The sport detail's save: with no exercise to replace, the sport is added to the session with
     * the duration and distance entered and the notes (AddSportExerciseAction); otherwise it takes the place of
     * that exercise (DeleteExerciseAction). Each posts its outcome to eventTrigger.
     */
    public final void onSportDetailSaved(AddOrReplaceBasicData basicData, Sport newSport, EditSerie editSerie, String notes) {
        Intrinsics.checkNotNullParameter(basicData, "basicData");
        Intrinsics.checkNotNullParameter(newSport, "newSport");
        Intrinsics.checkNotNullParameter(editSerie, "editSerie");
        exerciseTrigger.setValue(Result.LoadingState.INSTANCE);
        Exercise exercise = basicData.getExercise();
        if (exercise == null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSportExerciseAction(this, newSport, basicData, editSerie, notes, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteExerciseAction(this, exercise, newSport.getId(), null));
        }
    }
}
