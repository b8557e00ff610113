/*
 * Coroutine body that reacts to the Health Connect screen state. When the state asks to open the
 * Health Connect download, it resets the dialog state to IdleState and starts a RefreshCoroutine
 * in the given scope with the bottom sheet state and the view model. create copies the captured
 * values into a fresh instance bound to a new continuation, and invoke builds one such instance
 * and runs it straight through.
 */
package app.state3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bodyfat.ScreenComposables;
import app.health.viewmodel.HealthConnectState;
import app.health.viewmodel.HealthConnectViewModel;
import androidx.compose.material.ModalBottomSheetState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CoroutineScope scope;
    public final State stateFlow;
    public final MutableState mutableState;
    public final ModalBottomSheetState actionRepository;
    public final HealthConnectViewModel screenViewModel;

    public ShowDialogCoroutine(
            CoroutineScope scope,
            State stateFlow,
            MutableState mutableState,
            ModalBottomSheetState actionRepository,
            HealthConnectViewModel screenViewModel,
            Continuation cont
    ) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, cont);
        this.scope = scope;
        this.stateFlow = stateFlow;
        this.mutableState = mutableState;
        this.actionRepository = actionRepository;
        this.screenViewModel = screenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new ShowDialogCoroutine(
                this.scope,
                stateFlow,
                this.mutableState,
                this.actionRepository,
                this.screenViewModel,
                cont);
    }

    @Override
    public final Object invoke(
            Object scope,
            Object continuation
    ) {
        // A new instance runs on each call; its result is ignored because invokeSuspend never
        // suspends.
        ShowDialogCoroutine instance = (ShowDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        if (((HealthConnectState) stateFlow.getValue()).navToHealthConnectDownload) {
            // Resetting first means the new coroutine starts with the dialog state already idle.
            mutableState.setValue(IdleState.INSTANCE);
            // launch returns at once, so the refresh runs in scope on its own and this body
            // finishes without waiting for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshCoroutine(actionRepository, screenViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
