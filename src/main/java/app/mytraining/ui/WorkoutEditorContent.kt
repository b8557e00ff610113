/*
 * Captures the full argument list of an EditorContent call, including three stored flag words, and
 * makes that call each time the composer invokes it. No state lives here: every value and callback
 * is fixed at construction, and the caller's changed argument is not read.
 */
package app.mytraining.ui

import app.exercise.ui.EditorContent
import androidx.compose.runtime.Composer
import app.ui.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * Callbacks keep their exact function types: onNameChange takes a Pair of Boolean and nullable
 * String, and onDescriptionChange, onIntensityChange and onSubmit each take a type value plus a
 * String. All are forwarded in this same order.
 */
internal class WorkoutEditorContent(
    private val name: String?,
    private val description: String?,
    private val notes: String?,
    private val category: String?,
    private val volume: WorkoutVolumenType?,
    private val intensity: WorkoutIntensityType?,
    private val effort: WorkoutEffortType?,
    private val isActive: Boolean,
    private val isLocked: Boolean,
    private val isNew: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val isSaved: Boolean,
    private val textResId: Long,
    private val stringResId: Long,
    private val onBack: Function0<Unit>,
    private val onNameChange: Function1<Pair<Boolean, String?>, Unit>,
    private val onDescriptionChange: Function2<WorkoutVolumenType, String, Unit>,
    private val onVolumeChange: Function1<String, Unit>,
    private val onIntensityChange: Function2<WorkoutIntensityType, String, Unit>,
    private val onEffortChange: Function1<String, Unit>,
    private val onSubmit: Function2<WorkoutEffortType, String, Unit>,
    private val onDismiss: Function0<Unit>,
    private val flags: Int,
    private val flags2: Int,
    private val flags3: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word has 1 ORed in before updateChangedFlags, so a stored flags of 0
        // goes in as 1. flags2 and flags3 are handed to updateChangedFlags as stored.
        EditorContent(
            this.name,
            this.description,
            this.notes,
            this.category,
            this.volume,
            this.intensity,
            this.effort,
            this.isActive,
            this.isLocked,
            this.isNew,
            this.regionalSettings,
            this.isSaved,
            this.textResId,
            this.stringResId,
            this.onBack,
            this.onNameChange,
            this.onDescriptionChange,
            this.onVolumeChange,
            this.onIntensityChange,
            this.onEffortChange,
            this.onSubmit,
            this.onDismiss,
            composer,
            updateChangedFlags(this.flags or 1),
            updateChangedFlags(this.flags2),
            updateChangedFlags(this.flags3)
        )
    }
}
