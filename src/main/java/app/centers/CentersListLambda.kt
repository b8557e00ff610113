/*
 * Fills a lazy list in one of two layouts, chosen by a kind that each public constructor fixes.
 * Kind 0 adds a top bar, two fixed header items and a search header, then one row per center from
 * the main list, or from the fallback list when the main list is empty. Kind 1 shows a single
 * section when hasFilters is set. Otherwise it adds a filter header, a filter-chip bar and workout
 * rows, or an empty or no-results item. Constructor arguments go into shared fields whose meaning
 * differs by kind, and buildList casts them back.
 */
package app.centers

import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import composable.ComposableLambda
import kotlin.Unit
import app.ui.lambda.ComposableContentLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.booking.ui2.LazyListContent
import androidx.compose.foundation.lazy.LazyListScope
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

class CentersListLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val hasFilters: Boolean,
    @JvmField val items: List<*>?,
    @JvmField val options: Any?,
    @JvmField val key: Long,
    @JvmField val onItemClick: Function1<*, *>?,
    @JvmField val state: Any?,
    @JvmField val onQueryChange: Function1<*, *>?,
    @JvmField val query: Any?,
    @JvmField val selectedCenter: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 0 layout: fallbackItems goes into options, onSearch into onItemClick, onBack into
     * state, and onSelect into onQueryChange.
     */
    constructor(items: CentersDataList?, fallbackItems: CentersDataList?, hasFilters: Boolean, onBack: Function0<*>?, query: String?,
            onSearch: Function1<*, *>?, selectedCenter: CentersData?, key: Long, onSelect: Function1<*, *>?) :
        this(0, hasFilters, items, fallbackItems, key, onSearch, onBack, onSelect, query, selectedCenter)

    /**
     * Kind 1 keeps most slot names but stores scrollState in query and onWorkoutClick in
     * selectedCenter.
     */
    constructor(hasFilters: Boolean, items: List<*>?, options: FilterOptions?, key: Long, onItemClick: Function1<*, *>?, state: MutableState<*>?,
            onQueryChange: Function1<*, *>?, scrollState: ScrollState?, onWorkoutClick: Function1<*, *>?) :
        this(1, hasFilters, items, options, key, onItemClick, state, onQueryChange, scrollState, onWorkoutClick)

    override fun invoke(p1: Any?): Any? {
        buildList(p1 as LazyListScope)
        return kotlin.Unit
    }

    fun buildList(lazyListScope: LazyListScope) {
        // Any kind other than 0 takes the else branch, so its casts assume the second
        // constructor's layout.
        when (kind) {
            0 -> {
                // state holds onBack here and must be a Function0 or null.
                val topBar = TopBarLambda(hasFilters, state as Function0<*>?, 1)
                lazyListScope.item(content = ComposableLambda(topBar, true, 268373936))
                lazyListScope.item(content = InitStateBlock.headerItem)
                lazyListScope.item(content = InitStateBlock.headerSpacerItem)
                val searchHeader = SearchHeaderItem(1, query as String?, onItemClick)
                lazyListScope.item(content = ComposableLambda(searchHeader, true, -1831821097))
                val centers = items as CentersDataList?
                if (centers != null && !centers.isEmpty()) {
                    val selected = selectedCenter as CentersData?
                    val size = centers.size
                    // Item keys come from primaryKey. The scope must really be a LazyListContent
                    // for the items call below, or the cast throws ClassCastException.
                    val mapper = ListItemMapper(14, centers, CenterKeyLambda.primaryKey)
                    // Every row shares the same list and gets onQueryChange as its select
                    // callback. The kind 0 passed in only picks the row's group key.
                    val content = ComposableLambda(CenterItemLambda(centers, selected, key, onQueryChange, 0), true, -632812321)
                    (lazyListScope as LazyListContent).items(size, null, mapper, content)
                } else {
                    val fallback = options as CentersDataList?
                    if (fallback != null && !fallback.isEmpty()) {
                        val selected = selectedCenter as CentersData?
                        val size = fallback.size
                        // Fallback rows use fallbackKey and kind 1, so their group key differs
                        // from that of main-list rows.
                        val mapper = ListItemMapper(15, fallback, CenterKeyLambda.fallbackKey)
                        val content = ComposableLambda(CenterItemLambda(fallback, selected, key, onQueryChange, 1), true, -632812321)
                        (lazyListScope as LazyListContent).items(size, null, mapper, content)
                    }
                }
            }

            else -> {
                // With hasFilters set, the header, filter bar and workout rows are all left out.
                if (hasFilters) {
                    lazyListScope.item(content = ComposableLambda(ScreenSectionLambda(key, 21), true, 1468751379))
                } else {
                    val filterOptions = options as FilterOptions?
                    val visibleState = state as MutableState<*>?
                    val header = ComposableContentLambda(filterOptions, onItemClick, visibleState, onQueryChange, 23)
                    lazyListScope.item(content = ComposableLambda(header, true, 536109354))
                    // query holds the ScrollState in this layout. ScreenContentLambda's kind 6
                    // branch draws the chips from it.
                    val filterBar = ScreenContentLambda(visibleState, query as ScrollState?, filterOptions, key, onQueryChange)
                    lazyListScope.item(content = ComposableLambda(filterBar, true, 1489352851))
                    // items must be non-null in this branch, or a NullPointerException is thrown.
                    val list = items!!
                    if (!list.isEmpty()) {
                        val onWorkoutClick = selectedCenter as Function1<*, *>?
                        val size = list.size
                        val mapper = IndexedItemMapper(26, list, WorkoutKeyLambda.INSTANCE)
                        val content = ComposableLambda(RewardListItemComposable(1, key, list, onWorkoutClick), true, -632812321)
                        (lazyListScope as LazyListContent).items(size, null, mapper, content)
                    } else if (filterOptions!!.isNotFilters) {
                        lazyListScope.item(content = NoOpLambda.emptyItem)
                    } else {
                        lazyListScope.item(content = NoOpLambda.noResultsItem)
                    }
                }
            }
        }
    }

}
