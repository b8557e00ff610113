/*
 * Stores the arguments of one of three section composables, a calendar log item, a workout section
 * or an exercise section, in ten generic slots, and replays the call when invoked with a Composer.
 * Each secondary constructor fixes kind and maps its parameters into the slots in its own order.
 * renderSection reads the slots back with casts chosen by kind and restores the composable's
 * parameter order. Any change to a constructor's mapping must be mirrored in the matching branch,
 * or a cast fails or callbacks end up swapped.
 */
package app.calendar.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import java.util.Date

// `kind` selects which section composable is rendered with the stored arguments
class SectionContent private constructor(
    private val subject: Any?,
    private val detail: Any?,
    private val primaryExtra: Any?,
    private val secondaryExtra: Any?,
    private val onPrimary: Function1<*, *>,
    private val firstHandler: Function<*>,
    private val secondHandler: Function<*>,
    private val onSecondary: Function1<*, *>,
    private val onTertiary: Function1<*, *>,
    private val thirdHandler: Function<*>,
    private val changedFlags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0: onWorkout and onBooking fill firstHandler and secondHandler, onProgramActivity goes
     * to onSecondary, onVirtualVideo goes to onTertiary, and onExercise takes thirdHandler.
     */
    constructor(
        logs: CalendarLogs,
        date: Date,
        title: String,
        timeZone: TimeZoneData,
        onSessions: (CalendarLogs) -> Unit,
        onProgramActivity: (CalendarLogs) -> Unit,
        onVirtualVideo: (String) -> Unit,
        onWorkout: (String) -> Unit,
        onBooking: (BookedActivity) -> Unit,
        onExercise: (Exercise) -> Unit,
        changedFlags: Int,
    ) : this(
        logs,
        date,
        title,
        timeZone,
        onSessions,
        onWorkout,
        onBooking,
        onProgramActivity,
        onVirtualVideo,
        onExercise,
        changedFlags,
        0,
    )

    /**
     * Kind 1 stores onBack and onClose in the two plain extras and puts the two- and
     * three-argument actions in the Function<*> handler slots, since the Function1 slots hold only
     * one-argument callbacks.
     */
    constructor(
        data: WorkoutSectionData,
        controller: WorkoutSectionController,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onPrimary: (Any?) -> Unit,
        onPairAction: (Any?, Any?) -> Unit,
        onTripleAction: (Any?, Any?, Any?) -> Unit,
        onSecondary: (Any?) -> Unit,
        onTertiary: (Any?) -> Unit,
        onLastAction: (Any?, Any?) -> Unit,
        changedFlags: Int,
    ) : this(
        data,
        controller,
        onBack,
        onClose,
        onPrimary,
        onPairAction,
        onTripleAction,
        onSecondary,
        onTertiary,
        onLastAction,
        changedFlags,
        1,
    )

    /**
     * Kind 2 puts onBack in subject and data in detail, places the pair actions in the extras and
     * handler slots, and puts onDone in thirdHandler; renderSection reverses this in the else
     * branch.
     */
    constructor(
        onBack: () -> Unit,
        data: ExerciseSectionData,
        onPrimary: (Any?) -> Unit,
        onFirstPairAction: (Any?, Any?) -> Unit,
        onSecondPairAction: (Any?, Any?) -> Unit,
        onSecondary: (Any?) -> Unit,
        onTertiary: (Any?) -> Unit,
        onItemAction: (Any?) -> Unit,
        onThirdPairAction: (Any?, Any?) -> Unit,
        onDone: () -> Unit,
        changedFlags: Int,
    ) : this(
        onBack,
        data,
        onFirstPairAction,
        onSecondPairAction,
        onPrimary,
        onItemAction,
        onThirdPairAction,
        onSecondary,
        onTertiary,
        onDone,
        changedFlags,
        2,
    )

    /**
     * The flags argument is not read; renderSection uses the stored changedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) = renderSection(composer, flags)

    /**
     * This method is public, so it can also be called directly. Every branch ORs 1 into
     * changedFlags and passes it through V.t_2.o before calling its composable, and an unknown
     * kind falls through to the exercise branch.
     */
    fun renderSection(composer: Composer, flags: Int) {
        val changed = changedFlags
        val lastHandler = thirdHandler
        val middleHandler = secondHandler
        val leadingHandler = firstHandler
        val fourthValue = secondaryExtra
        val thirdValue = primaryExtra
        val secondValue = detail
        val firstValue = subject
        when (kind) {
            0 -> {
                val logs = firstValue as CalendarLogs
                val date = secondValue as Date
                val title = thirdValue as String
                val timeZone = fourthValue as TimeZoneData
                val onWorkout = leadingHandler as (String) -> Unit
                val onBooking = middleHandler as (BookedActivity) -> Unit
                val onExercise = lastHandler as (Exercise) -> Unit
                val updatedFlags = V.t_2.o(changed or 1)
                val onVirtualVideo = onTertiary as (String) -> Unit
                // The arguments come back in the kind 0 constructor's order: onPrimary holds
                // onSessions and onSecondary holds onProgramActivity.
                CalendarLogItem(
                    logs,
                    date,
                    title,
                    timeZone,
                    onPrimary as (CalendarLogs) -> Unit,
                    onSecondary as (CalendarLogs) -> Unit,
                    onVirtualVideo,
                    onWorkout,
                    onBooking,
                    onExercise,
                    composer,
                    updatedFlags,
                )
            }

            1 -> {
                val data = firstValue as WorkoutSectionData
                val controller = secondValue as WorkoutSectionController
                val onBack = thirdValue as () -> Unit
                val onClose = fourthValue as () -> Unit
                val onPairAction = leadingHandler as (Any?, Any?) -> Unit
                val onTripleAction = middleHandler as (Any?, Any?, Any?) -> Unit
                val onLastAction = lastHandler as (Any?, Any?) -> Unit
                val updatedFlags = V.t_2.o(changed or 1)
                val tertiary = onTertiary as (Any?) -> Unit
                // Here every slot returns to its own constructor position, because kind 1 stored
                // them in unchanged order.
                ResultKt.WorkoutSection(
                    data,
                    controller,
                    onBack,
                    onClose,
                    onPrimary as (Any?) -> Unit,
                    onPairAction,
                    onTripleAction,
                    onSecondary as (Any?) -> Unit,
                    tertiary,
                    onLastAction,
                    composer,
                    updatedFlags,
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here, so a stray kind value is read as the
                // exercise layout and the first cast can fail.
                val onBack = firstValue as () -> Unit
                val data = secondValue as ExerciseSectionData
                val onFirstPairAction = thirdValue as (Any?, Any?) -> Unit
                val onSecondPairAction = fourthValue as (Any?, Any?) -> Unit
                val onItemAction = leadingHandler as (Any?) -> Unit
                val onThirdPairAction = middleHandler as (Any?, Any?) -> Unit
                val onDone = lastHandler as () -> Unit
                val updatedFlags = V.t_2.o(changed or 1)
                val tertiary = onTertiary as (Any?) -> Unit
                // The arguments follow the kind 2 constructor's parameter order, which differs
                // from the slot order they were stored in.
                ExerciseCard.ExerciseSection(
                    onBack,
                    data,
                    onPrimary as (Any?) -> Unit,
                    onFirstPairAction,
                    onSecondPairAction,
                    onSecondary as (Any?) -> Unit,
                    tertiary,
                    onItemAction,
                    onThirdPairAction,
                    onDone,
                    composer,
                    updatedFlags,
                )
            }
        }
    }
}
