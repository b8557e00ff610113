/*
 * Supplies the padded body of a layout that provides PaddingValues. It applies those values as
 * padding and hands c_2.f a LazyWorkoutFilterContent built from this object's fields unchanged.
 * Before doing so, it fills in the paddingValues bits of the changed flags when the caller left
 * them empty, and it skips the body entirely when the flags and the composer allow it.
 */
package app.workout.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

/**
 * Workout filter escaffold contento.
 * @property isCompact Bloque compacto.
 * @property filterConfig Filtro configuración.
 * @property onDismiss Acción dismiss.
 * @property routineId Id de rutina.
 * @property onTypeSelected Acción typeSelected.
 * @property onObjectiveSelected Acción objectiveSelected.
 * @property tagList Lista de tags.
 * @property durationMinutes Duración minutes.
 * @property extras Extras.
 * @property selectionState Estado selección.
 * @property onTagsChanged Acción tagsChanged.
 */class WorkoutFilterScaffoldContent(
    val isCompact: Boolean,
    val filterConfig: FilterConfigData?,
    val onDismiss: () -> Unit,
    val routineId: Long,
    val onTypeSelected: (Long, WorkoutType) -> Unit,
    val onObjectiveSelected: (Long, FitnessObjective) -> Unit,
    val tagList: TagList,
    val durationMinutes: Long,
    val extras: Map<String, String>,
    val selectionState: MutableState<ActionsInWorkout?>,
    val onTagsChanged: (TagList) -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int
    ) {
        // This shadowing copy lets the flags be completed locally without changing the argument.
        var changed = changed

        // Zero in bits 14 means the caller gave no change information for paddingValues. The
        // composer is then asked directly and sets 4 when the values changed or 2 when they match.
        if (changed and 14 == 0) {
            changed = changed or (if (composer.changed(paddingValues)) 4 else 2)
        }

        // The body is skipped only when changed and 91 equals 18 and the composer is skipping. For
        // example, 18 skips. 20 gives 20 and 91 = 16, so it runs. A caller's 0 completed to 2
        // gives 2, so it also runs.
        if (changed and 91 != 18 || !composer.skipping) {
            // A new LazyWorkoutFilterContent is created on each run, so the list always sees the
            // current field values.
            com.bumptech.glide.c_2.f(
                Modifier.padding(paddingValues),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                LazyWorkoutFilterContent(
                    isCompact = isCompact,
                    filterConfig = filterConfig,
                    onDismiss = onDismiss,
                    routineId = routineId,
                    onTypeSelected = onTypeSelected,
                    onObjectiveSelected = onObjectiveSelected,
                    tagList = tagList,
                    durationMinutes = durationMinutes,
                    extras = extras,
                    selectionState = selectionState,
                    onTagsChanged = onTagsChanged
                ),
                composer,
                0,
                254
            )
        } else {
            // The previously emitted content stays in place, including the padding applied last
            // time.
            composer.skipToGroupEnd()
        }
    }
}
