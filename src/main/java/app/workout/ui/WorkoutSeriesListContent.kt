/*
 * Fills a LazyListScope with items for one of two layouts, with kind fixed by whichever
 * constructor ran. Each constructor stores its arguments into shared fields whose meaning depends
 * on kind, and buildList casts them back. invoke always forwards to buildList. In both kinds a
 * header item comes first. When editable is true, only a progress item follows the header;
 * otherwise the list is built from the stored data.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import home.ListItemMapper
import app.common.loading.ProgressItemContent
import app.common.sections.SectionContent
import app.workout.detail.DetailContentType
import app.workout.detail.DetailListSingletons
import app.workout.detail.DetailSectionContent
import app.workout.detail.DetailSeriesRow
import app.workout.detail.DetailTabsContent
import app.workout.model.WorkoutDetail
import app.workout.series.SeriesSummaryItem
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Lazy list content: kind 0 lists workout series, kind 1 lists the sections of a workout detail.
 */
class WorkoutSeriesListContent : Function1<LazyListScope, Unit> {
    val kind: Int
    /**
     * When true, both kinds emit only the header and a progress item, and the data-driven rows are
     * left out.
     */
    val editable: Boolean
    /**
     * A List for kind 0 and a WorkoutDetail for kind 1.
     */
    val items: Any?
    val onSeriesClick: Function<*>
    /**
     * Kind 0: the Function1 handed to every row; kind 1: the Function0 given to the header as its
     * second callback.
     */
    val onHeaderClick: Function<*>
    val durationMillis: Long
    /**
     * Kind 0: the current WorkoutSeries; kind 1: the MutableState whose numeric value picks the
     * tab.
     */
    val series: Any?
    val showTimer: Boolean
    val settings: RegionalConfigurationDataSettings
    /**
     * Kind 0: the next WorkoutSeries passed to every row; kind 1: a MutableState shared by the
     * series rows and the footer.
     */
    val seriesState: Any?

    constructor(
        p0: Boolean,
        p1: WorkoutDetail,
        p2: Function0<*>,
        p3: Function0<*>,
        p4: Long,
        p5: MutableState<*>,
        p6: Boolean,
        p7: RegionalConfigurationDataSettings,
        p8: MutableState<*>
    ) : super() {
        // Kind-1 constructor: p2 and p3 become onSeriesClick and onHeaderClick, p5 the tab state
        // kept in series, and p8 the second state kept in seriesState.
        this.kind = 1
        this.editable = p0
        this.items = p1
        this.onSeriesClick = p2
        this.onHeaderClick = p3
        this.durationMillis = p4
        this.series = p5
        this.showTimer = p6
        this.settings = p7
        this.seriesState = p8
    }

    constructor(
        p0: Boolean,
        p1: List<*>,
        p2: Function1<*, *>,
        p3: Long,
        p4: Boolean,
        p5: WorkoutSeries,
        p6: RegionalConfigurationDataSettings,
        p7: WorkoutSeries,
        p8: Function1<*, *>
    ) : super() {
        // Kind-0 constructor: p2 is the header click and p8 the row click; p5 and p7 are the
        // current and next series, stored in series and seriesState.
        this.kind = 0
        this.editable = p0
        this.items = p1
        this.onSeriesClick = p2
        this.durationMillis = p3
        this.showTimer = p4
        this.series = p5
        this.settings = p6
        this.seriesState = p7
        this.onHeaderClick = p8
    }

