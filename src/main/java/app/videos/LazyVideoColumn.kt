/*
 * Builds the rows of a lazy video list. A header row, a section row and a search row always come
 * first, and the body is then chosen from the current state values. No categories gives a single
 * empty row. Categories without videos gives category cards, and videos gives full-width video
 * cards. Each body row is a VideoListItem that carries the season id and both callbacks captured
 * here.
 */
package app.videos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import home.ListItemMapper
import kotlin.jvm.internal.Lambda
import app.booking.ui.ScreenLambda
import service.ServiceRepositoryHolder
import app.theme2.WorkoutSectionItem

class LazyVideoColumn(
    categoriesState: MutableState<*>,
    videosState: MutableState<*>,
    onEmpty: () -> Unit,
    headerState: MutableState<*>,
    repositoryHolder: ServiceRepositoryHolder,
    seasonId: Long,
    onItemClick: (Any?) -> Unit,
    startWorkoutsLoader: () -> Unit,
) : Lambda<Unit>(1), (LazyListScope) -> Unit {

    /**
     * The states are stored as read-only State. Only headerState keeps its mutable type, and it is
     * passed to ScreenLambda with the repository holder.
     */
    @JvmField val categoriesState: State<*> = categoriesState
    @JvmField val videosState: State<*> = videosState
    @JvmField val onEmpty: () -> Unit = onEmpty
    @JvmField val headerState: MutableState<*> = headerState
    @JvmField val repositoryHolder: ServiceRepositoryHolder = repositoryHolder
    @JvmField val seasonId: Long = seasonId
    @JvmField val onItemClick: (Any?) -> Unit = onItemClick
    @JvmField val startWorkoutsLoader: () -> Unit = startWorkoutsLoader

    /**
     * The row order is fixed at header, section, search, then the body, so the body rows start at
     * position 3.
     */
    override fun invoke(scope: LazyListScope) {
        val header = WorkoutSectionItem(onEmpty, 11)
        val composableLambdas = Unit
        scope.item(content = { header(this, currentComposer, 0) })
        scope.item(content = VideoListSingletons.sectionItem)
        val videosState = this.videosState
        val search = ScreenLambda(headerState, repositoryHolder, videosState, 17)
        scope.item(content = { search(this, currentComposer, 0) })
        val categoriesState = this.categoriesState
        // Both state values must be ArrayList instances for these checks. The category check comes
        // first, so with no categories the empty row appears even when there are videos.
        if ((categoriesState.value as ArrayList<*>).isEmpty()) {
            scope.item(content = VideoListSingletons.emptyItem)
        } else if ((videosState.value as ArrayList<*>).isEmpty()) {
            // No videos yet: list the categories.
            val categories = categoriesState.value as List<*>
            val contentType = ItemIndexLambda.TwoIndex
            val size = categories.size
            // The key is null, so rows are keyed by position, and ListItemMapper is passed as the
            // content-type function. For three categories, items(3, ...) draws rows 0, 1 and 2
            // through VideoListItem variant 1, which casts each element to Category.
            val itemType = ListItemMapper(7, categories, contentType)
            val itemContent = VideoListItem(categories, seasonId, onItemClick, startWorkoutsLoader, 1)
            val content: @Composable LazyItemScope.(Int) -> Unit = { index -> itemContent(this, index, currentComposer, 0) }
            (scope as LazyListScope).items(size, null, itemType, content)
        } else {
            // VideoListItem variant 2 casts each element to Video and draws a full-width card.
            // ListItemMapper gets 8 and ThreeIndex here, where the category branch gives it 7 and
            // TwoIndex.
            val videos = videosState.value as List<*>
            val contentType = ItemIndexLambda.ThreeIndex
            val size = videos.size
            val itemType = ListItemMapper(8, videos, contentType)
            val itemContent = VideoListItem(videos, seasonId, onItemClick, startWorkoutsLoader, 2)
            val content: @Composable LazyItemScope.(Int) -> Unit = { index -> itemContent(this, index, currentComposer, 0) }
            (scope as LazyListScope).items(size, null, itemType, content)
        }
    }
}
