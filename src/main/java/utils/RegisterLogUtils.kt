package utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.notification2.DateLocaleUtils
import com.zalnerix.training.R

/** This instant (epoch milliseconds) as ISO 8601 in UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'". */
fun Long.formatIsoUtc(): String = DateLocaleUtils.formatIsoUtc(this)

/**
 * Asks before leaving a screen with unsaved input: leaving runs [onExit] with the dialog and the
 * pressed button; cancelling stays. The fragment manager is the screen's, for its dialogs.
 */
fun Context.showConfirmExitContinuationDialog(
    fragmentManager: FragmentManager,
    onExit: (DialogInterface, Int) -> Unit
) {
    AlertDialog.Builder(this)
        .setMessage(R.string.you_can_exit)
        .setPositiveButton(R.string.leave) { dialog, which -> onExit(dialog, which) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
