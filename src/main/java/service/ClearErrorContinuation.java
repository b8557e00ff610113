/*
 * Coroutine body that resets the view model's UI state, replacing it with a pair of true and a
 * fresh UiState. create builds a new instance bound to the same view model for each launch, and
 * invoke runs it straight through. invokeSuspend always returns Unit, so it never suspends.
 */
package service;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public final class ClearErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceViewModel viewModel;

    public ClearErrorContinuation(ServiceViewModel serviceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = serviceViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ClearErrorContinuation clearErrorContinuation = new ClearErrorContinuation(this.viewModel, continuation);
        return clearErrorContinuation;
    }

    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        obj3 = ((ClearErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj3;
    }

    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Mask 6 has bit 4 set, so validated falls back to false; bit 1 is clear, so error takes
        // the passed false, and the state ends up all false.
        this.viewModel.mutableUiState.setValue(new Pair(Boolean.TRUE, new UiState(false, false, 6)));
        return Unit.INSTANCE;
    }
}
