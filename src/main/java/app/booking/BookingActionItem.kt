package app.booking

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/**
 * One booking action offered on a booked activity's card (the services booking content reads the
 * action's service, schedule-service and type ids from it to run or register the booking).
 */
data class BookingActionItem(
    val action: BookingAction,
)
