/*
 * The super-serie view model is filled from its super serie: the super serie's exercise list is
 * stored as the view model's working items and published in a non-loading SuperSerieUiState
 * alongside the super serie. create binds a new instance to a continuation, and invoke runs create
 * and then invokeSuspend. The body has no suspension point, so it finishes in a single step.
 */
package app.workout2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start of the super serie's reorder screen (SuperSerieViewModel's constructor): the super
 * serie's exercises become the items shown, in their order.
 */
public final class LoadSuperSerieCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuperSerieViewModel viewModel;

    public LoadSuperSerieCoroutine(SuperSerieViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadSuperSerieCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadSuperSerieCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any view-model field is written.
        ResultKt.throwOnFailure(result);
        SuperSerieViewModel superSerieViewModel = this.viewModel;
        List items = superSerieViewModel.superSerie.getExercises();
        // The working items are set before the UI state is published, so both hold the same list.
        superSerieViewModel.workoutItems = items;
        superSerieViewModel.uiState.setValue(new SuperSerieUiState(false, superSerieViewModel.superSerie, items));
        return Unit.INSTANCE;
    }
}
