package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Callbacks that the hand-written composables create once and keep in the composer's slot table:
 * the caller reads rememberedValue(), and when the slot still holds Composer.Empty it calls
 * [rememberLambda], which creates the callback, stores it in that slot and returns it.
 */
object RememberHelpers {

    /**
     * Kind 16: the click callback of a collapsible row (app.poll.ui.NavMenuLambda kind 0), which
     * flips the expanded flag held by [state].
     */
    @JvmStatic
    fun rememberLambda(state: MutableState<Any?>, kind: Int, composer: Composer): () -> Unit {
        val callback: () -> Unit = when (kind) {
            16 -> { { state.value = !(state.value as Boolean) } }
            else -> error("RememberHelpers kind $kind is not built here")
        }
        composer.updateRememberedValue(callback)
        return callback
    }
}
