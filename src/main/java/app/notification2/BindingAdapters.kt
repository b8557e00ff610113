package app.notification2

import android.util.Log
import java.util.Locale

/**
 * Formatting helpers shared by the screens.
 */
object BindingAdapters {

    /** A duration in seconds as "mm:ss", or "h:mm:ss" from one hour on; 75 gives "01:15". */
    @JvmStatic
    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.ROOT, "%02d:%02d", minutes, secs)
        }
    }

    /** Reports a caught failure; [extra] is a note kept with the report. */
    @JvmStatic
    fun Throwable.reportError(extra: String?) {
        Log.e("TgApp", extra ?: message ?: javaClass.name, this)
    }
}
