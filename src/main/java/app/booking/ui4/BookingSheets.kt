package app.booking.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.booking.mode.ModeType
import app.booking.ui2.WaitingListOptionsData

/**
 * The booking screen's action sheets, called from code that drives the composer by hand (a
 * trailing composer, changed flags and defaults; bit 0 of defaults takes the default modifier).
 */
object BookingSheets {
    /**
     * The waiting-list sheet: the member picks how to wait for a place (automatic booking or a
     * notice, as the center allows) and [onConfirm] gets the chosen ModeType; [onDismiss] closes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun WaitingListSheet(
        modifier: Modifier?,
        data: WaitingListOptionsData,
        containerColor: Long,
        contentColor: Long,
        onConfirm: Function1<*, *>,
        onDismiss: Function0<*>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            showModeDialog(
                if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                data,
                Color(containerColor.toULong()),
                Color(contentColor.toULong()),
                { mode: ModeType -> (onConfirm as (Any?) -> Any?).invoke(mode) },
                { onDismiss?.invoke() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }
}
