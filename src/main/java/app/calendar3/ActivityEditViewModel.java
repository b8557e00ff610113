/*
 * Holds the state behind editing and registering training logs: two repositories and three
 * single-delivery event channels, activityEvents, sportEvents and serieEvents, on which results
 * come back. The saveActivity$default and saveSport$default entry points fill omitted arguments
 * from a bit mask, check the required ones and start a coroutine in viewModelScope, so the work is
 * cancelled when the view model is cleared. The other public methods pass the view model and their
 * arguments to ActivityEditJobsKt, which reaches the repositories and channels through the public
 * fields.
 */
package app.calendar3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;
import com.zalnerix.common.entities.api.training.series.EditSerie;

import app.api2.SettingsRepository;
import app.repository.CalendarRepository;
import app.notification2.SingleLiveEvent;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityEditViewModel extends ViewModel {
    public final SettingsRepository settings;
    public final CalendarRepository calendar;
    /**
     * Each channel is created once in the constructor and is final, so observers subscribe to the
     * same instance for the view model's whole life.
     */
    public final SingleLiveEvent activityEvents;
    public final SingleLiveEvent sportEvents;
    public final SingleLiveEvent serieEvents;

    static {
        // Reads SingleLiveEvent's static field when this class is loaded
        int stability = SingleLiveEvent.stability;
    }

    /**
     * Bits of mask mark omitted arguments: 2 gives a null serie, 4 an empty observation and 8 the
     * id -1. No bit replaces activity, so it must always be given. For example, mask 14 keeps only
     * activity and launches with a null serie, an empty observation and id -1.
     */
    public static void saveActivity$default(ActivityEditViewModel activityEditViewModel, Activity activity, EditSerie editSerie, String str, long id, int mask) {
        if ((mask & 2) != 0) {
            editSerie = null;
        }
        if ((mask & 4) != 0) {
            str = "";
        }
        if ((mask & 8) != 0) {
            id = -1;
        }
        // Calling getClass throws NullPointerException on a null view model, before any argument
        // check or launch.
        activityEditViewModel.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "observation");
        // The launch returns at once, and the save runs later in the view model's scope with the
        // arguments captured here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityEditViewModel$saveActivity$1(id, activity, editSerie, activityEditViewModel, str, null));
    }

    /**
     * Uses the same mask rules as saveActivity$default, with sport as the required argument.
     */
    public static void saveSport$default(ActivityEditViewModel activityEditViewModel, Sport sport, EditSerie editSerie, String str, long id, int mask) {
        if ((mask & 2) != 0) {
            editSerie = null;
        }
        if ((mask & 4) != 0) {
            str = "";
        }
        if ((mask & 8) != 0) {
            id = -1;
        }
        activityEditViewModel.getClass();
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(str, "observation");
        BuildersKt.launch(ViewModelKt.getViewModelScope(activityEditViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityEditViewModel$saveSport$1(id, sport, editSerie, activityEditViewModel, str, null));
    }

    /**
     * A null repository throws here, before any field is set.
     */
    public ActivityEditViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settings = settingsRepository;
        this.calendar = calendarRepository;
        this.activityEvents = new SingleLiveEvent();
        this.sportEvents = new SingleLiveEvent();
        this.serieEvents = new SingleLiveEvent();
    }
    /** The days picked on the calendar (epoch milliseconds); the register-logs list registers on the first. */
    public final java.util.List<Long> selectedCalendarDay = new java.util.ArrayList<>();

    /** Saves an edited exercise log's serie; the outcome comes back on sportEvents. */
    public final void saveExerciseSerie(com.zalnerix.common.entities.api.training.Exercise exercise, EditSerie editSerie, String notes) {
        ActivityEditJobsKt.saveExerciseSerie(this, exercise, editSerie, notes);
    }

    /** Saves an edited sport log; the outcome comes back on sportEvents. */
    public final void saveSportExercise(com.zalnerix.common.entities.api.training.Exercise exercise, EditSerie editSerie, String notes) {
        ActivityEditJobsKt.saveSportExercise(this, exercise, editSerie, notes);
    }

    /** Saves an edited activity log's serie; the outcome comes back on sportEvents. */
    public final void saveSportSerie(com.zalnerix.common.entities.api.training.Exercise exercise, EditSerie editSerie, String notes) {
        ActivityEditJobsKt.saveSportSerie(this, exercise, editSerie, notes);
    }

    /** Registers the selected activities on one day; each outcome comes back on activityEvents. */
    public final void registerMultipleActivity(long timeInMillis, java.util.List<Activity> activities) {
        ActivityEditJobsKt.registerMultipleActivity(this, timeInMillis, activities);
    }

    /** Loads a registered log's series onto serieEvents. */
    public final void getExerciseDetail(com.zalnerix.common.entities.api.training.Exercise exercise) {
        ActivityEditJobsKt.getExerciseDetail(this, exercise);
    }
}
