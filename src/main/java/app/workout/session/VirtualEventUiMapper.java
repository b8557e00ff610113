package app.workout.session;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgramKt;

import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a virtual event in a program into the CalendarData2 the detail screen shows. Date, day
 * and hour are read in the given time zone. It fills the same slots as the activity mapper, plus
 * the virtual event's link, images and type, and picks a type text id from the event type.
 */
public abstract class VirtualEventUiMapper {

    /**
     * Only timeZone goes through a null check; virtualEventInProgram is used directly, starting
     * with getType.
     */
    public static final CalendarData2 toDetailUi(WorkoutItemInProgram.VirtualEventInProgram virtualEventInProgram, boolean isDetail, TimeZone timeZone) {
        int typeStringResId;
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        // Only CATALOG selects the first id. Every other type, including null, falls to the
        // second.
        if (virtualEventInProgram.getType() == VirtualEventType.CATALOG) {
            typeStringResId = 2131953693;
        } else {
            typeStringResId = 2131953694;
        }
        // A missing duration becomes 0. The last four content slots carry url, image, thumbnail
        // and type, which the activity mapper leaves null. Mask 7680 is forwarded unchanged.
        return new CalendarData2(
                typeStringResId,
                virtualEventInProgram.getName(),
                isDetail,
                false,
                WorkoutItemInProgramKt.setDate(virtualEventInProgram, timeZone),
                WorkoutItemInProgramKt.getDate(virtualEventInProgram, timeZone),
                WorkoutItemInProgramKt.getHour(virtualEventInProgram, timeZone),
                virtualEventInProgram.getDuration() != null ? virtualEventInProgram.getDuration().intValue() : 0,
                WorkoutItemInProgramKt.setDuration(virtualEventInProgram),
                null,
                null,
                null,
                virtualEventInProgram.getTechnicalNotes(),
                virtualEventInProgram.getDescription(),
                virtualEventInProgram.getAnotations(),
                virtualEventInProgram.getImgUrl(),
                virtualEventInProgram.getUrl(),
                virtualEventInProgram.getImage(),
                virtualEventInProgram.getImageThumbnail(),
                virtualEventInProgram.getType(),
                7680);
    }
}
