/*
 * Runs a confirmed action for one of four fragments, picked by the mode fixed at construction,
 * with data cast to the type that mode expects. Mode 0 puts the weight history screen into its
 * loading state and starts a load for a String id. Modes 1 and 2 show a delayed loading indicator
 * and start an exercise deletion, and any other mode deletes a serie from the workout details
 * screen. Each branch changes the UI first, then launches a coroutine in the view model's scope,
 * so the work outlives the click and is cancelled with the view model. Mode, fragment and data
 * must agree, or the casts throw ClassCastException.
 */
package app.branonor;

import app.bodyfat.ScreenComposables;

//region needs app/healthtest/LoadResultCoroutine.kt app/healthtest/WeightViewModel.java
import app.healthtest.LoadResultCoroutine;
import app.healthtest.WeightViewModel;
//endregion

//region needs app/calendar3/DeleteExerciseResult.kt app/calendar3/TrainingViewModel.java
import app.calendar3.DeleteExerciseResult;
import app.calendar3.TrainingViewModel;
//endregion

import fragment.BaseFragment;

import app.result2.ActionListener;

import app.notification2.DialogScheduler;


import app.training.addreplace.DeleteSerieHandler;
import app.training.addreplace.EditSeriesViewModel;
import app.training.addreplace.ExerciseRemovalCoroutine;
import app.training.addreplace.RoutineSessionViewModel;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.healthtest.ui.fragments.weiginghistory.WeigingHistoryFragment;
//region needs com/zalnerix/training/calendar/fragment/CalendarExerciseListDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;
//endregion
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
//region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
//endregion

//region needs app/databinding4/AbstractProgressRecyclerAltBinding.java
import app.databinding4.AbstractProgressRecyclerAltBinding;
//endregion
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionRunnable implements ActionListener {
    /**
     * Decides both which fragment subclass the fragment field is cast to and what type data must
     * be.
     */
    public final int mode;
    public final BaseFragment fragment;
    /**
     * Untyped payload: a String id for mode 0, an Exercise for modes 1 and 2, and an EditSerie
     * otherwise.
     */
    public final Object data;

    public FragmentActionRunnable(BaseFragment fragment, Object data, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onAction() {
        int mode = this.mode;
        Object data = this.data;
        BaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                WeigingHistoryFragment weigingHistoryFragment = (WeigingHistoryFragment) fragment;
                AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding = weigingHistoryFragment.binding;
                if (abstractProgressRecyclerAltBinding == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                // The list is hidden and the spinner shown before the load starts;
                // BranoNorObserver's mode-1 branch reverses this when a pair arrives.
                abstractProgressRecyclerAltBinding.recyclerView.setVisibility(8);
                AbstractProgressRecyclerAltBinding abstractProgressRecyclerAltBinding2 = weigingHistoryFragment.binding;
                if (abstractProgressRecyclerAltBinding2 == null) {
                    ScreenComposables.throwUninitialized("binding");
                    throw null;
                }
                abstractProgressRecyclerAltBinding2.progressBar.setVisibility(0);
                WeightViewModel viewModel = weigingHistoryFragment.getViewModel();
                String id = (String) data;
                // A null id throws here, before any coroutine starts, though the spinner has
                // already been shown.
                Intrinsics.checkNotNullParameter(id, "id");
                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadResultCoroutine(viewModel, id, null), 3);
                break;
            //region needs com/zalnerix/training/calendar/fragment/CalendarExerciseListDetailsFragment.kt app/calendar3/DeleteExerciseResult.kt app/calendar3/TrainingViewModel.java
            case 1:
                CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment = (CalendarExerciseListDetailsFragment) fragment;
                // An uninitialized loadingUtil throws before the deletion is launched, so no
                // delete runs without its indicator.
                DialogScheduler dialogScheduler = calendarExerciseListDetailsFragment.loadingUtil;
                if (dialogScheduler == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler.showDelayed();
                TrainingViewModel trainingViewModel = calendarExerciseListDetailsFragment.getViewModel();
                Exercise exercise = (Exercise) data;
                Intrinsics.checkNotNullParameter(exercise, "exercise");
                ScreenComposables.launch(ViewModelKt.getViewModelScope(trainingViewModel), null, null, new DeleteExerciseResult(exercise, trainingViewModel, null), 3);
                break;
            //endregion
            case 2:
                // Same flow as mode 1, but for the workout screen and its session view model.
                WorkoutFragment workoutFragment = (WorkoutFragment) fragment;
                DialogScheduler dialogScheduler2 = workoutFragment.loadingUtil;
                if (dialogScheduler2 == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler2.showDelayed();
                RoutineSessionViewModel viewModel2 = workoutFragment.getViewModel();
                Exercise exercise2 = (Exercise) data;
                Intrinsics.checkNotNullParameter(exercise2, "exercise");
                ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new ExerciseRemovalCoroutine(exercise2, viewModel2, null), 3);
                break;
            //region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
            default:
                // The cast is unchecked, so any mode other than 0, 1 or 2 must come with a
                // WorkoutDetailsFragment.
                WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) fragment;

                // Unlike the other modes, no loading indicator is shown before this deletion.
                EditSerie editSerie = (EditSerie) data;
                // With no past series, ids come from the exercise; otherwise from the first serie,
                // as WorkoutDetailsFragment's own loads take them.
                if (workoutDetailsFragment.getArgs().series.length == 0) {
                    EditSeriesViewModel viewModel3 = workoutDetailsFragment.getViewModel();
                    // The workout header id is an int while the detail ids are long, matching
                    // DeleteSerieHandler's parameters.
                    int idWorkoutHeader = workoutDetailsFragment.getArgs().exercise.getIdWorkoutHeader();
                    long idExerciseDetail = workoutDetailsFragment.getArgs().exercise.getIdExerciseDetail();
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new DeleteSerieHandler(idWorkoutHeader, idExerciseDetail, editSerie, viewModel3, null), 3);
                } else {
                    EditSeriesViewModel viewModel4 = workoutDetailsFragment.getViewModel();
                    // This branch runs only when series holds at least one entry, so index 0
                    // exists.
                    int idWorkoutHeader2 = workoutDetailsFragment.getArgs().series[0].getIdWorkoutHeader();
                    long idDetail = workoutDetailsFragment.getArgs().series[0].getIdDetail();
                    Intrinsics.checkNotNullParameter(editSerie, "editSerie");
                    ScreenComposables.launch(ViewModelKt.getViewModelScope(viewModel4), null, null, new DeleteSerieHandler(idWorkoutHeader2, idDetail, editSerie, viewModel4, null), 3);
                    break;
                }
            //endregion
        }
    }
}
