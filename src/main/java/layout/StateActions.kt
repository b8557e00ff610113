package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Row callbacks that the hand-written composables create once and keep in the composer's slot
 * table: the caller reads rememberedValue(), and when the slot still holds Composer.Empty it calls
 * [rememberAction], which creates the callback, stores it in that slot and returns it.
 */
object StateActions {

    /**
     * Kind 2: the action of a row that opens a dialog (app.booking.ui.ScreenLambda's second option
     * row), which sets the dialog's visibility flag held by [state] to true.
     */
    @JvmStatic
    fun rememberAction(state: MutableState<Any?>, kind: Int, composer: Composer): () -> Unit {
        val action: () -> Unit = when (kind) {
            2 -> { { state.value = true } }
            else -> error("StateActions kind $kind is not built here")
        }
        composer.updateRememberedValue(action)
        return action
    }
}
