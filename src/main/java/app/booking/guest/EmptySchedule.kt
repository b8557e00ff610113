@file:JvmName("EmptySchedule")

package app.booking.guest

import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * The all-default Schedule (every property at its declared default). Java cannot call Schedule's
 * defaults constructor (its colour is a Compose value class), so BookingResumeViewModel's
 * fallback takes it from here.
 */
fun emptySchedule(): Schedule = Schedule()
