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

public final class LoadActivityCenterLogs extends SuspendBlock implements TwoArgFunction {
    public final String date;
    public final CalendarViewModel viewModel;

    public LoadActivityCenterLogs(CalendarViewModel calendarViewModel, String str, SuspendCallback continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new LoadActivityCenterLogs(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy through create, so the captured date and view model are
        // reused while the continuation is new.
        return ((LoadActivityCenterLogs) create((TaskScope) obj, (SuspendCallback) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    /**
     * This does no suspending work. It filters the validated activities for the day and returns
     * them as activity-center logs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        WorkoutsInCalendar workoutsInCalendar = calendarViewModel.workoutsInCalendar;
        // When no calendar data is loaded yet, a null list is passed and the result is an empty
        // list.
        return CalendarViewModel.buildCalendarLogs(calendarViewModel, workoutsInCalendar != null ? workoutsInCalendar.getValidatedActivities() : null, this.date, CalendarLogsType.PROGRAM_ACTIVITY_CENTER);
    }
}
