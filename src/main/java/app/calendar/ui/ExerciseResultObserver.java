/*
 * Reacts to an Exercise result for CalendarExerciseListDetailsFragment, with the behaviour chosen
 * by kind. kind 0 adds the exercise to the fragment's WorkoutExerciseAdapter, and every other kind
 * updates it in place. Both paths first dismiss the fragment's loading dialog. They then show a
 * short generic server-error toast when the result is null or the adapter has not been created
 * yet.
 */
package app.calendar.ui;

import kotlin.Unit;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.training.R;
import com.zalnerix.training.calendar.fragment.CalendarExerciseListDetailsFragment;

import app.bodyfat.ScreenComposables;
import app.notification2.DialogScheduler;
import app.ui.workout.WorkoutExerciseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ExerciseResultObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 means add, any other value means update.
     */
    public final int kind;
    /**
     * Supplies loadingUtil and adapter; loadingUtil must be set before any result arrives.
     */
    public final CalendarExerciseListDetailsFragment fragment;

    public ExerciseResultObserver(CalendarExerciseListDetailsFragment calendarExerciseListDetailsFragment, int i) {
        kind = i;
        fragment = calendarExerciseListDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Unit unit;
        switch (kind) {
            case 0:
                Exercise exercise = (Exercise) obj;
                int i = CalendarExerciseListDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The dialog is dismissed before the result is inspected, so it closes on success
                // and failure alike. An unset loadingUtil goes to throwUninitialized, and the
                // throw null after it keeps the branch from continuing.
                DialogScheduler dialogScheduler = this.fragment.loadingUtil;
                if (dialogScheduler == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler.dismissDialog();
                if (exercise != null) {
                    WorkoutExerciseAdapter adapter = this.fragment.adapter;
                    if (adapter != null) {
                        adapter.addExercise(exercise);
                        // Unit.INSTANCE only marks that the adapter existed; a null unit leads to
                        // the error toast below.
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        Toast.makeText(this.fragment.getContext(), R.string.error_server_generic, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                Toast.makeText(this.fragment.getContext(), R.string.error_server_generic, Toast.LENGTH_SHORT).show();
                return;
            default:
                // Mirrors case 0 step for step, except that the adapter receives updateExercise
                // instead of addExercise.
                Exercise exercise2 = (Exercise) obj;
                int i2 = CalendarExerciseListDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DialogScheduler dialogScheduler2 = this.fragment.loadingUtil;
                if (dialogScheduler2 == null) {
                    ScreenComposables.throwUninitialized("loadingUtil");
                    throw null;
                }
                dialogScheduler2.dismissDialog();
                if (exercise2 != null) {
                    WorkoutExerciseAdapter adapter2 = this.fragment.adapter;
                    if (adapter2 != null) {
                        adapter2.updateExercise(exercise2);
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        Toast.makeText(this.fragment.getContext(), R.string.error_server_generic, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                Toast.makeText(this.fragment.getContext(), R.string.error_server_generic, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
