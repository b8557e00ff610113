// Formats an API date (UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'") with a pattern in a time zone given by its
// IANA id or as a TimeZone (the center's regional settings): app.notification2.DateLocaleUtils.formatWithZone.
package widgets

import app.notification2.DateLocaleUtils
import java.util.TimeZone

class DateFormatter {
    fun format(date: String, pattern: String, ianaZone: String?): String =
        DateLocaleUtils.formatWithZone(date, pattern, TimeZone.getTimeZone(ianaZone ?: "UTC"))

    /** The same with the zone already resolved (TimeZoneData.timeZoneByIana). */
    fun format(date: String, pattern: String, timeZone: TimeZone?): String =
        DateLocaleUtils.formatWithZone(date, pattern, timeZone ?: TimeZone.getTimeZone("UTC"))

    companion object {
        @JvmField val instance = DateFormatter()
    }
}
