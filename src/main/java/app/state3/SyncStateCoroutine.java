/*
 * Coroutine body that acts when the Health Connect state carries onRequestPermission: it starts
 * the multiple-permission request, then replaces the view model's UI state with a
 * HealthConnectState built from five false values. create rebinds the captured permission state,
 * view model and state to a new continuation, and invoke creates one instance and runs it.
 */
package app.state3;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.health.viewmodel.HealthConnectState;
import app.health.viewmodel.HealthConnectViewModel;
import com.google.accompanist.permissions.MultiplePermissionsState;

public final class SyncStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MultiplePermissionsState sessionHandler;
    public final HealthConnectViewModel screenViewModel;
    public final State stateFlow;

    public SyncStateCoroutine(
            MultiplePermissionsState sessionHandler,
            HealthConnectViewModel screenViewModel,
            State stateFlow,
            Continuation cont
    ) {
        // Arity 2 stands for a scope and a continuation, as invoke expects.
        super(2, cont);

        this.sessionHandler = sessionHandler;
        this.screenViewModel = screenViewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new SyncStateCoroutine(
                sessionHandler,
                this.screenViewModel,
                this.stateFlow,
                cont);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never suspends, so invoke returns Unit without checking its result.
        SyncStateCoroutine instance = (SyncStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any state is read.
        ResultKt.throwOnFailure(result);
        if (((HealthConnectState) stateFlow.getValue()).onRequestPermission) {
            ((MultiplePermissionsState) sessionHandler).launchMultiplePermissionRequest();
            // Writing the new state after launching the request replaces the state that held the
            // request flag.
            screenViewModel.uiState.setValue(new HealthConnectState(false, false, false, false, false));
        }
        return Unit.INSTANCE;
    }
}
