/*
 * Coroutine body that replaces the editor view model's integration action state with a fresh
 * StateWorkoutIntegrationEvent, taking one flag from whether a session is currently active. It
 * runs to completion without suspending.
 */
package workout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ClearIntegrationEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel this$0;

    public ClearIntegrationEventCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearIntegrationEventCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always returns Unit, never what invokeSuspend returns.
        ClearIntegrationEventCoroutine clearIntegrationEventCoroutine = (ClearIntegrationEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearIntegrationEventCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // Mask 13311 sets every default bit except 1024 and 2048. So every field takes its default
        // except two: showPushNotificationDialog, which is the negation of currentSessionActive in
        // the current StateWorkoutUI, and isSyncEnabled, which is true. Earlier dialog, error and
        // list values are cleared by this replacement.
        workoutDetailsViewModel.actionStateFlow.setValue(new StateWorkoutIntegrationEvent(13311, null, null, false, false, false, false, false, false, false, !((StateWorkoutUI) workoutDetailsViewModel.workoutStateFlow.getValue()).currentSessionActive, true, false, false));
        return Unit.INSTANCE;
    }
}
