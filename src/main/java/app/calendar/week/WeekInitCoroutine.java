/*
 * Sets up the week view's first state. It publishes a loading state, selects today and builds the
 * seven days of the week that contains today. The view model's calendar is only copied, never
 * moved, and the final emitState replaces the loading state.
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

public final class WeekInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CalendarWeekViewModel viewModel;

  public WeekInitCoroutine(CalendarWeekViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object invokeSuspend$argument) {
    Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    kotlin.ResultKt.throwOnFailure(invokeSuspend$argument);
    CalendarWeekViewModel calendarWeekViewModel = viewModel;
    // Mask 14 keeps loading true and resets the day, time and list to their defaults.
    calendarWeekViewModel.mutableState.setValue(new WeekUiState(true, 0, 0L, null, 14));
    Calendar minDate = Calendar.getInstance();
    minDate.setTimeInMillis(calendarWeekViewModel.calendar.getTimeInMillis());
    // Today, taken from the view model's calendar, is the initial selection.
    calendarWeekViewModel.selectedTimeInMillis = Long.valueOf(minDate.getTimeInMillis());
    Calendar day = Calendar.getInstance();
    day.setTime(calendarWeekViewModel.calendar.getTime());
    // Position of today within the week; 7 = Calendar.DAY_OF_WEEK (1 = Sunday)
    int dayIndex;
    // A first day of 2 means a Monday start. For Wednesday (DAY_OF_WEEK 4), a Monday start gives 4
    // - 2 = 2 and a Sunday start gives 4 - 1 = 3. Sunday with a Monday start is the last slot, 6.
    if (calendarWeekViewModel.firstDayOfWeek().day == 2) {
      if (day.get(7) == 1) {
        dayIndex = 6;
      } else {
        dayIndex = day.get(7) - 2;
      }
    } else {
      dayIndex = day.get(7) - 1;
    }
    calendarWeekViewModel.selectedDay = Integer.valueOf(dayIndex);
    Calendar minDate2 = Calendar.getInstance();
    minDate2.setTime(calendarWeekViewModel.calendar.getTime());
    WeekStart startWeek = calendarWeekViewModel.firstDayOfWeek();
    // Step back one day (5 = Calendar.DAY_OF_MONTH) until the first day of the week
    while (minDate2.get(7) != startWeek.day) {
      minDate2.add(5, -1);
    }
    // buildWeekDays advances minDate2 by seven days, which is why it gets a fresh copy rather than
    // the view model's calendar.
    calendarWeekViewModel.buildWeekDays(minDate2);
    calendarWeekViewModel.emitState();
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object invoke$argument, Continuation continuation) {
    return new WeekInitCoroutine(viewModel, continuation);
  }

  @Override
  public final Object invoke(Object invoke$argument, Object invoke2$argument) {
    Continuation p1 = (Continuation) invoke2$argument;
    WeekInitCoroutine coroutine = (WeekInitCoroutine) create(invoke$argument, p1);
    Unit unit = Unit.INSTANCE;
    // Runs the body synchronously and returns Unit, since nothing in it suspends.
    coroutine.invokeSuspend(unit);
    return unit;
  }
}
