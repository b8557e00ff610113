package app.notification2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formatting helpers shared by the screens.
 */
object BindingAdapters {
    /** Whole years from [date] (in [pattern]) to today. */
    @JvmStatic
    fun getAge(date: String, pattern: String): Int {
        val birth = Calendar.getInstance().apply { time = SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!! }
        val today = Calendar.getInstance()
        val age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        return if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) age - 1 else age
    }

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
    fun Throwable.reportError(extra: String?) = notifyError(if (extra == null) emptyMap() else mapOf("extra" to extra))
}

/** Records this error in Crashlytics with [extras] as custom keys; without Firebase it is not recorded. */
fun Throwable.notifyError(extras: Map<String, Any?>) {
    val crashlytics = runCatching { FirebaseCrashlytics.getInstance() }.getOrNull() ?: return
    extras.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
    crashlytics.recordException(this)
}

/** The name of this language code in the language itself, e.g. "es" gives "español". */
fun String.toDisplayLanguage(): String = Locale(this).getDisplayLanguage(Locale(this))

/** The locale of an app language code such as "es" or "es_AR". */
fun String.toLocale(): Locale = Locale.forLanguageTag(replace('_', '-'))

/** The twelve month names in the language of this context's configuration. */
fun android.content.Context.getMonthNames(): List<String> =
    java.text.DateFormatSymbols(resources.configuration.locales[0]).months.take(12)
