/*
 * Provides the composable content for a collapsible list header and for three navigation sections,
 * chosen by kind. Kind 0 runs as a lazy list item and emits a clickable column. The column holds a
 * row with a title text and an icon rotated by valueState, plus a divider while the Boolean in
 * state is false. Kinds 1, 2 and any other value run as navigation destinations through
 * renderSection, which writes the section into state and shows its screen. What the two state
 * fields hold therefore depends on kind: a Boolean and a number for kind 0, and a
 * NavCustomMenuSection and a HomeUiState otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.poll.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import A.A_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import A.f0_2.a as rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import S.i1_2.a as Icon
import S.U2_2.b as Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import velvevio.G_2.r as painterResource
import com.bumptech.glide.d_2.C0 as stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.bumptech.glide.e_2.c1 as rememberNavController
import app.bodyfat.ScreenComposables
import app.home.compose.HomeUiState
import app.home.compose.LambdaSingletons
import app.notifications.NotificationComposables
import app.ui.compose.RememberHelpers
import app.ui.compose2.SharedComposables
import app.ui.theme.AppTextStyles
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import kotlin.jvm.internal.Lambda

/**
 * Arity-3 lambda. Its arguments are an item scope or back-stack entry, the Composer, and, for kind
 * 0, an Int of changed flags.
 */
