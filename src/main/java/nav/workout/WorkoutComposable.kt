/*
 * Captures the arguments of one of four workout composable calls so the object can be invoked
 * later as a (Composer, Int) -> Unit. Each constructor fixes variant and spreads its arguments
 * over the same shared fields, so a single field holds different things per variant. render casts
 * each field back to what that constructor stored. Variants 0 to 2 forward to other composables,
 * while variant 3 draws one selectable exercise item itself.
 */
package nav.workout

import Bf.g_2
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import V.t_2
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import selection.ExerciseSelection
import u5.h_2
import workout.WorkoutScreens

/**
 * Composable content used by the workout screens; [variant] selects what is drawn.
 */
class WorkoutComposable : (Composer, Int) -> Unit {
    /**
     * Set by the constructor: 0 for the NavHostController call, 1 for the exercise bank list, 2
     * for the time zone section, 3 for a single exercise item.
     */
    val variant: Int
    val target: Any?
    val value: Any?
    val enabled: Boolean
    val items: List<*>
    val color: Long
    val action: Function<*>
    /**
     * Holds the caller's changed mask for variants 0 to 2, but the selected exercise id for
     * variant 3.
     */
    val code: Int

    constructor(
        navController: NavHostController,
        workoutId: String,
        isEditable: Boolean,
        selectedExercises: List<*>,
        accentColor: Long,
        onBack: () -> Unit,
        changed: Int,
    ) {
        variant = 0
        target = navController
        value = workoutId
        enabled = isEditable
        items = selectedExercises
        color = accentColor
        action = onBack
        code = changed
    }

    constructor(
        item: ExerciseBankItem,
        selectedExercises: List<*>,
        selection: ExerciseSelection?,
        isLimited: Boolean,
        selectedId: Int,
        itemColor: Long,
        onExerciseClick: (ExerciseBankItem) -> Unit,
    ) {
        // This constructor takes no changed mask; variant 3 reads the changed argument given at
        // invoke time instead.
        variant = 3
        target = item
        items = selectedExercises
        value = selection
        enabled = isLimited
        code = selectedId
        color = itemColor
        action = onExerciseClick
    }

    constructor(
        workoutId: String,
        isEditable: Boolean,
        selectedExercises: List<*>,
        accentColor: Long,
        onExerciseClick: (ExerciseBankItem) -> Unit,
        onBack: () -> Unit,
        changed: Int,
    ) {
        variant = 1
        value = workoutId
        enabled = isEditable
        items = selectedExercises
        color = accentColor
        target = onExerciseClick
        action = onBack
        code = changed
    }

    constructor(
        onBack: () -> Unit,
        isEditable: Boolean,
        selectedExercises: List<*>,
        workoutId: String,
        timeZone: TimeZoneData,
        accentColor: Long,
        changed: Int,
    ) {
        variant = 2
        action = onBack
        enabled = isEditable
        items = selectedExercises
        value = workoutId
        target = timeZone
        color = accentColor
        code = changed
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Variants 0 to 2 pass on the mask stored at construction, ORed with 1, not the
                // changed argument.
                val flags = t_2.o(code or 1)
                h_2.J(target as NavHostController, value as String, enabled, items, color, action as () -> Unit, composer, flags)
            }
            1 -> {
                val flags = t_2.o(code or 1)
                WorkoutScreens.ExerciseBankList(
                    value as String,
                    enabled,
                    items,
                    color,
                    target as (ExerciseBankItem) -> Unit,
                    action as () -> Unit,
                    composer,
                    flags,
                )
            }
            2 -> {
                val flags = t_2.o(code or 1)
                WorkoutScreens.TimeZoneSection(
                    action as () -> Unit,
                    enabled,
                    items,
                    value as String,
                    target as TimeZoneData,
                    color,
                    composer,
                    flags,
                )
            }
            else -> {
                // Only variant 3 checks for skipping, testing the changed argument against the
                // mask 0xb.
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val item = target as ExerciseBankItem
                val title = item.title
                // Matching is by id, and every element of items must be an ExerciseBankItem or the
                // cast throws.
                val isSelected = items.any { (it as ExerciseBankItem).id == item.id }
                // Enabled when nothing limits the selection, or when this is the item picked already.
                val isEnabled = value == null || !enabled || code == item.id
                // Example of the rule above: with a selection present, isLimited true and code 5,
                // the item with id 5 stays enabled and id 7 does not. A click passes this item to
                // the stored action.
                val onClick = { (action as (ExerciseBankItem) -> Unit)(item) }
                g_2.e(title, isSelected, isEnabled, color, onClick, composer, 0, 0)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
