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

public final class LoadProgramSportLogs extends SuspendBlock implements TwoArgFunction {
    public final String date;
    public final CalendarViewModel viewModel;

    public LoadProgramSportLogs(CalendarViewModel calendarViewModel, String str, SuspendCallback continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.date = str;
    }

    @Override
    public final SuspendCallback create(Object obj, SuspendCallback continuation) {
        return new LoadProgramSportLogs(this.viewModel, this.date, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadProgramSportLogs) create((TaskScope) obj, (SuspendCallback) obj2)).invokeSuspend(VoidValue.INSTANCE);
    }

    /**
     * This filters the validated sports of the loaded calendar for the given day into
     * program-sport logs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers coroutineSingletons = SuspendMarkers.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        CalendarViewModel calendarViewModel = this.viewModel;
        WorkoutsInCalendar workoutsInCalendar = calendarViewModel.workoutsInCalendar;
        // A missing workoutsInCalendar passes null, and buildCalendarLogs then returns the shared
        // empty list.
        return CalendarViewModel.buildCalendarLogs(calendarViewModel, workoutsInCalendar != null ? workoutsInCalendar.getValidatedSports() : null, this.date, CalendarLogsType.PROGRAM_SPORT);
    }
}
