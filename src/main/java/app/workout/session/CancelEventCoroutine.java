/*
 * Coroutine body that starts cancelling the shown event. DetailEventViewModel.cancelEvent launches
 * it in the view-model scope. It first puts the screen into a loading-only state. It then builds
 * an EventValidateConfig marked CANCELED, with the chosen reason, and launches ValidateEventJob in
 * the same scope. It never suspends, so it finishes as soon as that job is launched.
 */
package app.workout.session;


import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

import app.bodyfat.ScreenComposables;

import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancelEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailEventViewModel viewModel;
    /**
     * Captured when cancelEvent launches the coroutine; create copies it into each fresh instance.
     */
    public final CancellationReasonWorkout cancellationReason;

    public CancelEventCoroutine(DetailEventViewModel viewModel, CancellationReasonWorkout cancellationReason, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.cancellationReason = cancellationReason;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new CancelEventCoroutine(viewModel, cancellationReason, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CancelEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure; otherwise the body runs straight
        // through.
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        // Mask 126 sets every bit except 1, so only loading keeps the passed true. Every other
        // flag, including showEventCancelDialog, is forced false. The loading state is published
        // before the validation job starts.
        viewModel.eventState.setValue(new DetailEventUiEvent(true, false, false, false, false, 126));
        ProgramItemState programItemState = ProgramItemState.CANCELED;
        // The reason id is boxed because this slot takes a nullable Integer;
        // CompleteEventCoroutine passes null there. The final 8 goes to EventValidateConfig
        // unchanged.
        EventValidateConfig eventValidateConfig = new EventValidateConfig(viewModel.program.getIdProgramDetails(), programItemState.getId(), new Integer(cancellationReason.getIdCancellationReason()), null, 8, null);
        // The job is launched into the view-model scope rather than awaited, so this body returns
        // while validation is still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateEventJob(viewModel, viewModel.eventId, eventValidateConfig, null));
        return Unit.INSTANCE;
    }
}
