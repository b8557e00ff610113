package app.poll2

import app.notification2.DateLocaleUtils
import java.util.Date
import java.util.TimeZone

// The poll result sheet's helpers under the names PollResultFragment2 calls them by.

/** This ISO-8601 UTC time ("yyyy-MM-dd'T'HH:mm:ss'Z'") as a Date (DateLocaleUtils.parseUtcDate). */
internal fun String.parseUtcDate(): Date = DateLocaleUtils.parseUtcDate(this)

/** This date written with [format] in [timeZone] (DateLocaleUtils.formatDate). */
internal fun Date.formatDate(format: String, timeZone: TimeZone): String = DateLocaleUtils.formatDate(this, format, timeZone)

/** The sheet's click listener of its buttons (PollSheetClickListener: poll, sheet, index). */
typealias IndexedClickListener = PollSheetClickListener
