/*
 * Coroutine body that adds a list of items to a super-serie inside the view model's workout list
 * through WorkoutItemEditor, and returns that call's result. invoke makes a fresh instance for the
 * continuation and runs it straight away.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

import java.util.List;

public final class SuperSerieItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final WorkoutSuperSerieItem superSerie;
    public final List items;

    public SuperSerieItemsAction(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerie = workoutSuperSerieItem;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The items list is passed by reference, so the new instance shares it with the caller.
        return new SuperSerieItemsAction(this.viewModel, this.superSerie, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuperSerieItemsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.viewModel;
        // The items are handed over as given. The workout list is read from the view model at the
        // moment the body runs.
        return WorkoutItemEditor.addExercisesToSuperSerie(this.superSerie, this.items, workoutViewModel.workoutItems);
    }
}
