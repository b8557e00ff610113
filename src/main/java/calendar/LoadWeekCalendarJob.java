/*
 * Coroutine body that works out the week around the view model's calendar and publishes it. It
 * first posts a loading state, then stores the selected moment and its index within the week. Next
 * it walks a copy of the calendar back to the first day of the week and collects seven pairs of
 * day value and day-of-month text into the view model's weekDays. Finally it posts a non-loading
 * state with those values. It has no suspension points, so one invokeSuspend call does all of
 * this.
 */
package calendar;

import app.ui.compose3.Padder;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import schedule.WeekStart;

public final class LoadWeekCalendarJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarWeekViewModel viewModel;

    public LoadWeekCalendarJob(CalendarWeekViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadWeekCalendarJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWeekCalendarJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CalendarWeekViewModel viewModel = this.viewModel;
        // Mask 14 keeps loading as true and defaults the rest, so the screen sees a loading state
        // with an empty week until the final setValue.
        viewModel.uiState.setValue(new CalendarWeekState(true, 0, 0L, null, 14));
        Calendar daySelectedCalendar = Calendar.getInstance();
        daySelectedCalendar.setTimeInMillis(viewModel.calendar.getTimeInMillis());
        CalendarWeekViewModel calendarWeekViewModel = this.viewModel;
        calendarWeekViewModel.selectedTimeInMillis = Long.valueOf(daySelectedCalendar.getTimeInMillis());
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(calendarWeekViewModel.calendar.getTime());
        WeekStart firstDayOfWeek = calendarWeekViewModel.startOnSunday ? WeekStart.SUNDAY : WeekStart.MONDAY;
        // Index of the selected day in the displayed week, from Calendar.DAY_OF_WEEK (Sunday 1 to
        // Saturday 7). When the first day's calendarDay is 2 (Calendar.MONDAY), Sunday becomes 6
        // and other days subtract 2, so Wednesday (4) gives 2. With any other start the code
        // subtracts 1, so Wednesday gives 3.
        calendarWeekViewModel.selectedDayIndex = Integer.valueOf((firstDayOfWeek.calendarDay == 2 ? selectedCalendar.get(7) == 1 ? 6 : selectedCalendar.get(7) - 2 : selectedCalendar.get(7) - 1));
        Calendar datesCalendar = Calendar.getInstance();
        // A separate copy is walked because add mutates it, and viewModel.calendar must keep the
        // selected moment.
        datesCalendar.setTime(this.viewModel.calendar.getTime());
        CalendarWeekViewModel calendarWeekViewModel2 = this.viewModel;
        WeekStart firstDayOfWeek2 = calendarWeekViewModel2.startOnSunday ? WeekStart.SUNDAY : WeekStart.MONDAY;
        // Steps back one day at a time until the weekday matches the week's first day. That takes
        // at most six steps, and none when the selected day is that day.
        while (datesCalendar.get(7) != firstDayOfWeek2.calendarDay) {
            datesCalendar.add(5, -1);
        }
        CalendarWeekViewModel calendarWeekViewModel3 = this.viewModel;
        calendarWeekViewModel3.weekDays = new ArrayList();
        for (int i = 0; i < 7; i++) {
            ArrayList list = calendarWeekViewModel3.weekDays;
            int dayNumber = datesCalendar.get(7);
            int dayOfMonth = datesCalendar.get(5);
            // Day of month padded to two digits
            String dayOfMonthText = String.valueOf(dayOfMonth).length() < 2 ? Padder.concat("0", dayOfMonth) : String.valueOf(dayOfMonth);
            // Maps Calendar's weekday to an entry of getDayNumbers: Monday (2) takes index 0,
            // Tuesday index 1, and so on to Saturday at index 5, while Sunday (1) takes index 6.
            list.add(new Pair(dayNumber != 1 ? dayNumber != 2 ? dayNumber != 3 ? dayNumber != 4 ? dayNumber != 5 ? dayNumber != 6 ? dayNumber != 7 ? ((Number) CalendarWeekViewModel.getDayNumbers().get(6)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(5)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(4)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(3)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(2)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(1)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(0)).intValue() : ((Number) CalendarWeekViewModel.getDayNumbers().get(6)).intValue(), dayOfMonthText));
            datesCalendar.add(5, 1);
        }
        CalendarWeekViewModel calendarWeekViewModel4 = this.viewModel;
        MutableStateFlow mutableStateFlow = calendarWeekViewModel4.uiState;
        boolean z = false;
        Integer num = calendarWeekViewModel4.selectedDayIndex;
        int intValue = num != null ? num.intValue() : 0;
        Long l = calendarWeekViewModel4.selectedTimeInMillis;
        mutableStateFlow.setValue(new CalendarWeekState(z, intValue, l != null ? l.longValue() : 0L, calendarWeekViewModel4.weekDays, 1));
        return Unit.INSTANCE;
    }
}
