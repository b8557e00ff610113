/*
 * Renders a two-option selector as a lazy-list item whose chosen position lives in state, so the
 * selection survives recomposition. Both branches build the same two resource-string options, each
 * paired with true. They differ only in their replace-group key and in the number passed to
 * StringFormatter.indexSetter. Index 0 takes the first branch and every other index takes the
 * second. timeoutMillis is forwarded unchanged to WorkoutComponents.optionSelector.
 */
package app.workout.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.compose.StringFormatter
import app.ui.compose.WorkoutComponents
import kotlin.jvm.functions.Function3

/**
 * Renderiza una lista de dos opciones con el índice seleccionado guardado en state.
 */
class OptionsItem(
    val timeoutMillis: Long,
    val state: MutableState<Int>,
    val index: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        val optionState = state

        when (index) {
            0 -> {
                // When changed masked by 81 equals 16 and the composer is skipping, the item keeps
                // its previous output and returns.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val options = listOf(
                    Pair(com.bumptech.glide.d_2.C0(2131952778, composer), true),
                    Pair(com.bumptech.glide.d_2.C0(2131952723, composer), true)
                )
                // Reading optionState.value during composition makes this item recompose whenever
                // the state changes.
                val selectedIndex = optionState.value
                // The replace group scopes the remembered callback slot. The two branches use
                // different keys, so one branch never picks up the other's callback.
                composer.startReplaceGroup(-810887840)
                // A remembered callback is reused. Only when the slot holds Composer.Empty is a
                // new one obtained from indexSetter, using optionState and 19.
                var cb = composer.rememberedValue()
                if (cb === Composer.Empty) {
                    cb = StringFormatter.indexSetter(optionState, 19, composer)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = cb as (Int) -> Unit
                composer.endReplaceGroup()
                WorkoutComponents.optionSelector(null, options, selectedIndex, timeoutMillis, onSelect, composer, 24576, 1)
                return
            }
            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val options = listOf(
                    Pair(com.bumptech.glide.d_2.C0(2131952778, composer), true),
                    Pair(com.bumptech.glide.d_2.C0(2131952723, composer), true)
                )
                val selectedIndex = optionState.value
                // This key differs from the index 0 branch; the only other difference is the 20
                // passed to indexSetter.
                composer.startReplaceGroup(-993368643)
                var cb2 = composer.rememberedValue()
                if (cb2 === Composer.Empty) {
                    cb2 = StringFormatter.indexSetter(optionState, 20, composer)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = cb2 as (Int) -> Unit
                composer.endReplaceGroup()
                WorkoutComponents.optionSelector(null, options, selectedIndex, timeoutMillis, onSelect, composer, 24576, 1)
                return
            }
        }
    }
}
