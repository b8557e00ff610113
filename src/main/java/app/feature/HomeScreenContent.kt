/*
 * Serves as one three-argument composable lambda for two unrelated screens, chosen by mode. Mode 1
 * reads the active room from state and shows an invitation dialog, with two handlers built from
 * the video-call view model and the room controller. Mode 2 treats its first argument as a
 * RowScope and emits one navigation item per home tab. It then adds one extra item when the home
 * state has further items. The untyped fields host, callback, dataSource and extraSource hold
 * different types in each mode and are cast back inside invoke, so each mode works only with the
 * field types its own constructor stores.
 */
package app.feature

import android.content.Context
//region needs app/animation/ActionHandler.kt app/ui2/WorkoutEventLambda.kt
import app.animation.ActionHandler
//endregion
import app.booking.ui4.BookingComposables
import app.booking.flow.VideoCallViewModel
import app.chat.tasks.RoomController
import app.chat.vm.ChatState
import app.dialog.HomeContentLambda
import app.home.compose.HomeUiState
import app.home.compose.LaunchActionFunction
import app.home.compose.MenuSectionSelector
import app.home.compose.NavSectionContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import app.ui.compose3.PlaybackState
import app.ui.compose3.WorkoutRepository
//region needs app/animation/ActionHandler.kt app/ui2/WorkoutEventLambda.kt
import app.ui2.WorkoutEventLambda
//endregion
import app.util.ComposeContentLambda
import kotlin.Unit
import com.zalnerix.common.entities.uimodel.chat.RoomActive
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import home.tabs.HomeTab
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.StateHolder
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.internal.composableLambda

/**
 * Being private, this constructor is reached only through the two typed constructors below, which
 * fix mode to 1 or 2 and place each argument in the field that invoke later casts it from.
 */
