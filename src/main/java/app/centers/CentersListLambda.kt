package app.centers

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import composable.ComposableLambda
import core.Unit
import app.ui.lambda.ComposableContentLambda
import functions.ActionFunction
import functions.Callback
import kotlin.jvm.internal.Lambda
import app.booking.ui2.LazyListContent
import app.ui.lambdas.LazyListScope
import app.home.ui2.RewardListItemComposable
import home.ListItemMapper
import app.ui.compose4.ScreenSectionLambda
import app.calendar.ui2.IndexedItemMapper
import runtime.MutableState
import scroll.ScrollState
import app.theme2.SearchHeaderItem
import topbar.TopBarLambda
import mytraining.ui.NoOpLambda
import workouts.WorkoutKeyLambda

/**
 * Slots are shared by two layouts, and the meaning of a slot depends on kind.
 */
class CentersListLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val hasFilters: Boolean,
    @JvmField val items: List<*>?,
    @JvmField val options: Any?,
    @JvmField val key: Long,
    @JvmField val onItemClick: Callback<*, *>?,
    @JvmField val state: Any?,
    @JvmField val onQueryChange: Callback<*, *>?,
    @JvmField val query: Any?,
    @JvmField val selectedCenter: Any?
) : Lambda<Any?>(1), Callback<Any?, Any?> {

    /**
     * In kind 0, options holds the fallback list, state holds onBack, onQueryChange holds onSelect
     * and onItemClick holds onSearch.
     */
    constructor(items: CentersDataList?, fallbackItems: CentersDataList?, hasFilters: Boolean, onBack: ActionFunction<*>?, query: String?,
            onSearch: Callback<*, *>?, selectedCenter: CentersData?, key: Long, onSelect: Callback<*, *>?) :
        this(0, hasFilters, items, fallbackItems, key, onSearch, onBack, onSelect, query, selectedCenter)

    /**
     * In kind 1, query holds the scroll state and selectedCenter holds the workout click callback.
     */
    constructor(hasFilters: Boolean, items: List<*>?, options: FilterOptions?, key: Long, onItemClick: Callback<*, *>?, state: MutableState<*>?,
            onQueryChange: Callback<*, *>?, scrollState: ScrollState?, onWorkoutClick: Callback<*, *>?) :
        this(1, hasFilters, items, options, key, onItemClick, state, onQueryChange, scrollState, onWorkoutClick)

    override fun invoke(p1: Any?): Any? {
        buildList(p1 as LazyListScope)
        return Unit.INSTANCE
    }

    fun buildList(lazyListScope: LazyListScope) {
        when (kind) {
            0 -> {
                val topBar = TopBarLambda(hasFilters, state as ActionFunction<*>?, 1)
                LazyListScope.item(lazyListScope, ComposableLambda(topBar, true, 268373936))
                LazyListScope.item(lazyListScope, InitStateBlock.headerItem)
                LazyListScope.item(lazyListScope, InitStateBlock.headerSpacerItem)
                val searchHeader = SearchHeaderItem(1, query as String?, onItemClick)
                LazyListScope.item(lazyListScope, ComposableLambda(searchHeader, true, -1831821097))
                // The primary list is preferred, and the fallback list is shown only when the
                // primary list is null or empty; when both are empty, only the headers appear.
                val centers = items as CentersDataList?
                if (centers != null && !centers.isEmpty()) {
                    val selected = selectedCenter as CentersData?
                    val size = centers.size
                    val mapper = ListItemMapper(14, centers, CenterKeyLambda.primaryKey)
                    val content = ComposableLambda(CenterItemLambda(centers, selected, key, onQueryChange, 0), true, -632812321)
                    (lazyListScope as LazyListContent).items(size, null, mapper, content)
                } else {
                    val fallback = options as CentersDataList?
                    if (fallback != null && !fallback.isEmpty()) {
                        val selected = selectedCenter as CentersData?
                        val size = fallback.size
                        val mapper = ListItemMapper(15, fallback, CenterKeyLambda.fallbackKey)
                        // This reuses the content key of the primary list but passes kind 1, which
                        // gives the item a different group key.
                        val content = ComposableLambda(CenterItemLambda(fallback, selected, key, onQueryChange, 1), true, -632812321)
                        (lazyListScope as LazyListContent).items(size, null, mapper, content)
                    }
                }
            }

            else -> {
                // When hasFilters is set, only the section item is shown, and no list or filter
                // bar appears.
                if (hasFilters) {
                    LazyListScope.item(lazyListScope, ComposableLambda(ScreenSectionLambda(key, 21), true, 1468751379))
                } else {
                    val filterOptions = options as FilterOptions?
                    val visibleState = state as MutableState<*>?
                    val header = ComposableContentLambda(filterOptions, onItemClick, visibleState, onQueryChange, 23)
                    LazyListScope.item(lazyListScope, ComposableLambda(header, true, 536109354))
                    val filterBar = ScreenContentLambda(visibleState, query as ScrollState?, filterOptions, key, onQueryChange)
                    LazyListScope.item(lazyListScope, ComposableLambda(filterBar, true, 1489352851))
                    // items must be non-null in kind 1, or this line throws.
                    val list = items!!
                    if (!list.isEmpty()) {
                        val onWorkoutClick = selectedCenter as Callback<*, *>?
                        val size = list.size
                        val mapper = IndexedItemMapper(26, list, WorkoutKeyLambda.INSTANCE)
                        val content = ComposableLambda(RewardListItemComposable(1, key, list, onWorkoutClick), true, -632812321)
                        (lazyListScope as LazyListContent).items(size, null, mapper, content)
                    } else if (filterOptions!!.isNotFilters) {
                        LazyListScope.item(lazyListScope, NoOpLambda.emptyItem)
                    } else {
                        LazyListScope.item(lazyListScope, NoOpLambda.noResultsItem)
                    }
                }
            }
        }
    }

}
