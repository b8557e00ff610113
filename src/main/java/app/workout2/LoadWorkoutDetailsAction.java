/*
 * Coroutine body that seeds the detail view model from its workoutUiData. It builds a filter state
 * from the workout's name, stores the workout's details as the exercise list, and publishes both
 * in a new WorkoutState. The order of the steps matters, because the published state reads
 * filterState back after it is set.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.BasicDataWorkout;

import java.util.ArrayList;

public final class LoadWorkoutDetailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailExercisedWorkoutTemplateViewModel viewModel;

    public LoadWorkoutDetailsAction(DetailExercisedWorkoutTemplateViewModel detailExercisedWorkoutTemplateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailExercisedWorkoutTemplateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadWorkoutDetailsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadWorkoutDetailsAction action = (LoadWorkoutDetailsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailExercisedWorkoutTemplateViewModel detailExercisedWorkoutTemplateViewModel = this.viewModel;
        String name = detailExercisedWorkoutTemplateViewModel.workoutUiData.getName();
        // Only the name is supplied here; every other field argument is null or false.
        detailExercisedWorkoutTemplateViewModel.filterState = new BasicDataWorkout(name, null, null, null, false, 62);
        ArrayList<WorkoutItem> details = detailExercisedWorkoutTemplateViewModel.workoutUiData.getDetails();
        // The same list object goes to exercises and into the published state, so a change made
        // through one is visible through the other.
        detailExercisedWorkoutTemplateViewModel.exercises = details;
        BasicDataWorkout filterState = detailExercisedWorkoutTemplateViewModel.filterState;
        // Mask 1 sets no bit that WorkoutState reads (it tests only 2 and 4), so filterState and
        // details are used as given and loading stays false. A null details list would make the
        // constructor throw.
        detailExercisedWorkoutTemplateViewModel.uiState.setValue(new WorkoutState(filterState, details, 1));
        return Unit.INSTANCE;
    }
}
