/*
 * Coroutine body that fills the month grid. From the start calendar it gathers weekCount rows of
 * daysPerWeek epoch-millisecond timestamps, one day apart, and returns the rows as a list of
 * lists.
 */
package app.activity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.ResultKt;

public final class CalendarWeeksLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel viewModel;
    public final Calendar calendar;

    /**
     * The calendar is used and advanced in place, not copied. After a run it sits weekCount ×
     * daysPerWeek days later, which is 42 days with the view model's values.
     */
    public CalendarWeeksLambda(CalendarViewModel calendarViewModel, Calendar calendar, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.calendar = calendar;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarWeeksLambda(this.viewModel, this.calendar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CalendarWeeksLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List weeks = new ArrayList();
        CalendarViewModel calendarViewModel = this.viewModel;
        int weekCount = calendarViewModel.weekCount;
        // One list of day timestamps per week, advancing the calendar a day at a time
        for (int week = 0; week < weekCount; week++) {
            List days = new ArrayList();
            for (int day = 0; day < calendarViewModel.daysPerWeek; day++) {
                Calendar calendar = this.calendar;
                // Each cell keeps the calendar's time of day. Stepping by DAY_OF_MONTH, rather
                // than adding a fixed count of milliseconds, keeps the same wall-clock time across
                // daylight-saving changes.
                days.add(new Long(calendar.getTimeInMillis()));
                calendar.add(5, 1);
            }
            // Row 0 starts on the weekday the calendar held at call time, and each later row
            // continues from where the previous one stopped.
            weeks.add(days);
        }
        return weeks;
    }
}
