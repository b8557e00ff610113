package app.workout.session

import com.zalnerix.common.entities.api.workout.programs.Image
import com.zalnerix.common.entities.uimodel.workout.program.VirtualEventType
import java.util.Calendar

/**
 * Detail-screen model of a calendar event (activity or virtual event of a program). The date,
 * duration and name fields are edited in place by the event editor dialogs, which then publish
 * a copy to their state.
 */
data class CalendarData2(
    val typeStringResId: Int,
    var name: String?,
    val isTime4Do: Boolean,
    var hasChanged: Boolean,
    val calendar: Calendar,
    var formattedDate: String?,
    var hour: String?,
    var durationSeconds: Int,
    var durationText: String?,
    val workoutId: Any?,
    val programId: Any?,
    val sessionId: Any?,
    val technicalNotes: String?,
    val description: String?,
    val anotations: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val image: Image?,
    val imageThumbnail: Image?,
    val virtualEventType: VirtualEventType?,
) {
    /** Java mappers pass every value explicitly; the trailing defaults mask has nothing to fill. */
    constructor(
        typeStringResId: Int, name: String?, isTime4Do: Boolean, hasChanged: Boolean,
        calendar: Calendar, formattedDate: String?, hour: String?, durationSeconds: Int,
        durationText: String?, workoutId: Any?, programId: Any?, sessionId: Any?,
        technicalNotes: String?, description: String?, anotations: String?, imageUrl: String?,
        videoUrl: String?, image: Image?, imageThumbnail: Image?,
        virtualEventType: VirtualEventType?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ) : this(
        typeStringResId, name, isTime4Do, hasChanged, calendar, formattedDate, hour,
        durationSeconds, durationText, workoutId, programId, sessionId, technicalNotes,
        description, anotations, imageUrl, videoUrl, image, imageThumbnail, virtualEventType,
    )

    companion object {
        /** Copy of [source] showing [date] as its date; every other value is kept. */
        @JvmStatic
        fun copy(
            source: CalendarData2, name: String?, hasChanged: Boolean, calendar: Calendar?,
            hour: String?, date: String?, @Suppress("UNUSED_PARAMETER") keepMask: Int,
        ): CalendarData2 = source.copy(formattedDate = date)
    }
}
