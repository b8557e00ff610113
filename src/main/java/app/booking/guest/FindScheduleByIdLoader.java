/*
 * Coroutine body that looks up the ScheduleDto with a given id in a CalendarBookingViewModel's
 * schedules and finishes without suspending. create copies the model and the id into a fresh
 * instance for each run, and invokeSuspend first rethrows any failure it was resumed with.
 */
package app.booking.guest;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FindScheduleByIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarBookingViewModel viewModel;
    public final int scheduleId;

    public FindScheduleByIdLoader(CalendarBookingViewModel calendarBookingViewModel, int scheduleId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarBookingViewModel;
        this.scheduleId = scheduleId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindScheduleByIdLoader(this.viewModel, this.scheduleId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FindScheduleByIdLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Linear scan in list order. With duplicate ids the first match wins, and an empty list or
        // no match returns null.
        Iterator it = this.viewModel.schedules.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ScheduleDto) next).getId() == this.scheduleId) {
                    return next;
                }
            } else {
                return null;
            }
        }
    }
}
