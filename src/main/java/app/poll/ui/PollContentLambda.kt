/*
 * Builds the lazy list for a poll screen as a fixed sequence of items: poll content, a content
 * item, a screen item, an optional staff section, and a results item last. The staff section
 * appears only when the poll has available staff. Its header reuses NavMenuLambda kind 0 with
 * expandedState and rotationState, and the rows under it are added only while expandedState holds
 * true. Every item passes null as its list key, so items are identified by position.
 */
package app.poll.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.booking.ui.ScreenLambda
import app.dashboard.PollExperienceRewardsUiState
import app.dashboard.PollRewardsViewModel
import app.dispatch.ContentLambda
import app.home.ListItemRenderer
import app.staff.StaffListLambda
import app.ui.lambda.ComposableContentLambda
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.calendar.ui2.IndexedItemMapper

class PollContentLambda(
    val poll: PollDataItem,
    val onSubmit: (Any?) -> Any?,
    val text: String,
    val timeZone: TimeZoneData,
    val timestamp: Long,
    val viewModel: PollRewardsViewModel,
    val uiState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val rotationState: State<Any?>,
    val searchState: MutableState<Any?>,
    val endTimestamp: Long,
    val onResultAction: (Any?) -> Any?,
    val resultRef: Ref.ObjectRef<Any?>,
    val onResultClose: (Any?) -> Any?,
) : Lambda<Unit>(1),
    Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val lazyItems = p1
        lazyItems.item(
            null,
            null,
            composableLambdaInstance(
                -133267963,
                true,
                ComposableContentLambda(poll, onSubmit, text, timeZone, 9)
            )
        )
        lazyItems.item(
            null,
            null,
            composableLambdaInstance(
                1722780846,
                true,
                ContentLambda(timestamp, viewModel, uiState, 3)
            )
        )
        lazyItems.item(
            null,
            null,
            composableLambdaInstance(
                78832077,
                true,
                ScreenLambda(viewModel, 13, uiState)
            )
        )
        if (!poll.staffAvailable.isEmpty()) {
            lazyItems.item(
                null,
                null,
                composableLambdaInstance(
                    537238282,
                    true,
                    NavMenuLambda(expandedState, rotationState, 0)
                )
            )
            if (expandedState.value as Boolean) {
                // A StaffListLambda item given searchState is added only for more than five staff.
                // So 5 entries get none, and 6 get one above the rows.
                if (poll.staffAvailable.size > 5) {
                    lazyItems.item(
                        null,
                        null,
                        composableLambdaInstance(
                            -382247340,
                            true,
                            StaffListLambda(searchState, viewModel, poll, 8)
                        )
                    )
                }
                val state1 = uiState.value as PollExperienceRewardsUiState
                // Rows come from the UI state's staffList when it is non-empty, and otherwise from
                // poll.staffAvailable. For example, an empty staffList with three available staff
                // gives three rows. uiState must hold a PollExperienceRewardsUiState, or the cast
                // above throws.
                val selectedStaff =
                    state1.staffList.ifEmpty { poll.staffAvailable }
                // The item count, the content-type mapper and the renderer all use the same
                // selectedStaff list, so they agree on its size and order.
                lazyItems.items(
                    selectedStaff.size,
                    null,
                    IndexedItemMapper(18, selectedStaff, PollListLambda.staffContentType),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ListItemRenderer(4, timestamp, uiState, viewModel, selectedStaff)
                    )
                )
            }
        }
        // The results item is added outside every branch, so it stays last whether or not the
        // staff section is shown.
        lazyItems.item(
            null,
            null,
            composableLambdaInstance(
                -1565116692,
                true,
                PollResultsItem(timestamp, endTimestamp, uiState, onResultAction, poll, resultRef, onResultClose)
            )
        )
    }
}