class NavMenuLambda(
    val state: MutableState<Any?>,
    val valueState: State<Any?>,
    val kind: Int,
) : Lambda<Unit>(3),
    Function3<Any?, Any?, Any?, Unit> {

    /** Selects the section of this kind and shows its screen, titled by the matching tab or a default text. */
    fun renderSection(entry: NavBackStackEntry, composer: Composer) {
        // Each branch first stores its section in state, so the title lookups below match against
        // that section.
        when (kind) {
            1 -> {
                state.value = NavCustomMenuSection.NOTIFICATIONS
                // Kind 1 remembers its nav controller before the title group, so this call takes
                // the branch's first slot.
                val navController = rememberNavController(arrayOf(), composer)
                // The title is the tabName of the first tab whose tabSection equals the section,
                // searched in tabs and then in extraTabs. For example, a section listed only in
                // extraTabs takes its name from there, and one listed in neither falls back to a
                // string resource below.
                val title = (valueState.value as HomeUiState).data.tabs
                    .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                    ?: (valueState.value as HomeUiState).data.extraTabs
                        .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                // The fallback stringResource call is composable and runs only when no tab
                // matched, so it sits in its own replaceable group. This keeps the following slots
                // aligned whether or not it runs.
                composer.startReplaceableGroup(-792429563)
                val text = title ?: stringResource(2131951741, composer)
                composer.endReplaceableGroup()
                NotificationComposables.notificationsScreen(
                    navController,
                    LambdaSingletons.notifications,
                    false,
                    null,
                    text,
                    true,
                    composer,
                    200120,
                    0
                )
            }

            2 -> {
                state.value = NavCustomMenuSection.MY_ACTIVITY
                val title = (valueState.value as HomeUiState).data.tabs
                    .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                    ?: (valueState.value as HomeUiState).data.extraTabs
                        .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                composer.startReplaceableGroup(-792404992)
                val text = title ?: stringResource(2131953600, composer)
                composer.endReplaceableGroup()
                // Here the nav controller is remembered after the title group, unlike kind 1, so
                // moving it changes the slot order of this branch.
//region needs app/ui/lambda/ContentHost.kt app/activity/RegisterActivityViewModel.java app/activity/RegisterActivityUiState.java
                val navController = rememberNavController(arrayOf(), composer)
                SharedComposables.activityScreen(
                    text,
                    false,
                    LambdaSingletons.myActivity,
                    navController,
                    null,
                    composer,
                    4480,
                    18
                )
//endregion
            }

            else -> {
                // Unlike the other branches, this one reads the training action from
                // LambdaSingletons before the title lookup and passes it last to trainingScreen.
                state.value = NavCustomMenuSection.MY_TRAINING
                val action = LambdaSingletons.myTraining
                val title = (valueState.value as HomeUiState).data.tabs
                    .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                    ?: (valueState.value as HomeUiState).data.extraTabs
                        .firstOrNull { it.tabSection == state.value as NavCustomMenuSection }?.tabName
                composer.startReplaceableGroup(-792377993)
                val text = title ?: stringResource(2131953123, composer)
                // After this group closes, the nav controller is remembered inside the
                // trainingScreen argument list, so, as in kind 2, its slot follows the title
                // group.
                composer.endReplaceableGroup()
//region needs app/mytraining/ui/MyTrainingScreen.kt
                ScreenComposables.trainingScreen(
                    4102,
                    4,
                    null,
                    composer,
                    rememberNavController(arrayOf(), composer),
                    text,
                    action
                )
//endregion
            }
        }
    }

    /**
     * Kind 0 builds the list header. Kinds 1, 2 and every other value pass the first two arguments
     * to renderSection; these must be a NavBackStackEntry and a Composer, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped when the masked change flags equal 16 and the composer
                // allows skipping. For example, changed = 16 gives 16 and 0x51 = 16 and may skip,
                // while changed = 17 gives 17 and always recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val spacing = 16.dp
                val paddedModifier = Modifier.fillMaxWidth(1f).padding(horizontal = spacing)
                composer.startReplaceableGroup(79562153)
                // The click handler is kept in a composition slot. When the slot holds
                // Composer.Empty, the handler comes from RememberHelpers.rememberLambda with
                // state; otherwise whatever the slot holds is cast and reused.
                val remembered = composer.rememberedValue()
                @Suppress("UNCHECKED_CAST")
                val onClick = (if (remembered == Composer.Empty) {
                    RememberHelpers.rememberLambda(state, 16, composer)
                } else {
                    remembered
                }) as () -> Unit
                composer.endReplaceableGroup()
                val clickableModifier = paddedModifier.clickable(onClick = onClick)

                // Column node
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // The key hash, composition locals and materialized modifier are read from the
                // composer before startReusableNode opens the node.
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = composer.materializeModifier(clickableModifier)
                val constructor = ComposeUiNode.Constructor
                // Emitting a UI node needs the composer's applier to be an Applier; otherwise
                // invalidApplier is called before any node is started.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // at this position is reused and updated.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only when inserting or when it differs from the value
                // remembered in this slot, so an unchanged hash is not rewritten.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    composer.updateRememberedValue(columnKeyHash)
                    composer.apply(columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                // Row node
                val rowModifier = Modifier.fillMaxWidth(1f)
                // The row starts while the column is still open, so it becomes the column's first
                // child. Its text and icon are spread to the two ends and centred vertically.
                val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val materializedRowModifier = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materializedRowModifier, setModifier)

                val textModifier = Modifier.padding(vertical = spacing)
                Text(
                    stringResource(2131952916, composer), textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, AppTextStyles.titleStyle(composer), composer, 48, 0, 65532
                )
                // The rotation is in degrees taken from valueState, so 180 turns the icon upside
                // down and 0 leaves it as drawn.
                Icon(
                    painterResource(2131231069, composer, 0), null,
                    Modifier.rotate((valueState.value as Number).toFloat()), 0L, composer, 56, 8
                )
                // Closes the row, so the divider below becomes the column's second child.
                composer.endNode()
                // The divider is conditional, so it gets its own replaceable group. It is shown
                // only while state holds false.
                composer.startReplaceableGroup(-332293335)
                if (!(state.value as Boolean)) {
                    SharedComposables.divider(Modifier.fillMaxWidth(1f), 0, 0f, composer, 6, 6)
                }
                composer.endReplaceableGroup()
                // Closes the column. Start and end node calls must stay paired in this nesting
                // order.
                composer.endNode()
            }

            1 -> {
                renderSection(p1 as NavBackStackEntry, p2 as Composer)
            }

            2 -> {
                renderSection(p1 as NavBackStackEntry, p2 as Composer)
            }

            else -> {
                renderSection(p1 as NavBackStackEntry, p2 as Composer)
            }
        }
    }
}
