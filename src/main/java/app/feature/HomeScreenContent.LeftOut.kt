// Left out of the build (README, part P-chat): modes 0, 3 and 4 of the merged app.feature.HomeScreenContent,
// which nothing in this version creates (HomeScaffoldLambda creates mode 2): a compose chat list of
// another version (ChatListContent, whose header is an app.ui.screens.ScreenLambda kind 8 that stands in
// no file; this version's chat list is MyChatFragment's RecyclerView), the region selection
// content of another version's region settings (RegionSelection, RegionUiState and
// WorkoutContent.screen stand in no file) and the My Training sheets host of another version
// (MyTrainingUiState.sheet, CalendarWidget.trainingTypeSheet, OrderBySheet and a public
// MyTrainingSelectionHandler(scope, repository, model, index) stand in no file). Moved here
// unchanged from HomeScreenContent.kt.
package app.feature

import android.content.Context
import app.animation.ActionHandler
import app.booking.ui4.BookingComposables
import app.booking.flow.VideoCallViewModel
import app.chat.tasks.RoomController
import app.chat.vm.ChatState
import app.core.ComposeHelpers
import app.dialog.HomeContentLambda
import app.home.compose.HomeUiState
import app.home.compose.LaunchActionFunction
import app.home.compose.MenuSectionSelector
import app.home.compose.NavSectionContent
import app.lambdas.ComposeNodeFactory
import app.ui.compose.CalendarHeaderLambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import app.ui.compose3.PlaybackState
import app.ui.compose3.WorkoutRepository
import app.ui2.WorkoutEventLambda
import app.util.ComposeContentLambda
import app.workout.ui.TextDispatchCallback
import app.workout.ui.WorkoutContent
import app.workout2.MyTrainingBaseViewModel
import app.workout2.MyTrainingFilterState
import app.workout2.MyTrainingUiState
import app.workout2.RegionUiState
import app.workout2.SimpleAction
import kotlin.Unit
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import composable.ComposableSingletons
import kotlinx.coroutines.CoroutineScope
import kotlin.Function0
import kotlin.Function1
import kotlin.Function3
import kotlin.Function2
import graphics.canvas.ColorDefaults
import graphics.canvas.ColorValue
import home.tabs.HomeTab
import mytraining.ui.MyTrainingSelectionHandler
import regions.RegionSelection
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.StateHolder
import sheets.OrderBySheet
import ui.AlignmentCompanion
import ui.ModifierCompanion
import widgets.CalendarWidget
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda

/**
 * Holds one of three composable bodies chosen by mode, with each body's inputs kept in untyped
 * fields. The public constructors below fix mode to 0, 3 or 4, and RenderContent and invoke cast
 * the fields back to the types that constructor took, so a field read under another mode fails
 * with a ClassCastException.
 */
