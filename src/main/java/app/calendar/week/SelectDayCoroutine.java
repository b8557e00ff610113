/*
 * Moves the week view's selection to a given day of the current week, run as a coroutine body. It
 * records the offset as selectedDay, derives that day's time from the view model's calendar and
 * publishes the result with emitState.
 */
package app.calendar.week;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import java.util.Calendar;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import schedule.WeekStart;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SelectDayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Days after the week's first day; 0 selects the first day itself.
   */
  public final int dayOffset;

  public final CalendarWeekViewModel viewModel;

  public SelectDayCoroutine(CalendarWeekViewModel viewModel, int dayOffset, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.dayOffset = dayOffset;
  }

  @Override
  public final Object invokeSuspend(Object invokeSuspend$argument) {
    int dayIndex;
    Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    kotlin.ResultKt.throwOnFailure(invokeSuspend$argument);
    dayIndex = dayOffset;
    CalendarWeekViewModel calendarWeekViewModel = viewModel;
    calendarWeekViewModel.selectedDay = Integer.valueOf(dayIndex);
    Calendar minDate = Calendar.getInstance();
    minDate.setTimeInMillis(calendarWeekViewModel.calendar.getTimeInMillis());
    WeekStart startWeek = calendarWeekViewModel.firstDayOfWeek();
    // Step back to the first day of the week (7 = DAY_OF_WEEK, 5 = DAY_OF_MONTH)
    while (minDate.get(7) != startWeek.day) {
      minDate.add(5, -1);
    }
    // Adding to DAY_OF_WEEK moves by whole days and keeps the time of day. For example, a
    // Wednesday calendar with a Monday start rewinds to Monday, and offset 4 then lands on Friday.
    minDate.add(7, dayIndex);
    calendarWeekViewModel.selectedTimeInMillis = Long.valueOf(minDate.getTimeInMillis());
    calendarWeekViewModel.emitState();
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object invoke$argument, Continuation continuation) {
    return new SelectDayCoroutine(viewModel, dayOffset, continuation);
  }

  @Override
  public final Object invoke(Object invoke$argument, Object invoke2$argument) {
    Continuation p1 = (Continuation) invoke2$argument;
    SelectDayCoroutine coroutine = (SelectDayCoroutine) create(invoke$argument, p1);
    Unit unit = Unit.INSTANCE;
    // Runs the body at once on the calling thread and returns Unit, since the body never suspends.
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
