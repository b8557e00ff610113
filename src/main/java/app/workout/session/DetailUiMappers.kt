package app.workout.session

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt
import java.util.TimeZone

/** The detail-screen model of an activity of a program (ActivityUiMapper). */
fun WorkoutItemInProgram.ActivityInProgram.toDetailUi(isTime4Do: Boolean, timeZone: TimeZone): CalendarData2 =
    ActivityUiMapper.toDetailUi(this, isTime4Do, timeZone)

/** The detail-screen model of a virtual event of a program (VirtualEventUiMapper). */
fun WorkoutItemInProgram.VirtualEventInProgram.toDetailUi(isDetail: Boolean, timeZone: TimeZone): CalendarData2 =
    VirtualEventUiMapper.toDetailUi(this, isDetail, timeZone)

/**
 * The detail-screen model of a sport of a program, built like an activity's: the sport label, its
 * date, hour and duration in [timeZone], notes and picture; no workout, URL or type slots.
 */
fun WorkoutItemInProgram.SportInProgram.toDetailUi(isTime4Do: Boolean, timeZone: TimeZone): CalendarData2 =
    CalendarData2(
        2131953558,
        name,
        isTime4Do,
        false,
        WorkoutItemInProgramKt.setDate(this, timeZone),
        WorkoutItemInProgramKt.getDate(this, timeZone),
        WorkoutItemInProgramKt.getHour(this, timeZone),
        duration ?: 0,
        WorkoutItemInProgramKt.setDuration(this),
        null,
        null,
        null,
        technicalNotes,
        description,
        anotations,
        imgUrl,
        null,
        null,
        null,
        null,
    )
