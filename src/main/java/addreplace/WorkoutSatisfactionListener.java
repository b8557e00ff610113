/*
 * Handles a chosen satisfaction rating by showing the fragment's delayed loading dialog, then
 * launching ValidateWorkoutCoroutine in the view model's scope with this listener's editable flag
 * and the rating's id.
 */
package addreplace;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import app.notification2.DialogScheduler;
import app.satisfaction.SatisfactionHandler;
import app.training.addreplace.RoutineSessionViewModel;
import app.training.addreplace.ValidateWorkoutCoroutine;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkoutSatisfactionListener implements SatisfactionHandler {
    public final WorkoutFragment fragment;
    /**
     * This flag is fixed at construction and is forwarded unchanged into every validation launch.
     */
    public final boolean editable;

    public WorkoutSatisfactionListener(WorkoutFragment workoutFragment, boolean editable) {
        this.fragment = workoutFragment;
        this.editable = editable;
    }

    @Override
    public final void saveSatisfaction(Satisfaction satisfaction) {
        WorkoutFragment workoutFragment = this.fragment;
        DialogScheduler dialogScheduler = workoutFragment.loadingUtil;
        if (dialogScheduler == null) {
            ScreenComposables.throwUninitialized("loadingUtil");
            throw null;
        }
        // The dialog is shown before the launch and is not dismissed here; the rating is passed on
        // only as its integer id.
        dialogScheduler.showDelayed();
        RoutineSessionViewModel viewModel = workoutFragment.getViewModel();
        int id = satisfaction.getId();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateWorkoutCoroutine(viewModel, this.editable, id, null));
    }
}
