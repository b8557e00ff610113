/*
 * Coroutine body that, when run, launches a CheckBookingCoroutine in the captured scope with the
 * state holder and the repository. It then returns Unit without waiting for that coroutine. create
 * rebuilds an instance from the same three captured values for each run, and invoke creates one
 * from its scope and continuation arguments and runs its body at once.
 */
package app.booking.ui2;

import app.bodyfat.ScreenComposables;
import app.ui.compose3.WorkoutRepository;
import state.StateHolder;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import base.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlaceLoadContinuation extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final StateHolder state;
    public final WorkoutRepository repository;

    public PlaceLoadContinuation(CoroutineScope scope, StateHolder state, WorkoutRepository repository, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.state = state;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateHolder state = this.state;
        WorkoutRepository repository = this.repository;
        // The obj argument is ignored, and the new instance reuses the captured scope.
        return new PlaceLoadContinuation(scope, state, repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlaceLoadContinuation continuation = (PlaceLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, so nothing is launched in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutRepository repository = this.repository;
        StateHolder state = this.state;
        CheckBookingCoroutine block = new CheckBookingCoroutine(state, repository, null);
        // An empty context with default start means the child inherits the captured scope's
        // context and is scheduled right away.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
