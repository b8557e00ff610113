/*
 * Coroutine body that finds the first cell of a month grid. Starting from the given instant, it
 * records the month on the view model, moves to day one of that month and walks back to the first
 * day of the week. The weekday to stop on comes from the regional settings.
 */
package app.activity;

import app.bodyfat.ScreenComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CalendarFirstDayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long timeMillis;
    public final CalendarViewModel viewModel;

    public CalendarFirstDayLambda(long timeMillis, CalendarViewModel calendarViewModel, Continuation continuation) {
        super(2, continuation);
        this.timeMillis = timeMillis;
        this.viewModel = calendarViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CalendarFirstDayLambda(this.timeMillis, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CalendarFirstDayLambda) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Calendar calendarGiven = Calendar.getInstance();
        calendarGiven.setTimeInMillis(this.timeMillis);
        CalendarViewModel calendarViewModel = this.viewModel;
        // Side effect on the view model: currentMonth becomes the zero-based month of timeMillis,
        // set before the day is moved.
        calendarViewModel.currentMonth = calendarGiven.get(2);
        // Field 5 is DAY_OF_MONTH; the time of day from timeMillis is kept.
        calendarGiven.set(5, 1);
        // Weeks start on Monday when lengths are shown in "cm", otherwise on Sunday
        boolean areEqual = Intrinsics.areEqual(calendarViewModel.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
        if (areEqual) {
            // DAY_OF_WEEK 2 is MONDAY and 1 is SUNDAY. The loop steps back at most six days; for
            // example, a month starting on a Wednesday goes back two days to Monday, which can
            // land in the previous month.
            while (calendarGiven.get(7) != 2) {
                calendarGiven.add(5, -1);
            }
        } else {
            while (calendarGiven.get(7) != 1) {
                calendarGiven.add(5, -1);
            }
        }
        // The returned calendar is a fresh instance, not the view model's calendar.
        return calendarGiven;
    }
}
