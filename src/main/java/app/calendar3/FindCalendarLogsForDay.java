package app.calendar3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.suspending.SuspendBlock;
import app.functions.TwoArgFunction;
import app.callbacks.SuspendCallback;
import app.markers.SuspendMarkers;
import velvevio.TaskScope;
import app.base.VoidValue;
import app.results.ResultChecks;
import app.text.StringUtils;

public final class FindCalendarLogsForDay extends SuspendBlock implements TwoArgFunction {
    public final String date;
    public final CalendarViewModel viewModel;

    public FindCalendarLogsForDay(CalendarViewModel calendarViewModel, String str, SuspendCallback continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new FindCalendarLogsForDay(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindCalendarLogsForDay) create((TaskScope) obj, (SuspendCallback) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    /**
     * This returns a new list holding the logs of the first day key that contains the date. If no
     * key matches, the list is empty.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ArrayList finalList = new ArrayList();
        CalendarViewModel calendarViewModel = this.viewModel;
        Iterator it = calendarViewModel.logsByDay.keySet().iterator();
        String key = null;
        while (it.hasNext()) {
            Object next = it.next();
            // The match is by substring and case-sensitive, and the first match in insertion order
            // wins.
            if (StringUtils.contains((String) next, this.date, false)) {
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
        return finalList;
    }
}
