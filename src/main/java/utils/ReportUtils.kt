package utils

import app.notification2.notifyError

/** Reports caught errors that do not stop the app (Crashlytics, through the app's notifyError). */
object ReportUtils {
    /** Records [error] as a non-fatal with [properties] as its custom keys. */
    fun reportNonFatal(error: Throwable, properties: Map<String, String>) = error.notifyError(properties)
}
