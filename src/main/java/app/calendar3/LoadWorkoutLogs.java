/*
 * Suspend lambda that turns the view model's validated workouts into CalendarLogs of type WORKOUT
 * for one date. It reads workoutsInCalendar only when it runs, so it sees whatever the view model
 * holds at that moment. It passes date to buildCalendarLogs as the substring each completion date
 * must contain.
 */
package app.calendar3;

import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadWorkoutLogs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String date;
    public final CalendarViewModel viewModel;

    public LoadWorkoutLogs(CalendarViewModel calendarViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // invoke builds a fresh copy through this method and runs it with Unit as the incoming
        // result.
        return new LoadWorkoutLogs(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutLogs) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        WorkoutsInCalendar workoutsInCalendar = calendarViewModel.workoutsInCalendar;
        // A null workoutsInCalendar is passed on as a null list, which yields an empty list rather
        // than an exception.
        return CalendarViewModel.buildCalendarLogs(calendarViewModel, workoutsInCalendar != null ? workoutsInCalendar.getValidatedWorkouts() : null, this.date, CalendarLogsType.WORKOUT);
    }
}
