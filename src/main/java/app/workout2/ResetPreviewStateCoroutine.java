/*
 * Resets the feedback state of a workout exercise view model to a WorkoutIntegrationState2 whose
 * seven flags are all false, in one step without suspending.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetPreviewStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseViewModel viewModel;

    public ResetPreviewStateCoroutine(WorkoutExerciseViewModel workoutExerciseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetPreviewStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetPreviewStateCoroutine resetPreviewStateCoroutine = (ResetPreviewStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetPreviewStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Mask 97 is 64 + 32 + 1, which forces showSyncDialog, showSyncDataSuccess and loading to
        // false; the other four flags are passed as false, so every flag ends up false.
        this.viewModel.mutableFeedbackState.setValue(new WorkoutIntegrationState2(false, false, false, false, false, false, false, 97));
        return Unit.INSTANCE;
    }
}
