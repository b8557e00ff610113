/*
 * Turns a selection into an Activity launch. Kind 0 treats the argument as a workout id and opens
 * SeeWorkoutActivity. Any other kind treats it as CalendarLogs and opens
 * CalendarDetailEventEditableActivity. Permission flags are read from SettingsRepository on every
 * call, so each launch uses the settings current at that moment.
 */
package app.navigation5

import android.content.Context
import android.content.Intent
import app.api2.SettingsRepository
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import kotlin.jvm.internal.Lambda
import workout.events.CalendarEditableEventData
import androidx.core.os.bundleOf

/**
 * Opens a workout (kind 0) or an editable calendar event (other kinds).
 */
internal class OpenWorkoutOrEventLambda(
    private val context: Context,
    private val memberState: SettingsRepository,
    private val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The argument is cast without a check. Kind 0 needs a String and any other kind needs a
     * CalendarLogs; a wrong type throws ClassCastException.
     */
    override fun invoke(a: Any?): Unit = when (kind) {
        0 -> { val idWorkout = a as String
        val intent = Intent(context, SeeWorkoutActivity::class.java)
        val bundle = bundleOf()
        bundle.putString("workoutId", idWorkout)
        bundle.putInt("destination", WorkoutDestination.WORKOUT_WITHOUT_LOCAL_SAVEABLE.id)
        bundle.putBoolean("finalizeAvailable", memberState.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout)
        bundle.putBoolean("reassignActiveTraining", memberState.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout)
        // If no member permission is present, this falls back to true, so editing stays enabled
        // unless the permission explicitly says false.
        bundle.putBoolean("isEditAvailable", memberState.memberPermission.current()?.canEditAssignedTrainingPlan ?: true)
        intent.putExtras(bundle)
        context.startActivity(intent)
        Unit }
        else -> { val log = a as CalendarLogs
        val intent = Intent(context, CalendarDetailEventEditableActivity::class.java)
        // Null log fields become -1 for the type and empty strings for the ids. Editability uses
        // the same true fallback as the workout branch.
        val eventData = CalendarEditableEventData(log.eventDetailsType ?: -1, log.eventIdValidated ?: "", log.eventIdTrainingProgram ?: "", memberState.memberPermission.current()?.canEditAssignedTrainingPlan ?: true)
        intent.putExtra("EVENT_SELECTED_KEY", eventData)
        context.startActivity(intent)
        Unit }
    }
}
