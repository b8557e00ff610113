/*
 * Draws the body of several screens from one class. Each public constructor stores a fixed kind
 * and packs its arguments into the untyped state, data, options and callback slots. invoke and
 * renderContent cast those slots back according to kind. Kinds 0 to 5 go through renderContent
 * with padding values: it checks the skip flags, builds a padded modifier, and emits a
 * ScreenBodyLambda, a horizontal pager or a box. Kind 6 ignores the first argument and renders a
 * filter-chip row whose visibility comes from a MutableState.
 */
package app.centers

import app.schedule2.BookingStore
import app.schedule2.ExternalActivityUiState
import android.content.Context
import chips.FilterChipsLambda
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import composable.ComposableLambdas
import content.ScreenBodyLambda
import kotlin.Unit
import app.profile.CountryCodeViewModel
import details.ActivityDetails
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import keys.CompositeKeys
import kotlin.jvm.internal.Lambda
import layout.Boxes
import androidx.compose.foundation.layout.PaddingValues
import node.UiNodeOps
import pager.PagerState
import pagerdata.PageTracker
import pagers.Pagers
import pages.PagerItemLambda
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import scroll.ScrollState
import shapes.Shapes
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import video.VideoViewModel
import viewmodels.ContentViewModel
import app.core.ComposeHelpers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * kind selects the branch, and the meaning of state, data, options and callback changes with it. A
 * new constructor must put its values into the slots that its branch reads.
 */
class ScreenContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val key: Long,
    @JvmField val data: Any?,
    @JvmField val options: Any?,
    @JvmField val callback: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 3: state is the UI state that is read for isLoading, data holds the details, options
     * holds onBack, and callback holds the store.
     */
    constructor(key: Long, state: MutableState<*>?, details: ActivityDetails?, onBack: Function0<*>?, store: BookingStore?) :
        this(3, state, key, details, onBack, store)

    constructor(first: MutableState<*>?, second: MutableState<*>?, viewModel: ContentViewModel?, third: MutableState<*>?, key: Long) :
        this(1, first, key, second, viewModel, third)

    /**
     * Kind 6 is the only kind not drawn by renderContent. onChange goes into state, visibleState
     * into data, scrollState into options and filterOptions into callback.
     */
    constructor(visibleState: MutableState<*>?, scrollState: ScrollState?, filterOptions: FilterOptions?, key: Long, onChange: Function1<*, *>?) :
        this(6, onChange, key, visibleState, scrollState, filterOptions)

    constructor(first: MutableState<*>?, viewModel: CountryCodeViewModel?, list: List<*>?, second: MutableState<*>?, key: Long) :
        this(0, second, key, first, viewModel, list)

    constructor(context: Context?, video: Video?, viewModel: VideoViewModel?, list: List<*>?, key: Long) :
        this(4, viewModel, key, context, video, list)

    constructor(list: List<*>?, pagerState: PagerState?, key: Long, tracker: PageTracker?, onChange: Function1<*, *>?) :
        this(2, onChange, key, pagerState, tracker, list)

    constructor(onBack: Function0<*>?, list: List<*>?, key: Long, onSelect: Function1<*, *>?, onChange: Function1<*, *>?) :
        this(5, onChange, key, onBack, onSelect, list)

    /**
     * Called only for kinds 0 to 5. Every branch starts from the empty modifier plus the padding,
     * then adds size and background as it needs.
     */
    fun renderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val rectangle = Shapes.RECTANGLE
        val empty = EmptyModifier.INSTANCE
        // skip when the padding did not change and the composer allows skipping
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed
        // The 0x5b mask must read 18, meaning bits 0x10 and 0x2 set and 0x40, 0x8 and 0x1 clear.
        // changed = 0 with equal padding gives dirty = 2, which does not match. changed = 16 gives
        // 18, so the call returns early when the composer is skipping.
        if ((dirty and 0x5b) == 18) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                // Kinds 0, 3 and 5 read the background color from the same resource id, kind 1
                // uses a different one, and kinds 2 and 4 set no background.
                val modifier = empty.padding(paddingValues).then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                val first = data as MutableState<*>?
                val viewModel = options as CountryCodeViewModel?
                val list = callback as List<*>?
                val second = state as State<*>?
                com.bumptech.glide.c_2.f(modifier, null, null, false, null, null, null, false,
                    ScreenBodyLambda(first, viewModel, list, second, key), composer, 0, 254)
            }

            1 -> {
                val modifier = empty.padding(paddingValues).then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131099835, composer).toULong()), rectangle)
                val first = state as State<*>?
                val second = data as MutableState<*>?
                val viewModel = options as ContentViewModel?
                val third = callback as MutableState<*>?
                com.bumptech.glide.c_2.f(modifier, null, null, false, null, null, null, false,
                    ScreenBodyLambda(first, second, viewModel, third, key, 2), composer, 0, 254)
            }

            2 -> {
                // A null list throws here. Its size is the page count, and each page is drawn by a
                // PagerItemLambda passed through ComposableLambdas.remember under a fixed key.
                val list = callback as List<*>
                val size = list.size
                val modifier = empty.padding(paddingValues)
                    .then(Modifier.fillMaxSize())
                val pagerState = data as PagerState?
                val tracker = options as PageTracker?
                val onChange = state as Function1<*, *>?
                Pagers.horizontalPager(size, modifier, pagerState, false, 0.0f, null, null, null, null, false,
                    ComposableLambdas.remember(1186120357, PagerItemLambda(6, key, tracker, onChange, list), composer),
                    composer, 0, 6, 1016)
            }

            3 -> {
                val modifier = empty.padding(paddingValues).then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                val uiState = state as State<*>?
                val details = data as ActivityDetails?
                val onBack = options as Function0<*>?
                val store = callback as BookingStore?
                // box layout: emit the node, then set its measure policy, locals, key hash and modifier
                val measurePolicy = A.t_2.e(Alignments.topStart, false)
                // The compound key hash and the current local map are read before the node is
                // started, then written to it below.
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, modifier)
                val nodeFactory = UiNodeOps.nodeFactory
                // When the applier is not an Applier, the branch ends by throwing
                // NullPointerException and no node is emitted.
                if (impl.applier !is Applier<*>) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // While inserting, a new node is created with nodeFactory. On recomposition the
                // existing node is used instead.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                com.bumptech.glide.d_2.z0(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
                com.bumptech.glide.d_2.z0(composer, localMap, UiNodeOps.setLocalMap)
                val setKeyHash = UiNodeOps.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // recompositions where it is unchanged skip the write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeys.update(keyHash, impl, keyHash, setKeyHash)
                }
                com.bumptech.glide.d_2.z0(composer, boxModifier, UiNodeOps.setModifier)
                // uiState must be non-null and hold an ExternalActivityUiState, or the !! or the
                // cast throws.
                val loading = (uiState!!.value as ExternalActivityUiState).isLoading
                if (loading) {
                    // Loading and content use different group keys, so switching between them
                    // replaces one group with the other.
                    impl.startReplaceableGroup(314730575)
                    ComposeHelpers.loadingIndicator(null, key, composer, 0, 1)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(315119439)
                    com.bumptech.glide.c_2.f(
                        empty.fillMaxWidth(1.0f).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle),
                        null, null, false, null, null, null, false,
                        ScreenBodyLambda(details, onBack, uiState, store, key, 4), composer, 0, 254)
                    impl.end(false)
                }
                // end(true) closes the node opened by startReusableNode and comes after the inner
                // group is closed.
                impl.end(true)
            }

            4 -> {
                // Kind 4 fills the width before applying the padding, and sets no background or
                // full height.
                val modifier = empty.fillMaxWidth(1.0f).padding(paddingValues)
                val context = data as Context?
                val video = options as Video?
                val viewModel = state as VideoViewModel?
                val list = callback as List<*>?
                com.bumptech.glide.c_2.f(modifier, null, null, false, null, null, null, false,
                    ScreenBodyLambda(context, video, viewModel, list, key), composer, 0, 254)
            }

            else -> {
                // Kind 5 pads and colors the area but does not force full size.
                val modifier = empty.padding(paddingValues).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                val onBack = data as Function0<*>?
                val list = callback as List<*>?
                val onSelect = options as Function1<*, *>?
                val onChange = state as Function1<*, *>?
                com.bumptech.glide.c_2.f(modifier, null, null, false, null, null, null, false,
                    ScreenBodyLambda(onBack, list, key, onSelect, onChange), composer, 0, 254)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = kotlin.Unit
        when (kind) {
            0, 1, 2, 3, 4, 5 -> {
                renderContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return unit
            }

            else -> {
                // Kind 6, and any kind outside 0 to 5, ignores p1 and applies its own skip test.
                // The 0x51 mask must read 16, meaning bit 0x10 set and bits 0x40 and 0x1 clear.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                // data must be a non-null MutableState holding a Boolean. A null state or a null
                // value throws.
                val visible = (data as MutableState<*>).value as Boolean
                val scrollState = options as ScrollState?
                val filterOptions = callback as FilterOptions?
                val onChange = state as Function1<*, *>?
                com.bumptech.glide.e_2.H(visible, null, null, null, null,
                    ComposableLambdas.remember(86036667, FilterChipsLambda(scrollState, filterOptions, key, onChange, 8), composer),
                    composer, 196608, 30)
                return unit
            }
        }
    }
}
