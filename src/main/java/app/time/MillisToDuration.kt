package app.time

import java.time.Duration

/** Converts a millisecond count into a [Duration]. */
val millisToDuration = LongConverter(Duration::ofMillis)
