/*
 * Suspend lambda that returns the logs stored for one date in the view model's logsByDay. It picks
 * the first key, in insertion order, that contains date as a case-sensitive substring. It then
 * copies that key's list into a new ArrayList, so the caller can change the result without
 * touching the map.
 */
package app.calendar3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

public final class FindCalendarLogsForDay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String date;
    public final CalendarViewModel viewModel;

    public FindCalendarLogsForDay(CalendarViewModel calendarViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same view model and date, and invoke
        // then runs it with Unit.
        return new FindCalendarLogsForDay(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindCalendarLogsForDay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ArrayList finalList = new ArrayList();
        CalendarViewModel calendarViewModel = this.viewModel;
        Iterator it = calendarViewModel.logsByDay.keySet().iterator();
        String key = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Stops at the first match, so when several keys contain date, only the earliest one
            // added is used.
            if (StringsKt.contains((String) next, this.date, false)) {
                key = (String) next;
                break;
            }
        }
        if (key != null) {
            List list = (List) calendarViewModel.logsByDay.get(key);
            if (list != null) {
                finalList.addAll(list);
            }
        }
        // Returns an empty list, never null, when no key matches or the matching key maps to null.
        return finalList;
    }
}
