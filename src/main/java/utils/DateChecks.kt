package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** The current time as the backend writes dates ("yyyy-MM-dd'T'HH:mm:ss'Z'"), in [timeZone]. */
fun currentDateString(timeZone: TimeZone): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
    format.timeZone = timeZone
    return format.format(Date())
}

/** Whether more than [minutes] minutes passed from [date] to [now] (43800, about a month, for the booking workouts kept). */
fun isOlderThan(now: Date, date: Date, minutes: Int): Boolean =
    now.time - date.time > TimeUnit.MINUTES.toMillis(minutes.toLong())
