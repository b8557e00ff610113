/*
 * Forwards all twenty-one arguments unchanged to BookingScheduleScreen and adds no state or logic
 * of its own, so every behavior of the schedule screen lives in the callee.
 */
package app.booking.ui2

import androidx.compose.runtime.Composable
import app.ui.screens.BookingScheduleScreen
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

@Composable
fun BookingScheduleScreenLambda(
    onBackClick: () -> Unit,
    isLoading: Boolean,
    scheduleId: Long,
    roomId: Long,
    schedule: Schedule,
    isEditable: Boolean,
    isRefreshing: Boolean,
    placeMap: BookingPlaceMap?,
    numberedMap: BookingPlaceNumberedMap,
    members: List<MemberPublicProfile>,
    onLoadMore: () -> Unit,
    onPlaceSelected: (Int) -> Unit,
    onSeatSelected: (Int) -> Unit,
    onNumberedSeatSelected: (Int) -> Unit,
    onHeaderAction: () -> Unit,
    onFooterAction: () -> Unit,
    onProfileClick: () -> Unit,
    onScanClick: () -> Unit,
    onOptionSelected: (Int) -> Unit,
    onBookClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The arguments are positional, so they must follow BookingScheduleScreen's parameter order.
    // Swapping two neighbors of the same type, such as two of the () -> Unit or (Int) -> Unit
    // callbacks, would still compile but route events to the wrong handler.
    BookingScheduleScreen(
        onBackClick,
        isLoading,
        scheduleId,
        roomId,
        schedule,
        isEditable,
        isRefreshing,
        placeMap,
        numberedMap,
        members,
        onLoadMore,
        onPlaceSelected,
        onSeatSelected,
        onNumberedSeatSelected,
        onHeaderAction,
        onFooterAction,
        onProfileClick,
        onScanClick,
        onOptionSelected,
        onBookClick,
        onDismiss,
    )
}
