/*
 * Clears temporary flags on a workout detail view model. It first calls updateState with five
 * false flags, passing in the current workout name, and then replaces the favourite event state
 * with one whose flags are both false. Both writes happen in one step without suspending, and
 * invoke returns Unit whatever invokeSuspend yields.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFiltersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutDetailViewModel3 viewModel;

    public ResetFiltersCoroutine(WorkoutDetailViewModel3 workoutDetailViewModel3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutDetailViewModel3;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetFiltersCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetFiltersCoroutine resetFiltersCoroutine = (ResetFiltersCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetFiltersCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        WorkoutDetailViewModel3 workoutDetailViewModel3 = this.viewModel;
        // The current name is read and passed back, so the reset leaves the workout name as it
        // was.
        workoutDetailViewModel3.updateState(false, false, false, false, false, workoutDetailViewModel3.getWorkoutName());
        // Mask 1 forces deleteMyWorkoutSuccess to false; both flags are already false here, so the
        // new state equals (false, false).
        this.viewModel.getFavoriteState().setValue(new PreviewSelfAssignedWorkoutEventUI(false, false, 1));
        return Unit.INSTANCE;
    }
}
