/*
 * Draws an event screen's top toolbar, takes its title from the eventData of the current UI state,
 * and wires back navigation to onNavigate. Both branches do the same work and differ only in the
 * state class the value is cast to and in the group key. A value of the other type throws
 * ClassCastException.
 */
package app.programs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.toolbar.Toolbar
import app.rewards.ui.ToolbarConfig
import app.workout.session.DetailEventUiState
import app.workout2.WorkoutEventUiState
import com.bumptech.glide.d_2
import o0.w_2 as ColorValue

/** Toolbar titled with the event's string resource; [variant] 0 reads a [DetailEventUiState], any other a [WorkoutEventUiState]. */
class CounterTextComposable(
    private val onNavigate: () -> Unit,
    uiState: MutableState<*>,
    private val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * Kept as a read-only State whose value is read on every invocation, so the title follows the
     * latest state.
     */
    private val uiState: State<*> = uiState

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val titleRes = (uiState.value as DetailEventUiState).eventData?.titleRes
                // The title lookup runs only when titleRes is non-null, so it sits in its own
                // replaceable group to keep the composition's slots consistent whether it runs or
                // not.
                composer.startReplaceableGroup(-870765011)
                val title: String? = if (titleRes != null) d_2.C0(titleRes, composer) else null
                composer.endReplaceableGroup()
                Toolbar(
                    ToolbarConfig(title, true, onNavigate, backgroundColor = ColorValue(ColorValue.e)),
                    0.0f, null, composer, 8, 6
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val titleRes = (uiState.value as WorkoutEventUiState).eventData?.titleRes
                composer.startReplaceableGroup(-1178244089)
                val title: String? = if (titleRes != null) d_2.C0(titleRes, composer) else null
                composer.endReplaceableGroup()
                Toolbar(
                    ToolbarConfig(title, true, onNavigate, backgroundColor = ColorValue(ColorValue.e)),
                    0.0f, null, composer, 8, 6
                )
            }
        }
    }
}
