/*
 * Holds every argument for one WorkoutDetailsBody call and replays that call when the composer
 * invokes this object as a two-argument composable function. The changed argument passed in is not
 * read, and the two stored flag words are sent instead.
 */
package app.mytraining.ui

import app.exercise.ui.WorkoutDetailsBody
import androidx.compose.runtime.Composer
import app.ui.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * Fields are passed to WorkoutDetailsBody by position in declaration order, so adding or
 * reordering a field means changing the call in invoke to match.
 */
internal class WorkoutDetailsContent(
    private val isLocked: Boolean,
    private val name: String?,
    private val description: Int,
    private val notes: String?,
    private val category: String?,
    private val summary: String?,
    private val volume: WorkoutVolumenType?,
    private val intensity: WorkoutIntensityType?,
    private val effort: WorkoutEffortType?,
    private val isActive: Boolean,
    private val textResId: Long,
    private val stringResId: Long,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val onNameChange: Function0<Unit>,
    private val onDescriptionChange: Function1<String?, Unit>,
    private val flags: Int,
    private val flags2: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The composer goes in just before the flag words. flags has 1 ORed in before
        // updateChangedFlags, while flags2 is sent as stored, so a stored flags of 4 goes in as 5.
        WorkoutDetailsBody(
            this.isLocked,
            this.name,
            this.description,
            this.notes,
            this.category,
            this.summary,
            this.volume,
            this.intensity,
            this.effort,
            this.isActive,
            this.textResId,
            this.stringResId,
            this.regionalSettings,
            this.onNameChange,
            this.onDescriptionChange,
            composer,
            updateChangedFlags(this.flags or 1),
            updateChangedFlags(this.flags2)
        )
    }
}
