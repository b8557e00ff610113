@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sheets

import android.Manifest
import android.os.Build
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.ui2.hideSheet
import app.bottomsheet.ModalSheetState
import app.launcher.ResultLauncher
import kotlinx.coroutines.CoroutineScope

/**
 * The accept button of the booking reminder sheet (BookingSheetContent, kind 6): the reminder is a
 * notification, so the notification permission is asked for (Android 13 and later), and the
 * sheet closes.
 */
class LauncherSheetAction(
    val scope: CoroutineScope,
    val launcher: ResultLauncher,
    val sheetState: ModalSheetState,
    val viewModel: BaseBookingDetailsViewModel,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT >= 33) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        hideSheet(scope, sheetState, viewModel)
    }
}