class HomeScreenContentLeftOutCases private constructor(
    val mode: Int,
    val color: Long,
    val state: StateHolder,
    val host: Any?,
    val callback: Any?,
    val dataSource: Any?,
    val extraSource: Any?,
) {

    /**
     * Mode 0 is a chat list body that needs a Context, two state holders, a ChatState, a colour
     * and a one-argument callback.
     */
    constructor(
        host: Context,
        dataSource: MutableState<*>,
        extraSource: ChatState,
        state: MutableState<*>,
        color: Long,
        callback: (Any?) -> Any?,
    ) : this(0, color, state, host, callback, dataSource, extraSource)

    /**
     * Mode 3 is a region selection body. Here host is a no-argument function and callback takes
     * two arguments, which TextDispatchCallback wraps together with dataSource.
     */
    constructor(
        host: () -> Any?,
        color: Long,
        dataSource: RegionSelection,
        extraSource: RegionalConfigurationDataSettings,
        state: MutableState<*>,
        callback: (Any?, Any?) -> Any?,
    ) : this(3, color, state, host, callback, dataSource, extraSource)

    /**
     * Mode 4 is a sheet host: the scope, repository and view model go into the selection handlers
     * and launch actions the sheets receive, and host supplies the filter state.
     */
    constructor(
        color: Long,
        state: MutableState<*>,
        host: MutableState<*>,
        dataSource: CoroutineScope,
        extraSource: WorkoutRepository,
        callback: MyTrainingBaseViewModel,
    ) : this(4, color, state, host, callback, dataSource, extraSource)

    /**
     * Draws mode 0 or, for any other mode, the mode-3 screen. Since invoke draws mode 4 itself,
     * the else branch only runs for mode 3; changed carries the caller's change bits for
     * paddingValues.
     */
    fun RenderContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (mode) {
            0 -> {
                var mask = changed
                // When the low bits of changed say nothing about paddingValues, the composer is
                // asked instead: 4 is added when the instance differs from the last composition, 2
                // when it is the same.
                if ((mask and 14) == 0) {
                    mask = mask or if ((composer as ComposerImpl).changedInstance(paddingValues)) 4 else 2
                }
                // The body is skipped only when the bits show paddingValues unchanged and the
                // composer reports it may skip; otherwise everything below is emitted again.
                if ((mask and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // The scaffold padding comes first, then the full size, then a background colour
                // read through the composer in a rectangle shape. Because background follows
                // padding, it covers only the padded area.
                val chatListParams = modifier.padding(paddingValues).then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131099835, composer).toULong()), RectangleShape)
                val context = host as Context
                val listDataSource = dataSource as MutableState<*>
                val chatState = extraSource as ChatState
                // This unchecked cast holds because the mode-0 constructor is the only one that
                // stores a one-argument function here.
                val onSelect = callback as (Any?) -> Any?
                com.bumptech.glide.c_2.f(
                    chatListParams,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    ChatListContent(context, listDataSource, chatState, state, color, onSelect),
                    composer,
                    0,
                    254
                )
            }
            else -> {
                var mask = changed
                if ((mask and 14) == 0) {
                    mask = mask or if ((composer as ComposerImpl).changedInstance(paddingValues)) 4 else 2
                }
                if ((mask and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // The selected flag is read from the RegionUiState currently in state.
                // TextDispatchCallback gets the two-argument callback, the same RegionSelection
                // and 0, and the padded modifier keeps the screen inside the scaffold's padding.
                WorkoutContent.screen(
                    host as () -> Any?,
                    (state.value as RegionUiState).isSelected,
                    color,
                    dataSource as RegionSelection,
                    extraSource as RegionalConfigurationDataSettings,
                    TextDispatchCallback(
                        callback as (Any?, Any?) -> Any?,
                        dataSource as RegionSelection,
                        0
                    ),
                    modifier.padding(paddingValues),
                    composer,
                    (RegionalConfigurationDataSettings.`$stable` shl 12) or 0x1000,
                    0
                )
            }
        }
    }

    /**
     * Entry point for all three modes with untyped arguments: modes 0 and 3 unbox changed to an
     * Int and go to RenderContent, any other mode is drawn inline, and Unit is returned in every
     * case.
     */
    fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = Modifier
        when (mode) {
            0 -> RenderContent(paddingValues as PaddingValues, composer as Composer, (changed as Number).toInt())
            3 -> RenderContent(paddingValues as PaddingValues, composer as Composer, (changed as Number).toInt())
            else -> {
                val composerImpl = composer as ComposerImpl
                val changedValue = (changed as Number).toInt()
                // Mode 4 never reads paddingValues, so it tests changed as passed, without first
                // asking the composer about the padding.
                if ((changedValue and 0x51) == 0x10 && composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return Unit
                }
                // Full width and full height, so the sheet host box covers the whole area it is
                // given.
                val fillModifier = modifier.fillMaxWidth(1f).fillMaxHeight()
                val stateVal = host as StateHolder
                val scopeCallback = dataSource as CoroutineScope
                val repositoryInstance = extraSource as WorkoutRepository
                val callbackModel = callback as MyTrainingBaseViewModel
                // The measure policy, key hash, composition locals and materialized modifier are
                // all read before the node opens, because they are written into it right after it
                // is created or reused.
                val boxMeasurePolicy = A.t_2.e(AlignmentCompanion.topStart, false)
                val currentCompositeKeyHash = composerImpl.compoundKeyHash
                val currentComposition = composerImpl.currentLocalMap()
                val boxContent = (composerImpl).materialize(fillModifier)
                val blockConstructor = F0.k_2.b

                // Emits the box node that hosts the bottom sheet content.
                if (composerImpl.applier !is Applier<*>) error("Invalid applier")
                composerImpl.startNode()

                // A fresh node is built only while the composer is inserting; on recomposition the
                // existing node is reused and only the setters below update it.
                if (composerImpl.inserting) composerImpl.createNode(blockConstructor) else composerImpl.reuseNode()

                // Each set writes its value into the node through the given setter, and Updater
                // applies it only when the node is new or the value changed since the last
                // composition.
                Updater<Nothing>(composerImpl).set(boxMeasurePolicy, F0.k_2.f)
                Updater<Nothing>(composerImpl).set(currentComposition, F0.k_2.e)

                val updateSetter = F0.k_2.i

                // The key hash is written only on a new node or when the remembered hash differs,
                // so an unchanged node keeps its stored hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != currentCompositeKeyHash) {
                    ComposeHelpers.updateKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, updateSetter)
                }
                Updater<Nothing>(composerImpl).set(boxContent, F0.k_2.c)

                val customColor = color
                // The sheet kind picks what is shown: EMPTY shows the training type sheet with
                // selection handler 0 and launch action 4, DEFAULT shows the order-by sheet with
                // handler 1 and action 5, and any other value shows nothing.
                if ((state.value as MyTrainingUiState).sheet == SimpleAction.EMPTY) {
                    // Each branch opens a group under its own key, so the composer can tell which
                    // branch ran last time and replace the content when the sheet kind changes.
                    composerImpl.startGroup(-181585180)
                    // The sheet opens on the training type already chosen in the filter held by
                    // host.
                    CalendarWidget.trainingTypeSheet(
                        null,
                        (stateVal.value as MyTrainingFilterState).filter.myTrainingType,
                        customColor,
                        MyTrainingSelectionHandler(
                            scopeCallback,
                            repositoryInstance,
                            callbackModel,
                            0
                        ),
                        LaunchActionFunction(
                            4,
                            repositoryInstance,
                            scopeCallback
                        ),
                        composerImpl,
                        0,
                        1
                    )
                    composerImpl.endGroup(false)
                } else if ((state.value as MyTrainingUiState).sheet == SimpleAction.DEFAULT) {
                    composerImpl.startGroup(-180488710)
                    // The sheet opens on the order already set in the filter held by host.
                    OrderBySheet.show(
                        null,
                        (stateVal.value as MyTrainingFilterState).filter.orderBy,
                        customColor,
                        MyTrainingSelectionHandler(
                            scopeCallback,
                            repositoryInstance,
                            callbackModel,
                            1
                        ),
                        LaunchActionFunction(
                            5,
                            repositoryInstance,
                            scopeCallback
                        ),
                        composerImpl,
                        0,
                        1
                    )
                    composerImpl.endGroup(false)
                } else {
                    // An empty group for the no-sheet case, so this branch also opens and closes
                    // one group under its own key.
                    composerImpl.startGroup(-179596871)
                    composerImpl.endGroup(false)
                }

                // Closes the box node opened by startNode above, after the branch's group has been
                // closed.
                composerImpl.endGroup(true)
            }
        }
        return Unit
    }
}
