/*
 * Coroutine body that reads the time held in a Calendar and starts a week-schedule load on the
 * CalendarViewModel's own viewModelScope. invoke builds a fresh copy through create and runs it at
 * once. invokeSuspend never suspends: it hands the work to a separately launched job and returns
 * Unit right away.
 */
package app.calendar.ui2;

import androidx.lifecycle.ViewModelKt;

import app.activity.CalendarViewModel;
import app.activity.LoadWeekSchedule;
import app.bodyfat.ScreenComposables;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class CalendarLogsTimeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalendarViewModel logsViewModel;
    public final Calendar calendar;

    /**
     * Arity 2 matches Function2, whose arguments are the scope and the continuation.
     */
    public CalendarLogsTimeSync(CalendarViewModel logsViewModel, Calendar calendar, Continuation continuation) {
        super(2, continuation);
        this.logsViewModel = logsViewModel;
        this.calendar = calendar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, bound to the same view model and Calendar.
        return new CalendarLogsTimeSync(logsViewModel, calendar, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CalendarLogsTimeSync continuation = (CalendarLogsTimeSync) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed value that carries a failure is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        // The millis are copied now, so later changes to the mutable Calendar do not reach this
        // load.
        long timeInMillis = calendar.getTimeInMillis();
        CalendarViewModel calendarViewModel = logsViewModel;
        // getClass() throws NullPointerException here if the view model is null.
        calendarViewModel.getClass();
        // The job is launched in the view model's scope, not the caller's, so it outlives this
        // coroutine and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(calendarViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWeekSchedule(timeInMillis, calendarViewModel, null));
        return Unit.INSTANCE;
    }
}
