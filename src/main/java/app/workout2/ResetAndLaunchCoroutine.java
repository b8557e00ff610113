/*
 * Resets the exercise-history screen and then starts its load. The body writes a new
 * HistoricalExerciseUiState, built with true as its first argument, into the view model's uiState.
 * It then passes a new loading lambda, bound to the view model, to ScreenComposables.launch
 * together with the view model's scope. invoke returns Unit.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResetAndLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * View model whose uiState is replaced and which the loading lambda is built around.
     */
    public final ExerciseHistoryViewModel this$0;

    public ResetAndLaunchCoroutine(ExerciseHistoryViewModel exerciseHistoryViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.this$0 = exerciseHistoryViewModel;
    }

    @Override
    public final Continuation create(Object obj,
            Continuation continuation) {
        return new ResetAndLaunchCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAndLaunchCoroutine coroutine = (ResetAndLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ExerciseHistoryViewModel exerciseHistoryViewModel = this.this$0;
        // The state is written before the loader is handed off, so observers see the reset value
        // before anything the loader writes.
        exerciseHistoryViewModel.uiState.setValue(new HistoricalExerciseUiState(true, null, null, null, null, false, 62));
        // The scope comes from ViewModelKt.getViewModelScope, which the androidx library cancels
        // when the view model is cleared.
        ScreenComposables.launch(ViewModelKt.getViewModelScope(exerciseHistoryViewModel), null, null,
                new ExerciseHistoryViewModel$loadData$1$1(exerciseHistoryViewModel, null, null, null), 3);
        return Unit.INSTANCE;
    }
}
