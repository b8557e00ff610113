/*
 * Coroutine body that rebuilds the detail view model's workout details from a list of items with
 * WorkoutItemEditor.buildDetails, and stores them on its workoutUiData. It changes only the stored
 * data and does not publish a new UI state.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

import java.util.ArrayList;
import java.util.List;

public final class UpdateWorkoutDetailsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailExercisedWorkoutTemplateViewModel viewModel;
    public final List items;

    public UpdateWorkoutDetailsAction(DetailExercisedWorkoutTemplateViewModel detailExercisedWorkoutTemplateViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = detailExercisedWorkoutTemplateViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateWorkoutDetailsAction(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is dropped and Unit is returned.
        UpdateWorkoutDetailsAction action = (UpdateWorkoutDetailsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DetailExercisedWorkoutTemplateViewModel detailExercisedWorkoutTemplateViewModel = this.viewModel;
        WorkoutUiData workoutUiData = detailExercisedWorkoutTemplateViewModel.workoutUiData;
        // buildDetails produces the list. Wrapping it in a new ArrayList gives workoutUiData its
        // own copy, so later changes to the returned list don't reach it.
        ArrayList arrayList = WorkoutItemEditor.buildDetails(this.items);
        workoutUiData.setDetails(new ArrayList<>(arrayList));
        return Unit.INSTANCE;
    }
}