class HomeScreenContent private constructor(
    val mode: Int,
    val color: Long,
    val state: StateHolder,
    val host: Any?,
    val callback: Any?,
    val dataSource: Any?,
    val extraSource: Any?,
) : (Any?, Any?, Any?) -> Any? {

//region needs app/animation/ActionHandler.kt app/ui2/WorkoutEventLambda.kt
    constructor(
        color: Long,
        state: MutableState<*>,
        dataSource: VideoCallViewModel,
        extraSource: RoomController,
        host: Context,
        callback: (Any?) -> Any?,
    ) : this(1, color, state, host, callback, dataSource, extraSource)
//endregion

    constructor(
        host: HomeActivity,
        state: StateHolder,
        dataSource: MutableState<*>,
        extraSource: WorkoutRepository,
        callback: CoroutineScope,
        color: Long,
    ) : this(2, color, state, host, callback, dataSource, extraSource)

    /**
     * Any mode other than 1 or 2 draws nothing and returns Unit. Mode 1 ignores paddingValues and
     * changed and passes 0 as the dialog's own mask.
     */
    override fun invoke(paddingValues: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = Modifier
        when (mode) {
//region needs app/animation/ActionHandler.kt app/ui2/WorkoutEventLambda.kt
            1 -> {
                // A null room falls back to empty strings for the name, the photo URL and the room
                // id, so the dialog still renders.
                val dialogState = state.value as RoomActive?
                BookingComposables.showInvitationDialog(
                    dialogState?.completeName ?: "",
                    dialogState?.urlPhoto ?: "",
                    dialogState?.idRoom ?: "",
                    color,
                    WorkoutEventLambda(
                        dataSource as VideoCallViewModel,
                        extraSource as RoomController,
                        host as Context,
                        callback as (Any?) -> Any?,
                        6
                    ),
                    ActionHandler(
                        dataSource as VideoCallViewModel,
                        4,
                        extraSource as RoomController
                    ),
                    composer as Composer,
                    0
                )
            }
//endregion
            2 -> {
                // The tab lambdas take the home state and the selected section typed.
                val state = this.state as androidx.compose.runtime.State<HomeUiState>
                // In this mode the first argument is the row receiver, not padding.
                val rowScope = paddingValues as RowScope
                var mask = (changed as Number).toInt()
                // Bits 1 to 3 (mask 14) describe the receiver. When the caller left them as 0,
                // they are filled from an instance check: 4 if rowScope changed, 2 if it is the
                // same. For example, changed = 0 with the same scope gives mask = 2.
                if ((mask and 14) == 0) {
                    mask = mask or if ((composer as ComposerImpl).changedInstance(rowScope)) 4 else 2
                }
                // Masking with 91 keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 18 (2 |
                // 16). For example, mask 18 may skip, while mask 20 (receiver changed) gives 16
                // and always recomposes.
                if ((mask and 91) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val composerImpl = composer as ComposerImpl
                // This group is closed by endGroup after the loop, before the optional extra item,
                // so the two calls must stay paired on every path through the loop.
                composerImpl.startGroup(-1150551815)
                val listItems = (state.value as HomeUiState).data.items
                val activityContext = host as HomeActivity
                val selectedSection = dataSource as MutableState<NavCustomMenuSection>
                val repositoryInstance = extraSource as WorkoutRepository
                val scopeCallback = callback as CoroutineScope
                // One navigation item is added per tab, in the order of data.items. An empty list
                // emits none, but the group is still opened and closed.
                for (item in listItems) {
                    val tab = item as HomeTab
                    val tabModifier = modifier.background(Color(Color.Transparent.value.toLong().toULong()), RectangleShape)
                    // The selected colour is read from the activity's colorCustom state on every
                    // iteration, and it must hold a Color or the cast fails.
                    val primaryColor = (activityContext.colorCustom.value as Color).value.toLong()
                    val tabColor = kotlin.jvm.internal.k_2.j(2131099774, composerImpl)

                    // Only the receiver's three bits come from mask; the remaining bits of this
                    // changed value are constant.
                    PlaybackState.navigationItem(
                        rowScope,
                        selectedSection.value as NavCustomMenuSection? === tab.tabSection,
                        MenuSectionSelector(repositoryInstance, scopeCallback, tab, activityContext, selectedSection, state),
                        composableLambda(composerImpl, -2039898248, true, HomeContentLambda(tab, color, state, activityContext, selectedSection)),
                        tabModifier,
                        false,
                        composableLambda(composerImpl, 1021788603, true, ComposeContentLambda(tab, activityContext, selectedSection, 10)),
                        false,
                        null,
                        primaryColor,
                        tabColor,
                        composerImpl,
                        (mask and 14) or 0x186c00,
                        0,
                        208
                    )
                }
                composerImpl.endGroup(false)
                // The extra item appears only when moreItems is non-empty. It is never shown as
                // selected, and it launches LaunchActionFunction instead of a section selector.
                if (!(state.value as HomeUiState).data.moreItems.isEmpty()) {
                    val footerModifier = modifier.background(Color(Color.Transparent.value.toLong().toULong()), RectangleShape)
                    val primaryColor = (activityContext.colorCustom.value as Color).value.toLong()
                    val footerColor = kotlin.jvm.internal.k_2.j(2131099843, composerImpl)

                    // Its changed constant differs from the tab call only in bits 0x30, the slot
                    // after the receiver's, which here carries the constant false for selection.
                    PlaybackState.navigationItem(
                        rowScope,
                        false,
                        LaunchActionFunction(0, repositoryInstance, scopeCallback),
                        composableLambda(composerImpl, -1150037260, true, NavSectionContent(activityContext, state, selectedSection, 0)),
                        footerModifier,
                        false,
                        composableLambda(composerImpl, 1382543223, true, NavSectionContent(activityContext, state, selectedSection, 1)),
                        false,
                        null,
                        primaryColor,
                        footerColor,
                        composerImpl,
                        (mask and 14) or 0x186c30,
                        0,
                        208
                    )
                }
            }
        }
        return Unit
    }
}
