package app.calendar3;

import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;
import com.zalnerix.common.entities.uimodel.activity.CalendarLogsType;

import app.suspending.SuspendBlock;
import app.functions.TwoArgFunction;
import app.callbacks.SuspendCallback;
import app.markers.SuspendMarkers;
import velvevio.TaskScope;
import app.base.VoidValue;
import app.results.ResultChecks;

public final class LoadWorkoutLogs extends SuspendBlock implements TwoArgFunction {
    public final String date;
    public final CalendarViewModel viewModel;

    public LoadWorkoutLogs(CalendarViewModel calendarViewModel, String str, SuspendCallback continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new LoadWorkoutLogs(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutLogs) create((TaskScope) obj, (SuspendCallback) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    /**
     * This filters the validated workouts of the loaded calendar for the given day into workout
     * logs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        WorkoutsInCalendar workoutsInCalendar = calendarViewModel.workoutsInCalendar;
        // Null workoutsInCalendar yields an empty list, so callers never get null back.
        return CalendarViewModel.buildCalendarLogs(calendarViewModel, workoutsInCalendar != null ? workoutsInCalendar.getValidatedWorkouts() : null, this.date, CalendarLogsType.WORKOUT);
    }
}
