package com.zalnerix.common.component

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zalnerix.common.R

/** Standard messages shown to the user. */
class MessagesUI {
    /**
     * Modal error dialog with one button; [actionType] is the message to show (the generic error
     * text when null), [btnCallback] runs when the button is pressed.
     */
    fun showDefaultModalErrorMessage(
        fragmentManager: FragmentManager,
        actionType: String? = null,
        btnCallback: (() -> Unit)? = null
    ) {
        ErrorDialog(actionType, btnCallback).show(fragmentManager, "DefaultModalErrorMessage")
    }

    class ErrorDialog(private val text: String? = null, private val onAccept: (() -> Unit)? = null) : DialogFragment() {
        init {
            isCancelable = false
        }

        override fun onCreateDialog(savedInstanceState: android.os.Bundle?) =
            AlertDialog.Builder(requireContext())
                .setMessage(text ?: getString(R.string.generic_error))
                .setPositiveButton(R.string.accept) { _, _ -> onAccept?.invoke() }
                .create()
    }
}
