/*
 * Coroutine body that publishes the registration screen's loaded state. It replaces
 * RegisterActivityViewModel's state with one that is not loading, has no selected entry and shows
 * the view model's current activitiesAndSports.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

public final class RegisterActivityEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterActivityViewModel viewModel;

    public RegisterActivityEmitter(RegisterActivityViewModel registerActivityViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = registerActivityViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model.
        return new RegisterActivityEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RegisterActivityEmitter emitter = (RegisterActivityEmitter) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow<RegisterActivityUiState> mutableStateFlow = this.viewModel.state;
        // Mask 3 defaults loading to false and the selection to null. Only the lists argument is
        // kept, and it is whatever activitiesAndSports holds when the body runs, including null.
        RegisterActivityUiState registerActivityUiState = new RegisterActivityUiState(false, null, this.viewModel.activitiesAndSports, 3);
        mutableStateFlow.setValue(registerActivityUiState);
        return Unit.INSTANCE;
    }
}
