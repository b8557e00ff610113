/*
 * Coroutine body that syncFitData launches in the view model scope to mark the dashboard as
 * loading. It publishes a snapshot of the current fields, then sets FitSyncState(true, 30): bit 1
 * of 30 is clear, so loading is true and the other fields are false or null. While that snapshot
 * is shown, weight, profile and SoltaNixData values are absent from the state.
 */
package app.dashboard.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FitSyncViewModel viewModel;

    public LoadingStateCoroutine(FitSyncViewModel fitSyncViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = fitSyncViewModel;
    }

    /**
     * Each launch gets a new instance bound to the given continuation and carrying the same view
     * model.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadingStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value; otherwise the body runs straight
        // through with no suspension point and returns Unit.
        ResultKt.throwOnFailure(obj);
        FitSyncViewModel fitSyncViewModel = this.viewModel;
        // The snapshot built from the current fields goes first, so the loading snapshot after it
        // stays until the requests publish theirs.
        fitSyncViewModel.publishState();
        fitSyncViewModel.state.setValue(new FitSyncState(true, 30));
        return Unit.INSTANCE;
    }
}
