/*
 * Renders the schedule detail as one vertically scrolling column: a toolbar, a banner image with
 * feature tags laid over it, and a line with staff, time and room, followed by one booking
 * section. The booking section is chosen in a fixed order. A centered content host wins when
 * useSimpleBanner is set; otherwise the free-place map is used when placeMap is non-null, then the
 * numbered map when it has entries. Failing all of those, the section shows a capacity panel, a
 * member list or an empty state, plus an action button. The only state held here is the remembered
 * scroll position and a remembered member-click lambda, and every user action goes back out
 * through the callbacks.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.BookingPlacesMap
import app.booking.ui3.BookingActionButton
import app.booking.ui4.BookingComposables
import app.booking.ui3.BookingNumberedPlacesMap
import app.booking.ui3.OtherAssistantComposable
import app.rewards.ui.ToolbarConfig
import app.schedule.ui.ScheduleInfo
import app.schedule.ui.ScheduleTag
import app.ui.common.EventDetailUi
import app.ui.common.bodyTextStyle
import app.ui.compose3.ScreenContentRenderer
import app.ui.image.AsyncImage
import app.ui.model.ImageAspectRatio
import app.ui.screens.BookingCapacityComposable
import app.ui.screens.ContentHost
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

@Composable
fun BookingScheduleContent(
    paddingValues: PaddingValues,
    schedule: Schedule,
    scheduleId: Long,
    roomId: Long,
    placeMap: BookingPlaceMap?,
    numberedMap: BookingPlaceNumberedMap,
    members: List<MemberPublicProfile>,
    isEditable: Boolean,
    useSimpleBanner: Boolean,
    onPlaceSelected: (Int) -> Unit,
    onSeatSelected: (Int) -> Unit,
    onNumberedSeatSelected: (Int) -> Unit,
    onBackClick: () -> Unit,
    onLoadMore: () -> Unit,
    onFooterAction: () -> Unit,
    onHeaderAction: () -> Unit,
) {
    // Scaffold padding is applied before fillMaxSize, so the column fills only the inner area. The
    // background is applied before verticalScroll, so it paints the visible area rather than
    // moving with the content.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .background(colorResource(2131100406))
            .verticalScroll(rememberScrollState())
    ) {
        // The toolbar uses the same color resource as the column background, and its action slot
        // receives onHeaderAction together with the schedule and its id.
        EventDetailUi(
            ToolbarConfig(
                title = schedule.name,
                showCloseIcon = true,
                onBackClick = onBackClick,
                backgroundColor = colorResource(2131100406),
                actions = {
                    ScreenContentRenderer(onHeaderAction, schedule, scheduleId)
                },
            ),
        )
        // The Box stacks the tag Row over the image, and the Row is aligned to the Box's bottom
        // center.
        Box {
            AsyncImage(
                Modifier.fillMaxWidth(),
                schedule.urlImage,
                ImageAspectRatio.ASPECT_16_9,
                D0.n_2.g,
            )
            // Arrangement.End packs the tags against the end edge. Because each tag has 8dp of
            // start padding, adjacent tags are 8dp apart and the last tag sits 16dp from the edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                // Each flag is checked on its own, so zero to three tags appear, always in the
                // order workout, streaming, premium.
                if (schedule.isWorkout) {
                    ScheduleTag(
                        Modifier.padding(start = 8.dp),
                        painterResource(2131231111),
                        stringResource(2131953743),
                    )
                }
                if (schedule.isStreaming) {
                    ScheduleTag(
                        Modifier.padding(start = 8.dp),
                        painterResource(2131231227),
                        stringResource(2131953577),
                    )
                }
                if (schedule.isPremium) {
                    ScheduleTag(
                        Modifier.padding(start = 8.dp),
                        painterResource(2131231165),
                        stringResource(2131953471),
                    )
                }
            }
        }
        // The time range is built as start, hyphen, end, so a start of 18:00 and an end of 19:00
        // give 18:00-19:00.
        ScheduleInfo(
            schedule.staff,
            "${schedule.timeStart}-${schedule.timeEnd}",
            schedule.room,
        )
        // When useSimpleBanner is set, it overrides every map, member and action section below,
        // even when placeMap is non-null.
        if (useSimpleBanner) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
            ) {
                ContentHost(
                    Modifier.align(Alignment.Center),
                    scheduleId,
                )
            }
        } else {
            // A non-null placeMap takes priority over the numbered map, even when the numbered map
            // has entries.
            if (placeMap != null) {
                // In this branch onLoadMore is passed as the refresh callback, and place clicks go
                // to onPlaceSelected rather than the numbered handler.
                BookingPlacesMap(
                    idSchedule = scheduleId,
                    idRoom = roomId,
                    onPlaceClick = onPlaceSelected,
                    bookingAppModelState = schedule.state,
                    bookingPlaceMap = placeMap,
                    isEditable = isEditable,
                    onRefreshBookings = onLoadMore,
                    onSeatSelected = onSeatSelected,
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                BookingComposables(
                    idSchedule = scheduleId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            } else if (numberedMap.map.isNotEmpty()) {
                // This branch is reached only when placeMap is null and numberedMap.map is
                // non-empty. Clicks go to onNumberedSeatSelected, and onLoadMore is wired as the
                // event click.
                BookingNumberedPlacesMap(
                    bookingPlaceMap = numberedMap,
                    idSchedule = scheduleId,
                    idRoom = roomId,
                    onPlaceClick = onNumberedSeatSelected,
                    bookingAppModelState = schedule.state,
                    isEditable = isEditable,
                    onSeatSelected = onSeatSelected,
                    onEventClick = onLoadMore,
                )
                Spacer(
                    modifier = Modifier.height(24.dp)
                )
                // Unlike the free-place branch, this call passes an explicit text resource.
                BookingComposables(
                    idSchedule = scheduleId,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(2131953381),
                )
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            } else {
                // The capacity panel is shown when anything is booked or the state is 6. For
                // example, capacityAssistants 20 and bookedPlaces 5 give 15 available slots and 5
                // current bookings. State 6 with no bookings still shows the panel, with 0 current
                // bookings.
                if (schedule.bookedPlaces > 0 || schedule.state == 6) {
                    BookingCapacityComposable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 24.dp),
                        bookingAppModelState = schedule.state,
                        availableSlots = schedule.capacityAssistants - schedule.bookedPlaces,
                        currentBookings = schedule.bookedPlaces,
                        bookingWaitListStaffResponse = false,
                        hasOnlineStaff = schedule.isStreaming,
                    )
                }
                if (members.isNotEmpty()) {
                    // This is null when no member has isUserLogin; if several do, the first one in
                    // list order is used.
                    val currentMember = members.firstOrNull { it.isUserLogin }
                    // The lambda is keyed on both callbacks, so the same instance survives
                    // recomposition until either callback changes. A click first forwards the seat
                    // to onSeatSelected, then calls onLoadMore.
                    val onMemberClick = remember(onLoadMore, onSeatSelected) {
                        { seat: Int ->
                            onSeatSelected(seat)
                            onLoadMore()
                        }
                    }
                    OtherAssistantComposable(
                        modifier = Modifier.padding(horizontal = 8.dp),
                        members = members,
                        idSchedule = scheduleId,
                        idRoom = roomId,
                        currentMember = currentMember,
                        showHeader = true,
                        showFooter = false,
                        onMemberClick = onMemberClick,
                    )
                } else if (schedule.state == 1) {
                    // The empty state is reached only when there are no members and the state is
                    // 1, and isStreaming picks which message resource is shown.
                    Column(
                        modifier = Modifier.height(300.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painter = painterResource(2131231015),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp),
                            tint = colorResource(2131099839),
                        )
                        Text(
                            text = stringResource(if (schedule.isStreaming) 2131952543 else 2131952551),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle(),
                        )
                    }
                }
                // The action button needs both a schedule without numbered seats and a state of
                // 17; otherwise takeIf yields null and let runs nothing. This check runs whichever
                // of the capacity, member or empty-state parts appeared above.
                if (!schedule.isNumberedSeat) {
                    schedule.takeIf {
                        it.state == 17
                    }?.let {
                        Spacer(
                            modifier = Modifier.height(24.dp)
                        )
                        BookingActionButton(
                            Modifier.padding(horizontal = 8.dp),
                            onFooterAction,
                        )
                    }
                }
            }
        }
    }
    // This Spacer is emitted after the Column closes, so it is not part of the scrolling content
    // and is placed by the caller's layout as a sibling.
    Spacer(
        modifier = Modifier.height(40.dp)
    )
}
