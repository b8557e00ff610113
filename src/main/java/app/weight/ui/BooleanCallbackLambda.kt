package app.weight.ui

import androidx.compose.runtime.MutableState

// Runs onClose when the flag is true, otherwise opens the dialog.
class BooleanCallbackLambda(
    val onClose: () -> Unit,
    val openDialog: MutableState<Boolean>,
    val variant: Int,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // true runs onClose; false only sets openDialog to true and never closes it.
        if (it) {
            onClose()
        } else {
            openDialog.value = true
        }
    }
}
