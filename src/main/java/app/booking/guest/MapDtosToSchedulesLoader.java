/*
 * Coroutine body that converts ScheduleDto items into Schedule objects with toSchedule, keeping
 * their order. The list given at construction is used when it is non-null; otherwise the model's
 * schedules are read when the body runs, not when it is created. The body returns a new list and
 * never suspends.
 */
package app.booking.guest;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MapDtosToSchedulesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List schedules;
    public final CalendarBookingViewModel viewModel;

    public MapDtosToSchedulesLoader(CalendarBookingViewModel calendarBookingViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.schedules = list;
        this.viewModel = calendarBookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.schedules;
        return new MapDtosToSchedulesLoader(this.viewModel, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MapDtosToSchedulesLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = this.schedules;
        if (iterable == null) {
            iterable = this.viewModel.schedules;
        }
        // collectionSizeOrDefault presizes the list to the source size, or to 10 when the Iterable
        // is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((ScheduleDto) it.next()).toSchedule());
        }
        return arrayList;
    }
}
