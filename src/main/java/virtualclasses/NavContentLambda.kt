package virtualclasses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.BundleCompat
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.booking.ui4.BookingComposables
import app.login.access.UiCallbackLambda
import app.navigation.EventDispatcher
import app.videos.LazyTextItem
import app.videos.LazyVideoColumn
import app.videos.UnitLambda
import app.videos.VideoInfoItem
import app.videos.VideoListItem
import app.videos.VideoPreviewItem
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import org.koin.androidx.compose.koinViewModel
import service.CategoriesLoader
import service.ServiceRepositoryHolder
import service.ServiceViewModel
import ui.virtualclass.VirtualClassScreens

/**
 * The virtual classes' content (VirtualClassesActivity): kind 0 is the navigation graph, the
 * classes' list (VirtualClassScreens.virtualClassesScreen, its start) and a class's details
 * (virtualClassesDetailsScreen, the Video the list hands on); any other kind wraps kind 0 in the
 * app's theme.
 */
class NavContentLambda(private val activity: VirtualClassesActivity, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    private val content: @Composable () -> Unit = { Render() }

    @Composable
    fun Render() {
        when (kind) {
            0 -> {
                val navController = rememberNavController()
                val list = VirtualClassScreens.virtualClassesScreen
                val details = VirtualClassScreens.virtualClassesDetailsScreen
                NavHost(navController, list.routePattern) {
                    composable(list.routePattern) {
                        // Back from the list closes the activity.
                        VirtualClassesList(navController, UiCallbackLambda(25, activity))
                    }
                    @Suppress("UNCHECKED_CAST")
                    composable(details.routePattern, details.deepLinks as List<NamedNavArgument>) { entry ->
                        val bundle = entry.arguments
                        val video = if (bundle == null) null else BundleCompat.getParcelable(bundle, "virtualClassDetails", Video::class.java)
                        // Without its Video argument nothing is drawn for this entry.
                        if (video != null) {
                            // The list's view model (its entry stays below) holds the categories.
                            val listEntry = remember(entry) { navController.getBackStackEntry(list.routePattern) }
                            val holder: ServiceRepositoryHolder = koinViewModel(viewModelStoreOwner = listEntry)
                            VirtualClassDetails(video, otherVideos(holder, video), { navController.popBackStack() }, EventDispatcher(navController, 10))
                        }
                    }
                }
            }

            else -> BookingComposables.ThemedContent { NavContentLambda(activity, 0).Render() }
        }
    }
}

/**
 * The classes' list: the center's categories (loaded once), or the videos of the tapped category
 * or of the search; a tapped video opens its details.
 */
@Composable
internal fun VirtualClassesList(navController: NavHostController, onBack: () -> Any) {
    val holder: ServiceRepositoryHolder = koinViewModel()
    LaunchedEffect(holder) { CategoriesLoader(holder).load() }
    val categories by holder.listState.collectAsState()
    val videos by holder.videos.collectAsState()
    val categoriesState = remember { mutableStateOf<Any?>(categories) }
    val videosState = remember { mutableStateOf<Any?>(videos) }
    categoriesState.value = categories
    videosState.value = videos
    val searchText: MutableState<Any?> = remember { mutableStateOf("") }
    val openVideo = EventDispatcher(navController, 10)
    val onItemClick: (Any?) -> Unit = { item ->
        when (item) {
            is Video -> openVideo(item)
            // A category lists its videos in place of the categories.
            is Category -> holder.mutableVideos.value = ArrayList(item.videos)
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        LazyVideoColumn(categoriesState, videosState, { onBack() }, searchText, holder, 0L, onItemClick, UnitLambda.EMPTY_LAMBDA).invoke(this)
    }
}

/**
 * A class's details: its preview (a tap plays it), its subtitle and description, then the other
 * videos of its category in a row.
 */
@Composable
internal fun VirtualClassDetails(video: Video, others: List<Video>, onBack: () -> Unit, onVideoClick: (Any?) -> Any) {
    val context = LocalContext.current
    val viewModel: ServiceViewModel = koinViewModel()
    val onItemClick: (Any?) -> Unit = { onVideoClick(it) }
    LazyColumn(Modifier.fillMaxSize()) {
        item { render(VideoPreviewItem(context, video, viewModel, 0)) }
        item { render(VideoInfoItem(video, 0)) }
        item { render(VideoInfoItem(video, 1)) }
        if (others.isNotEmpty()) {
            item { render(LazyTextItem.OTHER_VIDEOS_HEADER) }
            item {
                LazyRow {
                    items(others.size) { index -> VideoListItem(others, 0L, onItemClick, UnitLambda.EMPTY_LAMBDA, 0).invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
}

/** The other videos of the list's categories that hold [video], for the details' row. */
internal fun otherVideos(holder: ServiceRepositoryHolder, video: Video): List<Video> =
    holder.allCategories.orEmpty().filterIsInstance<Category>()
        .filter { category -> category.videos.any { it.idVideo == video.idVideo } }
        .flatMap { it.videos }.filter { it.idVideo != video.idVideo }.distinctBy { it.idVideo }

/** Runs one of the part's item bodies, written in the (scope, composer, changed) shape, in this item. */
@Composable
private fun LazyItemScope.render(item: (LazyItemScope, Composer, Int) -> Unit) {
    item(this, currentComposer, 0)
}

