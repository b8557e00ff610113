/*
 * Renders one entry of a lazy list of selectable options. The item at the given index is treated
 * as a String and wrapped in a SelectableSurface whose content comes from MenuContentLambda. A
 * click stores that string in selectedState, sets loadingState to false and reports a typed value
 * to onSelected. kind picks the type family: 0 for WorkoutEffortType, 1 for WorkoutIntensityType
 * and any other value for WorkoutVolumenType, each with its own group and lambda keys. The typed
 * value comes from the position of the string in options, not from index in items.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.rewards.ui.MenuContentLambda
import androidx.compose.foundation.lazy.LazyItemScope
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType
import components.SelectableSurface
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda

class SelectorItemContent(
    val items: List<*>,
    val onSelected: Function1<Any, Unit>,
    val options: List<*>,
    val selectedState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val kind: Int,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    fun renderItem(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var i: Int = changed
        // When the caller left the scope bits unset, they are filled from composer.changed(scope),
        // giving 4 if it changed and 2 if not. The index bits are filled the same way with 32 or
        // 16.
        if ((changed and 6) == 0) {
            val mask2 = if (composer.changed(scope)) 4 else 2
            i = changed or mask2
        }
        if ((changed and 48) == 0) {
            val mask3 = if (composer.changed(index)) 32 else 16
            i = i or mask3
        }
        // Skip when neither the scope nor the index changed
        if ((i and 147) == 146 && composer.skipping) {
            // Mask 147 also requires bit 128 from the caller. changed = 128 with scope and index
            // unchanged gives 146 and skips, while a changed index gives 162, which masks to 130
            // and renders.
            composer.skipToGroupEnd()
            return
        }

        // The cast throws if the item is not a String, and an index beyond the end of items also
        // throws.
        val s = items[index] as String

        when (kind) {
            0 -> {
                (composer as Composer).startReplaceGroup(-820706809)
                // Both state writes happen before onSelected runs. If s is not in options, indexOf
                // yields -1, and that is the value getType receives.
                SelectableSurface(
                    onClick = {
                        selectedState.value = s
                        loadingState.value = false
                        onSelected.invoke(WorkoutEffortType.getType(options.indexOf(s)))
                    },
                    null,
                    false,
                    null,
                    null,
                    content = composableLambda(composer, -521267011, true, MenuContentLambda(s, 13)),
                    composer = composer,
                    196608,
                    30
                )
                (composer as Composer).r(false)
            }
            1 -> {
                (composer as Composer).startReplaceGroup(-1050817435)
                SelectableSurface(
                    onClick = {
                        selectedState.value = s
                        loadingState.value = false
                        onSelected.invoke(
                            WorkoutIntensityType.getType(
                                options.indexOf(s)
                            )
                        )
                    },
                    null,
                    false,
                    null,
                    null,
                    content = composableLambda(composer, 576043215, true, MenuContentLambda(s, 14)),
                    composer = composer,
                    196608,
                    30
                )
                (composer as Composer).r(false)
            }
            else -> {
                (composer as Composer).startReplaceGroup(-399062894)
                SelectableSurface(
                    onClick = {
                        selectedState.value = s
                        loadingState.value = false
                        onSelected.invoke(WorkoutVolumenType.getType(options.indexOf(s)))
                    },
                    null,
                    false,
                    null,
                    null,
                    content = composableLambda(composer, 1463792325, true, MenuContentLambda(s, 15)),
                    composer = composer,
                    196608,
                    30
                )
                (composer as Composer).r(false)
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        renderItem(p1, p2, p3, p4)
    }
}
