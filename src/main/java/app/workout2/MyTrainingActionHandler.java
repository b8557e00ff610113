/*
 * Coroutine body that applies one WorkoutAction to a MyTrainingViewModel's filters. Singleton
 * actions are matched by equality and actions with a payload by type. A match sets the list state
 * to loading, changes viewModel.filters and calls applyFilters with it. Two clearing actions only
 * act when their field is set; otherwise they forward the action through filterState as a
 * MyTrainingUiEvent. An action that matches no branch changes nothing.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy;
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class MyTrainingActionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The action to handle, kept so that create can rebuild the block with the same action.
     */
    public final WorkoutAction event;
    public final MyTrainingViewModel viewModel;

    public MyTrainingActionHandler(WorkoutAction event, MyTrainingViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.event = event;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new MyTrainingActionHandler(event, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MyTrainingActionHandler myTrainingActionHandler = (MyTrainingActionHandler) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        myTrainingActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Object actions are compared with areEqual and payload-carrying action classes with
        // instanceof, and the first matching branch wins.
        WorkoutAction initStateBlock = event;
        // Each action shows the loading state, updates the filters and reloads the list.
        if (Intrinsics.areEqual(initStateBlock, ResetFilterAction.INSTANCE)) {
            // Mask 6 replaces filterOptions with a new FilterOptions and the list with the empty
            // list, while loading stays true. Every branch that reloads pushes this same state.
            viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
            FilterOptions filterOptions = viewModel.filters;
            // Flips the favorite flag on the existing filters object rather than building a new
            // one, so applyFilters receives the same mutated instance.
            filterOptions.setFavorite(!filterOptions.getFavorite());
            viewModel.applyFilters(viewModel.filters);
        } else if (initStateBlock instanceof SearchTextAction) {
            viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
            // Only the search text changes; favorite, type and order keep their current values.
            viewModel.filters.setSearchText(((SearchTextAction) initStateBlock).searchText);
            viewModel.applyFilters(viewModel.filters);
        } else if (initStateBlock instanceof MyTrainingTypeAction) {
            viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
            viewModel.filters.setMyTrainingType(((MyTrainingTypeAction) initStateBlock).type);
            viewModel.applyFilters(viewModel.filters);
        } else if (initStateBlock instanceof OrderByAction) {
            viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
            viewModel.filters.setOrderBy(((OrderByAction) initStateBlock).orderBy);
            viewModel.applyFilters(viewModel.filters);
        } else if (Intrinsics.areEqual(initStateBlock, SimpleAction.INSTANCE)) {
            viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
            // Builds a fresh FilterOptions that keeps only the current search text. For example,
            // search "leg" with favorite on and an order set becomes "leg", false, NONE, NONE.
            viewModel.filters = new FilterOptions(viewModel.filters.getSearchText(), false, MyTrainingType.NONE, MyTrainingOrderBy.NONE);
            viewModel.applyFilters(viewModel.filters);
        } else if (Intrinsics.areEqual(initStateBlock, SimpleAction.DEFAULT)) {
            // Clears only the order. If the order is already NONE, nothing is reloaded and no
            // loading state is pushed.
            if (viewModel.filters.getOrderBy() != MyTrainingOrderBy.NONE) {
                viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
                viewModel.filters.setOrderBy(MyTrainingOrderBy.NONE);
                viewModel.applyFilters(viewModel.filters);
            } else {
                // Nothing to clear: pass the action on as an event.
                viewModel.filterState.setValue(new MyTrainingUiEvent(initStateBlock, 1));
            }
        } else if (Intrinsics.areEqual(initStateBlock, SimpleAction.EMPTY)) {
            // Same pattern for the training type: the list reloads only when a type is set.
            if (viewModel.filters.getMyTrainingType() != MyTrainingType.NONE) {
                viewModel.myTrainingsState.setValue(new MyTrainingUiState(true, null, null, 6));
                viewModel.filters.setMyTrainingType(MyTrainingType.NONE);
                viewModel.applyFilters(viewModel.filters);
            } else {
                // Nothing to clear: pass the action on as an event.
                viewModel.filterState.setValue(new MyTrainingUiEvent(initStateBlock, 1));
            }
        }
        // Returns Unit whichever branch ran, including when none matched.
        return Unit.INSTANCE;
    }
}
