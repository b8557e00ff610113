/*
 * Coroutine body that publishes the detail screen's loaded state: when run, it replaces the view
 * model's state flow value with a non-loading state carrying the view model's activityOrSport.
 * ActivityDetailsViewModel creates it and launches it in its view-model scope. create builds a
 * copy bound to a new continuation, and invoke runs the body at once.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

public final class ActivityDetailsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivityDetailsViewModel viewModel;

    public ActivityDetailsEmitter(ActivityDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActivityDetailsEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ActivityDetailsEmitter emitter = (ActivityDetailsEmitter) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it finishes here and its Unit result can be
        // dropped.
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one; otherwise the body runs
        // straight through.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<RegisterDetailActivityUiState> mutableStateFlow = this.viewModel.state;
        // Mask 1 defaults only loading to false, so the new state is not loading and keeps the
        // view model's detail data.
        RegisterDetailActivityUiState registerDetailActivityUiState = new RegisterDetailActivityUiState(false, this.viewModel.activityOrSport, 1);
        mutableStateFlow.setValue(registerDetailActivityUiState);
        return Unit.INSTANCE;
    }
}
