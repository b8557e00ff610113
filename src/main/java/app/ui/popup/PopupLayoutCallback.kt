package app.ui.popup

import D0.x_2
import android.os.Looper

/**
 * Consolidated lambda for popup layout callbacks.
 *
 * @param popup The popup view
 * @param variant The callback variant:
 *   - 0: Passes the parent layout coordinates to the popup
 *   - 1: Popup content size tracking
 *   - 2 and others: Runs a command on the popup's handler thread
 */
class PopupLayoutCallback(
    val popup: HistoricalSessionsContinuation,
    val variant: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p: Any?) {
        when (variant) {
            0 /* Parent coordinates tracking */ -> {
                val coordinates = p as x_2

                val windowLoc = coordinates.G()
                windowLoc!!
                popup.updateAnchorCoordinates(windowLoc)
            }

            1 /* Popup content size tracking */ -> {
                val size = p as Z0.j_2

                // The new size is stored before updatePosition runs.
                popup.popupContentSize = size
                popup.updatePosition()
            }

            else /* Command execution */ -> {
                val command = p as Function0<Unit>

                val handler = popup.getHandler()

                // run directly on the handler's thread, post otherwise
                if (handler?.looper === Looper.myLooper()) {
                    command()
                } else {
                    val popupView = popup
                    val mainHandler = popupView.getHandler()
                    mainHandler?.post { command.invoke() }
                    Unit
                }
            }
        }
    }
}
