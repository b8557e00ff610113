/*
 * Coroutine body that publishes a fresh preview state carrying the view model's selected id.
 * create builds a new instance for each run with the same captured view model. invoke builds that
 * instance and runs invokeSuspend once. invokeSuspend writes uiState and returns without
 * suspending.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AssignedWorkoutIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelfAssignedPreviewViewModel viewModel;

    public AssignedWorkoutIdLambda(SelfAssignedPreviewViewModel selfAssignedPreviewViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = selfAssignedPreviewViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssignedWorkoutIdLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // invoke drops whatever invokeSuspend returns and always hands back Unit, since this block
        // only writes state.
        AssignedWorkoutIdLambda assignedWorkoutIdLambda = (AssignedWorkoutIdLambda) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        assignedWorkoutIdLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SelfAssignedPreviewViewModel selfAssignedPreviewViewModel = viewModel;
        // Mask 1 sets only bit 1, so loading becomes false. The selected id is kept because bit 2
        // is clear, and the other flags are passed as false anyway. The previous value of uiState
        // is replaced, not merged.
        selfAssignedPreviewViewModel.uiState.setValue(new DetailExercisedWorkoutTemplateUiState(1,
                selfAssignedPreviewViewModel.selectedId,
                false, false, false, false));
        return Unit.INSTANCE;
    }
}
