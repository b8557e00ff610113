/*
 * Forwards a picked uri together with the action stored in resultState. It skips the uri quietly
 * for the CLOSE_VIEW marker or when no action was stored, and shows a short toast when the result
 * is null.
 */
package app.rewards.ui

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState

/** Passes a picked uri on with the chosen action; shows a message when no uri came back. */
class UriResultHandler(private val onResult: (PhotoAction, Uri) -> Unit, private val resultState: MutableState<PhotoAction?>, private val context: Context, private val caseIndex: Int) : Function1<Uri?, Unit> {
    override fun invoke(uri: Uri?) = handleResult(uri)
    private fun handleResult(uri: Uri?) {
        val handled: Unit?
        when {
            uri != null -> {
                when {
                    // For example, a uri whose string is CLOSE_VIEW is dropped without calling
                    // onResult and without a toast, because handled is still set below.
                    uri.toString() == "CLOSE_VIEW" || resultState.value == null -> Unit
                    else -> {
                        val action = resultState.value
                        onResult(action!!, uri)
                    }
                }
                handled = Unit
            }
            else -> handled = null
        }
        // Only a null uri reaches this point, and the toast shows the string resource with this
        // id.
        if (handled == null) Toast.makeText(context, 2131952935, Toast.LENGTH_SHORT).show()
    }
}
