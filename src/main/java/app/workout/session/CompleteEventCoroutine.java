/*
 * Coroutine body that starts marking the shown event as completed. It publishes a loading-only
 * event state, then launches ValidateEventJob with an EventValidateConfig carrying the COMPLETED
 * state id. It runs without suspending and finishes once the job is launched.
 */
package app.workout.session;


import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;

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

public final class CompleteEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the program details id, the event id and the eventState flow used below.
     */
    public final DetailEventViewModel viewModel;

    public CompleteEventCoroutine(DetailEventViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new CompleteEventCoroutine(viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((CompleteEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        // With mask 126 only bit 1 is clear, so loading stays true and every other flag becomes
        // false.
        viewModel.eventState.setValue(new DetailEventUiEvent(true, false, false, false, false, 126));
        // Unlike cancellation, no reason id is sent: the third argument is null. The trailing 8 is
        // forwarded as it stands.
        EventValidateConfig eventValidateConfig = new EventValidateConfig(viewModel.program.getIdProgramDetails(), ProgramItemState.COMPLETED.getId(), null, null, 8, null);
        // Validation runs as a separate job in the view-model scope, so this coroutine does not
        // wait for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValidateEventJob(viewModel, viewModel.eventId, eventValidateConfig, null));
        return Unit.INSTANCE;
    }
}
