/*
 * Handles a choice made in an option list for one exercise and starts the matching work in a
 * ViewModel coroutine. kind 0 expects the target to be a CalendarExerciseListDetailsFragment and
 * launches CancelExercise with the session's week and day. Any other kind expects a
 * WorkoutFragment and launches FindExerciseCoroutine with the exercise detail id and the route's
 * week and day. In both cases the fragment's loading dialog is first shown with a delay, and the
 * chosen position is passed on as a one-based number.
 */
package app.calendar.ui;

import androidx.fragment.app.Fragment;

import app.result2.OptionListener;


import com.zalnerix.common.entities.api.training.Exercise;
//region needs com/zalnerix/training/calendar/fragment/CalendarExerciseListDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
//endregion
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;

import app.training.addreplace.FindExerciseCoroutine;
import app.training.addreplace.RoutineSessionViewModel;
//region needs app/calendar3/TrainingViewModel.java app/calendar3/CancelExercise.kt
import app.calendar3.TrainingViewModel;
import app.calendar3.CancelExercise;
//endregion
import app.notification2.DialogScheduler;
import app.bodyfat.ScreenComposables;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseSetCallback implements OptionListener {
    public final Exercise exercise;

    public final int kind;
    /**
     * Cast in onOptionSelected according to kind, so a fragment of the wrong class makes that cast
     * throw ClassCastException.
     */
    public final Fragment target;

    public ExerciseSetCallback(Fragment fragment, Exercise exercise, int i) {
        kind = i;
        target = fragment;
        this.exercise = exercise;
    }

    @Override
    public final void onOptionSelected(int i) {
        switch (kind) {
            //region needs com/zalnerix/training/calendar/fragment/CalendarExerciseListDetailsFragment.kt app/calendar3/TrainingViewModel.java app/calendar3/CancelExercise.kt
            case 0:
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) target;
                Exercise exercise = this.exercise;
                DialogScheduler loadingUtil = calendarExerciseListDetailsFragment.loadingUtil;
                if (loadingUtil != null) {
                    // Shown before the launch so the dialog is already scheduled while the
                    // coroutine runs. ExerciseResultObserver dismisses this same loadingUtil when
                    // an exercise result reaches that fragment.
                    loadingUtil.showDelayed();
                    TrainingViewModel viewModel = calendarExerciseListDetailsFragment.getViewModel();
                    int idWorkoutHeader = exercise.getIdWorkoutHeader();
                    int numberSessionWeek = calendarExerciseListDetailsFragment.getArgs().session.getNumberSessionWeek();
                    int numberSessionDay = calendarExerciseListDetailsFragment.getArgs().session.getNumberSessionDay();
                    // Runs in viewModelScope, so the work is cancelled together with the
                    // ViewModel. The option index i is shifted by one; for example, the first
                    // option (i = 0) is sent as 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelExercise(viewModel, exercise, idWorkoutHeader, i + 1, numberSessionWeek, numberSessionDay, null));
                    return;
                }
                ScreenComposables.throwUninitialized("loadingUtil");
                throw null;
            //endregion
            default:
                WorkoutFragment workoutFragment = (WorkoutFragment) target;
                Exercise exercise2 = this.exercise;
                DialogScheduler loadingUtil2 = workoutFragment.loadingUtil;
                if (loadingUtil2 != null) {
                    loadingUtil2.showDelayed();
                    RoutineSessionViewModel viewModel2 = workoutFragment.getViewModel();
                    int idWorkoutHeader2 = exercise2.getIdWorkoutHeader();
                    long idExerciseDetail = exercise2.getIdExerciseDetail();
                    int weekNumber = workoutFragment.getArgs().numberWeek;
                    int dayNumber = workoutFragment.getArgs().numberDay;
                    // Same launch pattern as case 0, again with i + 1, but passing the exercise
                    // detail id and the workout route's week and day numbers.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindExerciseCoroutine(viewModel2, idWorkoutHeader2, idExerciseDetail, i + 1, weekNumber, dayNumber, null));
                    return;
                }
                ScreenComposables.throwUninitialized("loadingUtil");
                throw null;
        }
    }
}
