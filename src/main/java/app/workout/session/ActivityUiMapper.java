/*
 * Converts an activity scheduled in a program into the CalendarData2 that the event detail screen
 * shows. Date, day and hour are read in the caller's time zone through the WorkoutItemInProgramKt
 * helpers. Text and image fields are copied from the activity as they are.
 */
package app.workout.session;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityUiMapper {

    /**
     * isTime4Do goes straight into the third CalendarData2 slot, and the fourth slot is always
     * false. The returned value is a new object built on every call.
     */
    public static final CalendarData2 toDetailUi(WorkoutItemInProgram.ActivityInProgram activityInProgram, boolean isTime4Do, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(activityInProgram, "<this>");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");

        // A missing duration becomes 0. The three slots after the formatted duration and the last
        // four content slots stay null for activities. The trailing mask is passed to
        // CalendarData2 unchanged.
        return new CalendarData2(
                2131952883,
                activityInProgram.getName(),
                isTime4Do,
                false,
                WorkoutItemInProgramKt.setDate(activityInProgram, timeZone),
                WorkoutItemInProgramKt.getDate(activityInProgram, timeZone),
                WorkoutItemInProgramKt.getHour(activityInProgram, timeZone),
                activityInProgram.getDuration() != null ? activityInProgram.getDuration().intValue() : 0,
                WorkoutItemInProgramKt.setDuration(activityInProgram),
                null,
                null,
                null,
                activityInProgram.getTechnicalNotes(),
                activityInProgram.getDescription(),
                activityInProgram.getAnotations(),
                activityInProgram.getImgUrl(),
                null,
                null,
                null,
                null,
                1973760);
    }
}
