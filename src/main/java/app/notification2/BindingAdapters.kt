@file:JvmName("BindingAdapters")

package app.notification2

import android.util.Log

/** Reports a caught failure; [extra] is a note kept with the report. */
fun Throwable.reportError(extra: String?) {
    Log.e("TgApp", extra ?: message ?: javaClass.name, this)
}
