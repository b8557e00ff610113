package app.time

import java.time.Duration

/** Converts a millisecond count into a [Duration]. */
val millisToDurationCopy = LongConverter(Duration::ofMillis)
