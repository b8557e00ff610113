package app.workout.session;


import app.bodyfat.ScreenComposables;

import kotlin.coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import results.ResultKt;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body that moves the shown event to a new date and schedules a fresh load. It cancels
 * any earlier reload job and rewrites detailUi with the date through setDetailUi. It then stores a
 * newly launched DelayedDetailsJob in viewModel.reloadJob. This way, repeated calls leave only the
 * most recent job active.
 */
public final class ReloadEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DetailEventViewModel viewModel;
    /**
     * Date text copied into detailUi; it is not parsed here.
     */
    public final String date;

    public ReloadEventCoroutine(DetailEventViewModel viewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.date = str;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ReloadEventCoroutine(viewModel, date, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ReloadEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        DetailEventViewModel viewModel = this.viewModel;
        Job job = viewModel.reloadJob;
        // Cancelling with a null cause uses the default cancellation. The first call finds no job
        // and skips this.
        if (job != null) {
            job.cancel(null);
        }
        CalendarData2 calendarData2 = viewModel.detailUi;
        // When nothing has been shown yet, the date is not stored, but the delayed job is still
        // launched.
        if (calendarData2 != null) {
            // The mask 2064383 is forwarded to CalendarData2.copy as it stands.
            viewModel.setDetailUi(CalendarData2.copy(calendarData2, null, false, null, null, date, 2064383));
        }
        // The new handle overwrites the old one, so the next call cancels this job.
        viewModel.reloadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedDetailsJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