    fun buildList(p0: LazyListScope) {
        val kind = this.kind
        val seriesState = this.seriesState
        val series = this.series
        val items = this.items
        val duration = durationMillis
        val editable = this.editable
        val onHeaderClick = this.onHeaderClick
        val onSeriesClick = this.onSeriesClick
        when (kind) {
            0 -> {
                val onClick = onSeriesClick as Function1<*, *>
                // The header item is built by A.t0_2 from the click handler and added before the
                // editable check, so it appears in both layouts.
                val header = A.t0_2(1, onClick)
                val lambdaDefaults = Unit
                p0.item(content = composableLambdaInstance(-347152912, true, header))
                if (editable) {
                    val progress = ProgressItemContent(duration, 17)
                    p0.item(content = composableLambdaInstance(-432541323, true, progress))
                } else {
                    // Non-editable layout: a summary of the current series, a divider, then one
                    // row per list element.
                    val currentSeries = series as WorkoutSeries
                    val timer = showTimer
                    val settings = this.settings
                    val summaryDuration = durationMillis
                    val summary = SeriesSummaryItem(timer, currentSeries, settings, summaryDuration)
                    p0.item(content = composableLambdaInstance(315456972, true, summary))
                    p0.item(content = SeriesListSingletons.divider)
                    val list = items as List<*>
                    val nextSeries = seriesState as WorkoutSeries
                    val onItemClick = onHeaderClick as Function1<*, *>
                    val contentType = SeriesContentType.INSTANCE
                    val size = list.size
                    // The mapper fills the contentType slot of items, and the key is null, so rows
                    // are keyed by index.
                    val mapper = ListItemMapper(20, list, contentType)
                    val rowDuration = durationMillis
                    val rowTimer = showTimer
                    val rowSettings = this.settings
                    // Every row receives the whole list, the current and next series, the timer
                    // flag, the settings, the duration and the row click handler.
                    val row = SeriesRowContent(list, currentSeries, rowTimer, nextSeries, rowSettings, rowDuration, onItemClick)
                    val rows = composableLambdaInstance(-632812321, true, row)
                    (p0 as LazyListScope).items(size, null, mapper, rows)
                }
                return
            }
            else -> {
                // In kind 1 the two Function0 fields and the duration feed the SectionContent
                // header.
                val onBack = onSeriesClick as Function0<*>
                val onAction = onHeaderClick as Function0<*>
                val headerDuration = durationMillis
                val header = SectionContent(onBack, onAction, headerDuration, 10)
                val lambdaDefaults = Unit
                p0.item(content = composableLambdaInstance(-1476852745, true, header))
                if (editable) {
                    val progress = ProgressItemContent(duration, 19)
                    p0.item(content = composableLambdaInstance(-1447962606, true, progress))
                } else {
                    val detail = items as WorkoutDetail
                    // Sections 3 and 4, the tab bar and the top singleton always come before the
                    // tab content.
                    val firstSection = DetailSectionContent(detail, 3)
                    p0.item(content = composableLambdaInstance(-621948005, true, firstSection))
                    val secondSection = DetailSectionContent(detail, 4)
                    p0.item(content = composableLambdaInstance(348810642, true, secondSection))
                    val tabState = series as MutableState<*>
                    val tabs = DetailTabsContent(duration, tabState, 1)
                    p0.item(content = composableLambdaInstance(1491158227, true, tabs))
                    p0.item(content = DetailListSingletons.top)
                    // The tab state must hold a Number. Value 0 shows the series rows, 1 shows the
                    // optional info sections, and any other value adds nothing before the bottom
                    // item.
                    val selectedTab = (tabState.value as Number).toInt()
                    if (selectedTab != 0) {
                        if (selectedTab == 1) {
                            // Each info section is added only when its data is present; for
                            // example, a description set, blank observations, level 2 and a video
                            // URL without a title yield sections 6 and 1 only.
                            val description = detail.description
                            if (!description.isNullOrBlank()) {
                                val section = DetailSectionContent(detail, 6)
                                p0.item(content = composableLambdaInstance(-791498729, true, section))
                            }
                            val observations = detail.observations
                            if (!observations.isNullOrBlank()) {
                                val section = DetailSectionContent(detail, 0)
                                p0.item(content = composableLambdaInstance(1805320974, true, section))
                            }
                            if (detail.level != -1) {
                                val section = DetailSectionContent(detail, 1)
                                p0.item(content = composableLambdaInstance(-400321393, true, section))
                            }
                            val videoUrl = detail.videoUrl
                            if (!videoUrl.isNullOrBlank()) {
                                val videoTitle = detail.videoTitle
                                if (!videoTitle.isNullOrBlank()) {
                                    val section = DetailSectionContent(detail, 2)
                                    p0.item(content = composableLambdaInstance(1689003536, true, section))
                                }
                            }
                        }
                    } else {
                        // Series tab: one row per detail.series element, then a footer that shares
                        // expandedState with the rows, then section 5.
                        val seriesList = detail.series
                        val expandedState = seriesState as MutableState<*>
                        val contentType = DetailContentType.INSTANCE
                        val size = seriesList.size
                        val mapper = ListItemMapper(22, seriesList, contentType)
                        val rowDuration = durationMillis
                        val rowTimer = showTimer
                        val rowSettings = this.settings
                        val row = DetailSeriesRow(seriesList, rowTimer, rowSettings, rowDuration, expandedState)
                        val rows = composableLambdaInstance(-632812321, true, row)
                        (p0 as LazyListScope).items(size, null, mapper, rows)
                        val footerDuration = durationMillis
                        val footer = SectionContent(detail, footerDuration, expandedState, 11)
                        p0.item(content = composableLambdaInstance(78903699, true, footer))
                        val lastSection = DetailSectionContent(detail, 5)
                        p0.item(content = composableLambdaInstance(-1008838390, true, lastSection))
                    }
                    // The bottom singleton closes every non-editable detail list, whatever the
                    // tab.
                    p0.item(content = DetailListSingletons.bottom)
                }
                return
            }
        }
    }

    /**
     * Both branches call buildList, so the item layout depends only on the checks inside it.
     */
    override fun invoke(p0: LazyListScope) {
        when (kind) {
            0 -> buildList(p0)
            else -> buildList(p0)
        }
    }
}
