/*
 * Coroutine body that filters a CalendarBookingViewModel's schedules by the model's loading flag,
 * its search text and its selected activity and group ids, and finishes without suspending. create
 * binds a fresh instance to the caller's continuation and invoke runs it, so every run starts from
 * a new object. The result is either the model's own list or a new filtered list.
 */
package app.booking.guest;

import com.zalnerix.common.entities.api.booking.ScheduleDto;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterSchedulesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarBookingViewModel viewModel;

    public FilterSchedulesLoader(CalendarBookingViewModel calendarBookingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarBookingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterSchedulesLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FilterSchedulesLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CalendarBookingViewModel calendarBookingViewModel = this.viewModel;
        boolean favoritesOnly = calendarBookingViewModel.loading;
        Iterable iterable = calendarBookingViewModel.schedules;
        // Fast path: with the flag off, no search text and no filter ids, the model's own list is
        // returned rather than a copy.
        if (!favoritesOnly && calendarBookingViewModel.searchText.length() <= 0 && calendarBookingViewModel.filterSelected.getActivityIdSelected().isEmpty() && calendarBookingViewModel.filterSelected.getGroupInSelected().isEmpty()) {
            return iterable;
        }
        ArrayList arrayList = new ArrayList();
        // First pass: with the loading flag on, only favourites are kept, and when there is search
        // text they must also match it. With the flag off, matchesSearch alone decides.
        for (Object item : iterable) {
            ScheduleDto scheduleDto = (ScheduleDto) item;
            if (calendarBookingViewModel.loading) {
                if (calendarBookingViewModel.searchText.length() != 0) {
                    if (scheduleDto.getFavorite() && CalendarBookingViewModel.matchesSearch(calendarBookingViewModel, scheduleDto)) {
                        arrayList.add(item);
                    }
                } else if (scheduleDto.getFavorite()) {
                    arrayList.add(item);
                }
            } else if (CalendarBookingViewModel.matchesSearch(calendarBookingViewModel, scheduleDto)) {
                arrayList.add(item);
            }
        }
        // The second pass keeps a schedule whose activity id is in the activity set or whose group
        // id is in the group set. Example: with activities {5} and groups {2}, activity 7 in group
        // 2 stays and activity 7 in group 3 goes.
        if (!calendarBookingViewModel.filterSelected.getActivityIdSelected().isEmpty() || !calendarBookingViewModel.filterSelected.getGroupInSelected().isEmpty()) {
            ArrayList filteredList = new ArrayList();
            for (Object filteredItem : arrayList) {
                ScheduleDto filteredDto = (ScheduleDto) filteredItem;
                if (calendarBookingViewModel.filterSelected.getActivityIdSelected().contains(new Integer(filteredDto.getActivity().getId()))) {
                    filteredList.add(filteredItem);
                } else if (calendarBookingViewModel.filterSelected.getGroupInSelected().contains(new Integer(filteredDto.getActivity().getIdGroupActivity()))) {
                    filteredList.add(filteredItem);
                }
            }
            return filteredList;
        }
        return arrayList;
    }
}
