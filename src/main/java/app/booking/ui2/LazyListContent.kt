/*
 * Builds the contents of several lazy lists from one Function1 over LazyListScope, chosen by an
 * integer variant. Each public constructor stores its arguments into the same five generic fields
 * in a different order, and invoke casts them back in the branch for that variant. A constructor
 * and its branch must therefore agree on what each field holds. Branches add fixed entries with
 * item() and per-row content with items(), wrapping row drawing from ListItemContent or other item
 * classes in composableLambdaInstance. Some branches read a State value while building and choose
 * which entries appear from its contents at that moment.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.content.Context
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService
import com.zalnerix.common.entities.api.onboarding.TaskService
import common.ActivityOption
import common.LoadStatus
import comparators.OptionComparator
import emptystate.EmptyStateItem
import filterheader.FilterHeaderItem
import filtertypes.FilterContentTypes
import kotlin.jvm.internal.Lambda
import lazyitems.OptionContentType
import lazyitems.TaskFooterItems
import listitems.ColoredItem
import listitems.IndexedContentType
import kotlin.Function0
import kotlin.Function1
import resultkeys.ResultContentType
import rewardrow.RewardContentType
import rewardrow.RewardRowItems
import search.SearchItems
import search.SearchResultItem
import searchstate.SearchState
import searchstate.SearchViewModel
import stateitems.StateItem
import summary.SummaryController
import summary.SummaryState
import summaryheader.SummaryHeaderItem
import summaryitems.SummaryListItem
import summarytypes.SummaryContentType
import task.TaskInfo
import taskdescription.TaskDescriptionItem
import taskheader.TaskHeaderItem
import taskmodel.TaskState
import taskmodel.TaskViewModel
import videoitems.VideoDetailsItem
import videoitems.VideoPlayerItem
import videolist.VideoListItem
import videomodel.VideoViewModel
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Content of the lazy lists built by several screens; [variant] selects which list is built.
 */
