/*
 * One click listener class serves two kinds of row, chosen by kind. It either forwards an exercise
 * to the adapter's FilterListener, or appends a new zeroed serie after the series shown by an
 * EditSerieHolder. For the append, it builds the EditSerie from the holder's current list (last
 * detail id, next number, current UTC time) and starts an AddSerieHandler coroutine on the view
 * model's scope. owner and argument are stored untyped and cast in onClick, so each kind must be
 * paired with the matching types or the cast throws ClassCastException.
 */
package app.ui.workout;

import android.view.View;


import app.training.addreplace.AddSerieHandler;
import app.training.addreplace.EditSeriesViewModel;
import filter.SeriesActions;
import app.workout4.EditSerieHolder;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.api.training.series.EditSerie;
import com.zalnerix.common.entities.api.training.series.EditSerieData;
//region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment;
//endregion

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseClickListener2 implements View.OnClickListener {
    /**
     * Object the click acts on: an ExercisesAdapter for kind 0, an EditSerieHolder for any other
     * kind.
     */
    public final Object owner;
    // 0 opens the exercise of an ExercisesAdapter, any other value adds a serie for an EditSerieHolder
    public final int kind;
    /**
     * Per-row payload: the ExercisesObjectiveFilterItem for kind 0, the SeriesActions for any
     * other kind.
     */
    public final Object argument;

    public ExerciseClickListener2(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.argument;
        Object obj2 = this.owner;
        switch (kind) {
            //region needs app/ui/workout/ExercisesAdapter.java
            case 0: {
                ExercisesAdapter exercisesAdapter = (ExercisesAdapter) obj2;
                ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = (ExercisesObjectiveFilterItem) obj;
                Intrinsics.checkNotNullParameter(exercisesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(exercisesObjectiveFilterItem, "$exercise");
                exercisesAdapter.delegate.openObjectiveFilter(exercisesObjectiveFilterItem);
                return;
            }
            //endregion
            //region needs com/zalnerix/training/trainingsession/fragment/workoutdetails/WorkoutDetailsFragment.kt
            default: {
                EditSerieHolder editSerieHolder = (EditSerieHolder) obj2;
                SeriesActions seriesActions = (SeriesActions) obj;
                int defaultId = EditSerieHolder.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(editSerieHolder, "this$0");
                Intrinsics.checkNotNullParameter(seriesActions, "$actions");
                EditSerieData editSerieData = editSerieHolder.serie;
                // With no serie loaded in the holder the click does nothing.
                if (editSerieData != null) {
                    // CollectionsKt.last throws NoSuchElementException on an empty list, so a
                    // loaded serie must hold at least one detail; the new serie reuses the last
                    // detail's id.
                    long idDetail = ((EditSerie) CollectionsKt.last(editSerieData.getMemberWorkoutDetails())).getIdDetail();
                    // The new serie is numbered one past the current count, e.g. three details
                    // give 4.
                    int size = editSerieData.getMemberWorkoutDetails().size() + 1;
                    // A new formatter is made on each click; the pattern has no zone suffix, so
                    // the UTC zone set on the next line is implied by the text.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = dateFormat.format(new Date());
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    EditSerie editSerie = new EditSerie(format, 0, 0, 0, idDetail, 0.0d, 0.0d, "", size, 0, 0, "");
                    // The SeriesActions is cast to WorkoutDetailsFragment, so any other
                    // implementation passed in throws ClassCastException.
                    WorkoutDetailsFragment workoutDetailsFragment = (WorkoutDetailsFragment) seriesActions;
                    // With no series in the fragment arguments the ids come from the exercise;
                    // otherwise they come from the first serie, whose completion date also
                    // replaces the new serie's UTC timestamp.
                    if (workoutDetailsFragment.getArgs().series.length == 0) {
                        EditSeriesViewModel viewModel = workoutDetailsFragment.getViewModel();
                        int idWorkoutHeader = workoutDetailsFragment.getArgs().exercise.getIdWorkoutHeader();
                        long idExerciseDetail = workoutDetailsFragment.getArgs().exercise.getIdExerciseDetail();
                        // The handler runs in viewModelScope, so it is cancelled if the view model
                        // is cleared before it finishes.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSerieHandler(idWorkoutHeader, idExerciseDetail, editSerie, viewModel, null));
                    } else {
                        EditSeriesViewModel viewModel2 = workoutDetailsFragment.getViewModel();
                        int idWorkoutHeader2 = workoutDetailsFragment.getArgs().series[0].getIdWorkoutHeader();
                        long idDetail2 = workoutDetailsFragment.getArgs().series[0].getIdDetail();
                        editSerie.setDatePerformed(workoutDetailsFragment.getArgs().series[0].getDateCompleted());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddSerieHandler(idWorkoutHeader2, idDetail2, editSerie, viewModel2, null));
                    }
                }
                return;
            }
            //endregion
        }
    }
}
