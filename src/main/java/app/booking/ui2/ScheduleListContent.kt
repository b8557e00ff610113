/*
 * Renders the calendar booking schedule list as one lazy column. It opens with a retry banner, a
 * section header, a fading highlight bar and a spacer. Then it shows either one row per schedule
 * or an empty-state notice, and ends with a closing spacer. Each row's status text and colour come
 * from the schedule's numeric state. The flags passed in are routed to the header, the rows and
 * the empty notice, and none of them changes which items the column contains.
 */
package app.booking.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.booking.Schedule

/**
 * Only onItemSelected is required; every other callback and flag has a default, and
 * animationDuration, 400 by default, is shared by the highlight fade, the header and each row.
 */
@Composable
private fun ScheduleLazyList(
    calendarBookingUiModel: CalendarBookingUiModel,
    calendarBookingViewModel: CalendarBookingViewModel,
    onFooterClick: (() -> Unit)? = null,
    onHeaderClick: (() -> Unit)? = null,
    listDelay: Long = 0,
    isHighlighted: Boolean = false,
    animationDuration: Long = 400L,
    isExpanded: Boolean = true,
    showEmptyState: Boolean = false,
    showHeader: Boolean = true,
    showDivider: Boolean = false,
    onFilterChange: ((String) -> Unit)? = null,
    onItemSelected: ((Schedule) -> Unit)
) {
    // Read directly from the UI model on each composition; no copy or filtering happens here.
    val schedules = calendarBookingUiModel.schedules
    val title = stringResource(R.string.title_calendar_screen)
    // Retry from the banner calls reloadSchedules on the view model and nothing else.
    val onRetry: () -> Unit = { calendarBookingViewModel.reloadSchedules() }
    // Outer padding and the gap between items both use MediumPadding16, so the spacer items below
    // add their height on top of that gap.
    LazyColumn(
        contentPadding = PaddingValues(MediumPadding16),
        verticalArrangement = Arrangement.spacedBy(MediumPadding16),
        modifier = Modifier.fillMaxWidth()
    ) {
        item {
            AnimatedUrgentBannerNotice(
                onRetry = onRetry
            )
        }

        item {
            SectionLabel(
                title = title,
                onHeaderClick = onHeaderClick,
                onFooterClick = onFooterClick,
                showEmptyState = showEmptyState,
                onFilterChange = onFilterChange,
                animationDuration = animationDuration,
                isExpanded = isExpanded
            )
        }

        // The highlight item stays in the list even when hidden; AnimatedVisibility fades a 2 dp
        // primary-colour bar in and out, with animationDuration converted to Int milliseconds for
        // tween.
        item {
            AnimatedVisibility(
                visible = isHighlighted,
                enter = fadeIn(
                    animationSpec = tween(durationMillis = animationDuration.toInt())
                ),
                exit = fadeOut(
                    animationSpec = tween(durationMillis = animationDuration.toInt())
                )
            ) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp)
                        .background(
                            color = MaterialTheme.colorScheme.primary,
                            shape = RoundedCornerShape(MediumPadding8)
                        )
                )
            }
        }

        item { Spacer(modifier = Modifier.height(MediumPadding8)) }
        // An empty list adds the empty notice instead of rows, so exactly one of the two branches
        // contributes items.
        if (schedules.isNotEmpty()) {
            items(schedules) { schedule ->

                // Free places are shown only while booking is open and the class is not streamed
                val label = when (schedule.state) {
                    // For example, capacityAssistants 20 and bookedPlaces 17 give 3 free places
                    // and a label showing 3. With 20 and 20, with showDivider set or with a
                    // streamed class, the row falls back to stateLabel, or to an empty string when
                    // that is null.
                    1 -> if (!showDivider && schedule.capacityAssistants - schedule.bookedPlaces > 0 && !schedule.isStreaming) {
                        stringResource(R.string.classes_promotion_capacity_places, schedule.capacityAssistants - schedule.bookedPlaces)
                    } else {
                        schedule.stateLabel ?: ""
                    }
                    // These states map to fixed string resources; only states 13 and 15 pass
                    // formatting arguments.
                    3, 17, 18 -> stringResource(2131953381)
                    5 -> stringResource(2131952583)
                    12 -> stringResource(2131952762)
                    13 -> stringResource(2131953626, schedule.accessStartTime)
                    14 -> stringResource(2131953708)
                    // With a queue position the label includes it; a null orderWaitQueue picks a
                    // different resource with no argument.
                    15 -> schedule.orderWaitQueue?.let { stringResource(2131953205, it) } ?: stringResource(2131952941)
                    16 -> stringResource(2131952763)
                    else -> schedule.stateLabel ?: ""
                }
                // States not listed here, 0 and 2 among them, pass a null labelColor to the row.
                val labelColor = when (schedule.state) {
                    1, 14 -> colorResource(2131099737)
                    3, 12, 16, 17, 18 -> colorResource(2131100378)
                    4 -> colorResource(2131099733)
                    15 -> colorResource(2131099755)
                    else -> null
                }
                // Any non-zero state marks the row as inscribed. showHeader drives the assistants
                // display and showDivider the bottom spacer, and that same showDivider also
                // suppresses the free-places label above. Clicking a row passes its schedule to
                // onItemSelected.
                Schedule(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 8.dp),
                    name = schedule.name,
                    color = schedule.bandColor,
                    timeStart = schedule.timeStart,
                    timeEnd = schedule.timeEnd,
                    label = label,
                    labelColor = labelColor,
                    inscribed = schedule.state != 0,
                    premium = schedule.isPremium,
                    isStreaming = schedule.isStreaming,
                    isWorkout = schedule.isWorkout,
                    showAssistants = showHeader,
                    assistantResume = schedule.assistantResume,
                    bookedAssistants = schedule.bookedPlaces,
                    onItemClick = { onItemSelected(schedule) },
                    showBottomSpacer = showDivider,
                    animationDuration = animationDuration,
                    itemDelay = listDelay,
                )
            }
        } else {
            // Reached only when schedules is empty; showEmptyState is forwarded unchanged.
            item {
                AnimatedEmptySchedulesNotice(
                    showEmptyState = showEmptyState
                )
            }
        }

        // Adds MediumPadding16 of height after the last row or notice, on top of the column's
        // bottom padding and item gap.
        item { Spacer(modifier = Modifier.height(MediumPadding16)) }
    }
}