class LazyListContent private constructor(
    val variant: Int,
    // Generic fields — interpretation depends on variant
    val primary: Any?,
    val secondary: Any?,
    val list: Any?,
    val state: Any?,
    val duration: Long,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    /**
     * Summary list, variant 1: items go to primary, itemsState to secondary, searchQuery to list,
     * controller to state and contentColor to duration.
     */
    constructor(
        searchQuery: MutableState<*>,
        controller: SummaryController,
        items: List<*>,
        itemsState: State<*>,
        contentColor: Long,
    ) : this(1, items, itemsState, searchQuery, controller, contentColor)

    /**
     * Video screen, variant 5: items go to primary, viewModel to secondary, context to list and
     * video to state.
     */
    constructor(
        context: Context,
        video: Video,
        viewModel: VideoViewModel,
        items: List<*>,
        contentColor: Long,
    ) : this(5, items, viewModel, context, video, contentColor)

    /**
     * Generic form whose caller picks the variant. Here second lands in list and fourth in
     * secondary. For the search branch (2), for example, first must be the search State, second
     * the query holder, third the SearchViewModel and fourth the selected-result holder.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        contentColor: Long,
        variant: Int,
    ) : this(variant, first, fourth, second, third, contentColor)

    /**
     * Used by the guest (0) and reward (3) branches: items go to primary, onItemClick to
     * secondary, selectedId to list and selection to state. Branch 0 reads state as a Set and
     * branch 3 reads it as TimeZoneData.
     */
    constructor(
        items: List<*>,
        selectedId: String?,
        selection: Any?,
        contentColor: Long,
        onItemClick: Function1<*, *>?,
        variant: Int,
    ) : this(variant, items, onItemClick, selectedId, selection, contentColor)

    /**
     * Filter list, variant 6, which reaches the else branch: selectedIds go to primary,
     * onItemClick to secondary, onHeaderClick to list and onSelectionChange to state.
     */
    constructor(
        onHeaderClick: Function0<*>?,
        selectedIds: List<*>,
        contentColor: Long,
        onItemClick: Function1<*, *>?,
        onSelectionChange: Function1<*, *>?,
    ) : this(6, selectedIds, onItemClick, onHeaderClick, onSelectionChange, contentColor)

    override fun invoke(lazyListScope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        when (variant) {
            0 -> {
                val items = primary as List<*>
                val selectedId = list as String?
                val disabledIds = state as Set<*>?
                val onGuestClick = secondary as Function1<*, *>?
                val contentType = NullResultLambda.Empty
                val size = items.size
                val itemContentType = IndexedContentType(4, items, contentType)
                // Variant 0 of ListItemContent receives selectedId as its selection and the id set
                // as its checked value, and draws the row for each index it is given.
                val itemContent = ListItemContent(items, selectedId, disabledIds, duration, onGuestClick, 0)
                val lambdaState = Unit
                // The row count is fixed from the list size when the scope is built, and the null
                // key passed to items() keys rows by position.
                val content = composableLambdaInstance(-632812321, true, itemContent)
                (lazyListScope as LazyListScope).items(size, null, itemContentType, content)
            }
            1 -> {
                val searchQuery = list as MutableState<*>
                val controller = state as SummaryController
                val items = primary as List<*>
                val header = SummaryHeaderItem(searchQuery, controller, items, 6)
                val lambdaState = Unit
                lazyListScope.item(content = composableLambdaInstance(-509633033, true, header))
                val itemsState = secondary as State<*>
                // Falls back to the given items while the state holds none.
                var shownItems: List<*> = (itemsState.value as SummaryState).items
                // Example: if the state holds no items and the given list has 4, there are 4 rows
                // from the given list; if the state holds 2 when this runs, only those 2 are
                // shown.
                if (shownItems.isEmpty()) {
                    shownItems = items
                }
                val contentType = SummaryContentType.DEFAULT
                val size = shownItems.size
                val itemContentType = IndexedContentType(13, shownItems, contentType)
                // The row content gets the same shownItems list that set the count, so every index
                // it receives lies inside that list.
                val itemContent = SummaryListItem(3, duration, itemsState, controller, shownItems)
                val content = composableLambdaInstance(-632812321, true, itemContent)
                (lazyListScope as LazyListScope).items(size, null, itemContentType, content)
            }
            2 -> {
                lazyListScope.item(content = SearchItems.header)
                val searchState = primary as State<*>
                // The search field appears when there are more than 5 results or the query is not
                // blank. With 5 results and a blank query it is hidden; 6 results or any typed
                // text show it.
                if ((searchState.value as SearchState).results.size > 5 || !((list as MutableState<*>).value as String).isBlank()) {
                    val searchField = StateItem(list as MutableState<*>, 17, state as SearchViewModel)
                    val lambdaState = Unit
                    lazyListScope.item(content = composableLambdaInstance(1489576993, true, searchField))
                }
                // Result rows and the empty state are mutually exclusive, and neither is added
                // while results are empty and the status is LOADING.
                if (!(searchState.value as SearchState).results.isEmpty()) {
                    val results = (searchState.value as SearchState).results
                    val viewModel = state as SearchViewModel
                    val selectedResult = secondary as MutableState<*>
                    val size = results.size
                    val resultContentType = ResultContentType(results, 12)
                    val resultContent = SearchResultItem(results, viewModel, selectedResult, searchState, 0)
                    val lambdaState = Unit
                    val content = composableLambdaInstance(-1091073711, true, resultContent)
                    (lazyListScope as LazyListScope).items(size, null, resultContentType, content)
                } else if ((searchState.value as SearchState).status != LoadStatus.LOADING) {
                    val emptyState = EmptyStateItem(list as MutableState<*>, 3)
                    val lambdaState = Unit
                    lazyListScope.item(content = composableLambdaInstance(-1387047620, true, emptyState))
                }
                // This check is independent of the one above, so the loader follows existing
                // results during a load and stands alone when there are no results yet.
                if ((searchState.value as SearchState).status == LoadStatus.LOADING) {
                    val loader = ColoredItem(duration, 9)
                    val lambdaState = Unit
                    lazyListScope.item(content = composableLambdaInstance(-277936999, true, loader))
                }
            }
            3 -> {
                // Reward rows sit between a fixed start entry and a fixed end entry, added in that
                // order.
                lazyListScope.item(content = RewardRowItems.start)
                val items = primary as List<*>
                val pointsName = list as String?
                val timeZone = state as TimeZoneData?
                val onRewardClick = secondary as Function1<*, *>?
                val contentType = RewardContentType.DEFAULT
                val size = items.size
                val itemContentType = IndexedContentType(27, items, contentType)
                // The points name becomes the row selection and the TimeZoneData its checked
                // value, which is what variant 1 of ListItemContent reads.
                val itemContent = ListItemContent(items, pointsName, timeZone, duration, onRewardClick, 1)
                val lambdaState = Unit
                val content = composableLambdaInstance(-632812321, true, itemContent)
                (lazyListScope as LazyListScope).items(size, null, itemContentType, content)
                lazyListScope.item(content = RewardRowItems.end)
            }
            4 -> {
                val taskInfo = primary as TaskInfo
                val header = TaskHeaderItem(taskInfo, list as Function0<*>?, 1)
                val lambdaState = Unit
                lazyListScope.item(content = composableLambdaInstance(686632871, true, header))
                val taskState = state as State<*>
                val infoItem = StateItem(taskInfo, 20, taskState)
                lazyListScope.item(content = composableLambdaInstance(-112541488, true, infoItem))
                val viewModelItem = StateItem(secondary as TaskViewModel, 21, taskState)
                lazyListScope.item(content = composableLambdaInstance(-1144002705, true, viewModelItem))
                // The description entry is added only when the schedule, its task and a non-blank
                // description are all present. A null at any level or a blank string leaves it
                // out, and the footer still follows.
                val schedule: GetSheduleTaskService? = (taskState.value as TaskState).schedule
                if (schedule != null) {
                    val task: TaskService? = schedule.task
                    if (task != null) {
                        val description = task.description
                        if (description != null && !(description).isBlank()) {
                            val descriptionItem = TaskDescriptionItem(duration, taskState)
                            lazyListScope.item(content = composableLambdaInstance(1187071276, true, descriptionItem))
                        }
                    }
                }
                lazyListScope.item(content = TaskFooterItems.footer)
            }
            5 -> {
                val context = list as Context
                val video = state as Video
                // Always four entries in fixed order: player, video list, ColoredItem, details.
                // The whole video list goes into one item() rather than lazy rows.
                val player = VideoPlayerItem(context, video, secondary as VideoViewModel, 1)
                val lambdaState = Unit
                lazyListScope.item(content = composableLambdaInstance(263198384, true, player))
                val videoList = VideoListItem(primary as List<*>, 1)
                lazyListScope.item(content = composableLambdaInstance(1044255271, true, videoList))
                val colorItem = ColoredItem(duration, 13)
                lazyListScope.item(content = composableLambdaInstance(-995208216, true, colorItem))
                val details = VideoDetailsItem(video, 2)
                lazyListScope.item(content = composableLambdaInstance(1260295593, true, details))
            }
            else -> {
                val header = FilterHeaderItem(list as Function0<*>?, 12)
                val lambdaState = Unit
                lazyListScope.item(content = composableLambdaInstance(1351920022, true, header))
                // Rows come from every ActivityOption value sorted by OptionComparator(14), not
                // from selectedIds. The row count is therefore the number of enum values, and
                // selectedIds only decides which rows show as selected.
                val options = ActivityOption.values().sortedWith(OptionComparator(14))
                val selectedIds = primary as List<*>
                val onOptionClick = secondary as Function1<*, *>?
                val onSelectionChange = state as Function1<*, *>?
                val contentType = FilterContentTypes.DEFAULT
                val size = options.size
                val optionContentType = OptionContentType(12, options, contentType)
                // This five-argument ListItemContent constructor always sets variant 2, storing
                // onOptionClick as the row click and onSelectionChange as checked.
                val optionContent = ListItemContent(options, selectedIds, duration, onOptionClick, onSelectionChange)
                val content = composableLambdaInstance(-632812321, true, optionContent)
                (lazyListScope as LazyListScope).items(size, null, optionContentType, content)
            }
        }
    }
}
