// Left out of the build (README, part P-booking): the kinds of the merged app.booking.ui.ScreenLambda
// that nothing in this version creates (only kinds 10, the home bottom bar's menu icon, and 17, the
// videos' search field, are created: HomeContentLambda and LazyVideoColumn). Their bodies draw
// screens and sheets of other screens through classes that stand in no file (ProfileScreens,
// PreferencesScreens, ProgramScreens, ToolbarComposables, CommonComponents, ContextAction …). Moved
// here unchanged from ScreenLambda.kt.
package app.booking.ui

import account.AccountViewModel
import actions.ContextAction
import actions.ContextCallback
import actions.NavControllerAction
import activity.ActivityAction
import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.compose.animation.AnimatedVisibilityScope
import animation.TextContentLambda
import animation.ViewModelResolver
import app.booking.ui4.BookingComposables
import app.booking.ui4.TitledScreens
import app.booking.guest.OtherAssistantsViewModel
import kotlin.Function1
import checkin.ViewModelAction
import checkin.ViewModelResultAction
import com.zalnerix.common.entities.api.Currency
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.home.HomeActivity
import common.CommonComposables
import components.CommonComponents
import composable.ComposableLambdas
import content.ContentModel
import detail.DetailScreens
import dialogs.DialogAction
import events.EventsNavigator
import factories.ParameterLambda
import feature.FeatureViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import handlers.AccountContextAction
import home.HomeState
import org.koin.core.context.GlobalContext
import org.koin.core.registry.ScopeRegistry
import kotlin.jvm.internal.Lambda
import lambdas.ScreenContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import layout.StateActions
import listfilter.FilterModel
import androidx.compose.material3.SheetState
import material3.MenuComposables
import menu.MenuItem
import menuactions.EntryAction
import app.messages.MessageType
import navactions.NavigateAction
import navcallbacks.NavCallback
import navhandlers.NavContextAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import navlambdas.NavAction
import overview.OverviewState
import app.home.domain.PollsViewModel
import preferences.PreferencesViewModel
import preferencesui.PreferencesScreens
import profile.ProfileScreens
import profileactions.ProfileAction
import program.ProgramScreens
import programnav.ProgramNavigationAction
import resources.LaunchScope
import results.ResultHandler
import rows.RowComposables
import androidx.compose.runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import search.SearchModel
import shared.SharedComposables
import androidx.compose.ui.text.style.TextAlign
import textlayout.TextLayoutCallback
import toolbar.ToolbarComposables
import training.TrainingAction
import androidx.compose.ui.Alignment
import viewmodel.ViewModelStoreOwners
import workout.SelectionCallback
import workout.WorkoutComposables
import androidx.compose.runtime.Updater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import velvevio.G_2
import androidx.compose.ui.materialize

/**
 * Holds the bodies of many small composable lambdas in one class. id picks the body, and the three
 * untyped values f1, f2 and f3 carry whatever that body captured, cast back in each branch to the
 * type it expects; a value of the wrong type fails with ClassCastException. invoke is the entry
 * point: it routes by id to columnContent, paddingContent, navigationContent or lazyItemContent,
 * or draws kind 7 itself. Each helper switches on id again, so the branch that runs depends on
 * both the routing in invoke and the helper's own when.
 */
class ScreenLambdaLeftOutCases(@JvmField val id: Int, @JvmField val f1: Any?, @JvmField val f2: Any?, @JvmField val f3: Any?) {

    /**
     * Called from invoke for id 4 and for every id that invoke has no branch for. In both branches
     * the body is skipped, keeping the previous output, when the changed flags show nothing
     * changed (changed and 0x51 equals 16, for example changed = 16) and the composer reports that
     * it is skipping.
     */
    fun columnContent(scope: ColumnScope, composer: Composer, changed: Int) {
        when (id) {
            4 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // One dropdown item is drawn per entry of f3, in the map's iteration order, so an
                // empty map draws an empty menu. Each item gets its own remembered label lambda
                // holding its entry, and an EntryAction that carries f2, that entry and f1.
                val options = f3 as Map<*, *>
                val onSelect = f2 as Function1<*, *>
                val onDismiss = f1 as Function0<*>
                for (entry in options.entries) {
                    MenuComposables.dropdownMenuItem(
                        ComposableLambdas.remember(666916462, TextContentLambda(25, entry), composer),
                        EntryAction(onSelect, entry, onDismiss, 18),
                        null, null, null, false, null, null, null, composer, 6, 508
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The sheet is offered a single option, SAVE_TRAINING, marked enabled. The
                // ScreenContent passed with it carries the launch scope from f3, the callback from
                // f1 and the SheetState from f2.
                val option = TrainingAction.SAVE_TRAINING
                val enabled = true
                CommonComposables.saveOptionsSheet(
                    SharedComposables.optionsOf(Pair(option, enabled)),
                    ScreenContent(f3 as LaunchScope, f1 as Function0<*>, f2 as SheetState, 24),
                    composer,
                    6
                )
            }
        }
    }

    /**
     * Called for ids 2, 5 and 12; 12 ends in else. Each branch first completes the changed flags
     * for paddingValues. If their three low bits are 0, the composer is asked, adding 4 when
     * paddingValues changed and 2 when it did not. With changed = 16 and equal padding, dirty
     * becomes 18, and 18 and 0x5b is 18, so a skipping composer skips. With changed padding, dirty
     * is 20, 20 and 0x5b is 16, and the body runs.
     */
    fun paddingContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val start = Alignment.Start
        val rectangle = RectangleShape
        val modifier = Modifier
        when (id) {
            2 -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Padding is applied before background, so the background fills only the area
                // inside the scaffold's insets. The colour is built from what k_2.j returns for
                // the same resource id that every branch of this method uses. The ScreenContent
                // passed as content holds the State from f1, the MutableState from f3 and the
                // ContentModel from f2.
                com.bumptech.glide.c_2.f(
                    modifier.padding(paddingValues).background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle),
                    null, null, false, null, null, null, false,
                    ScreenContent(f1 as State<*>, f3 as MutableState<Any?>, f2 as ContentModel, 0),
                    composer, 0, 254
                )
            }

            5 -> {
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // For id 5 the content is padded, given its background and then made to fill the
                // size. f1 is the title, f3 the message, and f2 the MessageType whose iconRes and
                // colorRes pick the icon and its tint further down.
                val contentModifier = modifier.padding(paddingValues).background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle).then(Modifier.fillMaxSize())
                val title = f1 as String
                val message = f3 as String
                val messageType = f2 as MessageType

                // Column node
                val columnPolicy = A.A_2.a(Arrangement.Top, start, composer, 0)
                // These steps open a layout node by hand. They read the compound key hash and the
                // current composition locals and materialize the modifier. They then create a node
                // when the composer is inserting (first composition) or reuse the existing one.
                // Finally they set the measure policy, locals, key hash and modifier on that node.
                // The node stays open until the matching end(true) below, and everything emitted
                // in between becomes its child.
                val composerImpl = composer as ComposerImpl
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = (composer).materialize(contentModifier)
                val nodeFactory = F0.k_2.b
                // The applier check is computed once here and reused for the inner box node,
                // because both nodes go through the same composer.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setCompositionLocals = F0.k_2.e
                Updater<Nothing>(composer).set(columnLocals, setCompositionLocals)
                val setCompositeKeyHash = F0.k_2.i
                // The key hash is rewritten only when the node is new or the remembered hash
                // differs, so recomposing an unchanged node leaves it as it is.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(columnModifier, setModifier)

                val fullWidth = modifier.fillMaxWidth(1.0f)
                val horizontalPadding = 24f
                val topPadding = 32f
                // The title and the message share 24 dp side padding and 32 dp top padding and are
                // both centred. The icon box below adds 54 dp above itself, which separates the
                // icon from the title.
                val titleModifier = fullWidth.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val titleStyle = CommonComposables.titleStyle(composer)
                S.U2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 48, 0, 65020
                )
                val iconBoxModifier = modifier.fillMaxWidth(1.0f).padding(0.0f.dp, 54f.dp, 0.0f.dp, 0.0f.dp)

                // Box node holding the message icon
                val boxPolicy = A.t_2.e(Alignment.TopStart, false)
                // The Box node is opened the same way as the column, but with a TopStart box
                // policy, and it is closed by the first end(true). The 80 dp icon is its only
                // child.
                val boxKeyHash = composerImpl.compoundKeyHash
                val boxLocals = composerImpl.currentCompositionLocalMap()
                val boxModifier = (composer).materialize(iconBoxModifier)
                if (!validApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(boxLocals, setCompositionLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(boxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The icon and its tint both come from messageType, so each MessageType brings its
                // own picture and colour without any branching here.
                val painter = G_2.r(messageType.iconRes, composer, 0)
                val tint = kotlin.jvm.internal.k_2.j(messageType.colorRes, composer)
                S.i1_2.a(
                    painter,
                    null,
                    with(boxScope) { modifier.size(80f.dp).align(Alignment.TopStart) },
                    tint,
                    composer,
                    56,
                    0
                )
                // Closes the icon box. The next end(true) closes the column, so the message text
                // lands in the column after the box. Dropping or swapping either end call would
                // leave the node groups unbalanced.
                composerImpl.end(true)

                val messageModifier = modifier.fillMaxWidth(1.0f).padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val messageStyle = CommonComposables.bodyStyle(composer)
                S.U2_2.b(
                    message, messageModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                    null, messageStyle, composer, 48, 0, 65020
                )
                composerImpl.end(true)
            }

            else -> {
                // The else branch serves id 12 and any other id routed here, and it skips on the
                // same 18 pattern as the branches above.
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = changed or if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Here fillMaxSize comes before background, the reverse of id 5. Both orders still
                // paint only the padded area.
                val contentModifier = modifier.padding(paddingValues)
                        .then(Modifier.fillMaxSize()).background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                // f3 is the first row's action and f2 holds the Boolean that shows the info
                // dialog. f1, read further down, is the callback given to both the dialog's
                // dismiss action and its confirm action.
                val onFirstOption = f3 as Function0<*>
                val dialogVisible = f2 as MutableState<Any?>

                // Column node
                val columnPolicy = A.A_2.a(Arrangement.Top, start, composer, 0)
                val composerImpl = composer as ComposerImpl
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = (composer).materialize(contentModifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(columnLocals, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)

                // The header and the first row use 16 dp sides and 24 dp top. The divider and the
                // second row use 16 dp on three sides, which keeps the rows closer together than
                // the header.
                val headerText = com.bumptech.glide.d_2.C0(2131952401, composer)
                val headerStyle = CommonComposables.headerStyle(composer)
                val horizontalPadding = 16f
                val topPadding = 24f
                S.U2_2.b(
                    headerText,
                    modifier.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                    48, 0, 65532
                )
                val firstRowModifier = modifier.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val firstRowText = com.bumptech.glide.d_2.C0(2131952389, composer)
                val firstRowTextColor = kotlin.jvm.internal.k_2.j(2131099771, composer)
                val firstRowBackground = kotlin.jvm.internal.k_2.j(2131100406, composer)
                // The first row's click lambda is remembered in its own replace group. It is
                // rebuilt only when f3 changes or nothing is remembered yet, so an unchanged
                // recomposition reuses the same lambda.
                composerImpl.startReplaceGroup(405536045)
                val firstOptionChanged = composerImpl.changed(onFirstOption)
                var firstRowAction = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (firstOptionChanged || firstRowAction === empty) {
                    firstRowAction = Function1(onFirstOption, 19)
                    composerImpl.updateRememberedValue(firstRowAction)
                }
                composerImpl.end(false)
                BookingComposables.optionRow(
                    432, 0, firstRowTextColor, firstRowBackground, composer, firstRowModifier, firstRowText,
                    firstRowAction as Function0<*>, true
                )
                CommonComponents.divider(
                    modifier.padding(horizontalPadding.dp, horizontalPadding.dp, horizontalPadding.dp, 0.0f.dp),
                    composer, 6, 0
                )
                val secondRowModifier = modifier.padding(horizontalPadding.dp, horizontalPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val secondRowText = com.bumptech.glide.d_2.C0(2131952390, composer)
                val secondRowTextColor = kotlin.jvm.internal.k_2.j(2131099771, composer)
                // The second row's action depends only on dialogVisible and is built when the slot
                // still holds Composer.Empty, unlike the first row's action, which is also keyed
                // on its callback.
                composerImpl.startReplaceGroup(405556924)
                var secondRowAction = composerImpl.rememberedValue()
                if (secondRowAction === empty) {
                    secondRowAction = StateActions.rememberAction(dialogVisible, 2, composerImpl)
                }
                composerImpl.end(false)
                RowComposables.actionRow(
                    25008, 0, secondRowTextColor, composer, secondRowModifier, secondRowText,
                    secondRowAction as Function0<*>, true
                )
                // Closes the column before the dialog is composed, so the dialog is not a child of
                // the column node.
                composerImpl.end(true)

                // The cast needs dialogVisible to hold a Boolean; the dialog is shown while that
                // value is true.
                val showDialog = dialogVisible.value as Boolean
                composerImpl.startReplaceGroup(-607552035)
                val onConfirm = f1 as Function0<*>
                // Dismiss and confirm each get their own remembered DialogAction, kinds 1 and 2,
                // over the same f1 and dialogVisible. Each is rebuilt only when f1 changes.
                val dismissChanged = composerImpl.changed(onConfirm)
                var dismissAction = composerImpl.rememberedValue()
                if (dismissChanged || dismissAction === empty) {
                    dismissAction = DialogAction(onConfirm, dialogVisible, 1)
                    composerImpl.updateRememberedValue(dismissAction)
                }
                composerImpl.end(false)
                val dialogTitle = com.bumptech.glide.d_2.C0(2131952476, composer)
                val dialogType = MessageType.INFO
                val dialogMessage = com.bumptech.glide.d_2.C0(2131952393, composer)
                val dialogDescription = com.bumptech.glide.d_2.C0(2131952394, composer)
                val confirmText = com.bumptech.glide.d_2.C0(2131951679, composer)
                composerImpl.startReplaceGroup(-607536963)
                val confirmChanged = composerImpl.changed(onConfirm)
                var confirmAction = composerImpl.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = DialogAction(onConfirm, dialogVisible, 2)
                    composerImpl.updateRememberedValue(confirmAction)
                }
                composerImpl.end(false)
                CommonComponents.infoDialog(
                    showDialog, dismissAction as Function0<*>, dialogTitle, dialogType, dialogMessage,
                    dialogDescription, confirmText, confirmAction as Function0<*>, null, null, null, null,
                    composer, 3072, 0, 3840
                )
            }
        }
    }

    /**
     * Draws the navigation destinations that invoke routes here (0, 1, 3, 9, 11, 13, 15, 18, 19,
     * 20 and 21); 21 and any other id land in else. Only ids 0 and 20 read the back-stack entry's
     * arguments. The rest take everything from f1, f2 and f3.
     */
    fun navigationContent(entry: NavBackStackEntry, composer: Composer) {
        var title: String? = null
        val isMyProgramDefault = false
        when (id) {
            0 -> {
                val arguments = entry.arguments
                val data = if (arguments != null) {
                    BookingComposables.readParcelable(
                        arguments,
                        "otherAssistantData",
                        OtherAssistantsData::class.java
                    ) as OtherAssistantsData?
                } else {
                    null
                }
                // The parsed OtherAssistantsData becomes the view model's construction parameter.
                // It is null when the entry has no arguments or no such entry.
                val parameters = ParameterLambda(2, data)
                val composerImpl = composer as ComposerImpl
                // These steps obtain the OtherAssistantsViewModel through Koin. A current
                // ViewModelStoreOwner and a started Koin context are both required; each missing
                // one throws IllegalStateException with the message shown. The resolved view model
                // is kept in the composer's remembered slot and fetched again only when
                // changed(null) or changed(parameters) reports a change or the slot is still
                // empty.
                composerImpl.startReplaceableGroup(1509148312)
                val owner = ViewModelStoreOwners.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koin.scopeRegistry as ScopeRegistry).rootScope
                composerImpl.startReplaceableGroup(-3686552)
                val invalid = composerImpl.changed(null) or composerImpl.changed(parameters)
                var viewModel = composerImpl.rememberedValue()
                if (invalid || viewModel === androidx.compose.runtime.Composer.Empty) {
                    val viewModelClass = OtherAssistantsViewModel::class
                    val factory = WorkoutComposables.viewModelFactory(
                        owner, viewModelClass, null, parameters, null, rootScope
                    )
                    viewModel = ViewModelResolver.get(viewModelClass, ViewModelProvider(owner, factory), composerImpl)
                }
                // Two end(false) calls close the inner and outer groups opened above, innermost
                // first.
                composerImpl.end(false)
                composerImpl.end(false)
                val assistantsViewModel = viewModel as OtherAssistantsViewModel
                // The screen's navigation callback is a ScreenCallback built from the Context in
                // f3 and the EventsNavigator in f2. f1 is passed as the screen's first,
                // no-argument callback.
                BookingComposables.otherAssistantsScreen(
                    f1 as Function0<*>,
                    ScreenCallback(f3 as Context, f2 as EventsNavigator, 2),
                    assistantsViewModel,
                    composerImpl,
                    512
                )
            }

            1 -> {
                val featureViewModel = f1 as FeatureViewModel
                val context = f3 as Context
                // f1 is the FeatureViewModel shared by every action and f3 the Context they use.
                // f2 is the ResultHandler given to the ViewModelResultAction.
                RowComposables.featureScreen(
                    featureViewModel,
                    ViewModelAction(context, featureViewModel, 0),
                    ViewModelResultAction(context, featureViewModel, f2 as ResultHandler),
                    ViewModelAction(context, featureViewModel, 1),
                    ContextAction(context, 4),
                    composer,
                    8
                )
            }

            3 -> {
                TitledScreens.titledScreen(
                    f1 as String,
                    NavContextAction(f2 as NavController, 7, f3 as Context),
                    null, null, null, composer, 0, 28
                )
            }

            9 -> {
                PreferencesScreens.preferencesScreen(
                    f1 as Function0<*>,
                    NavAction(f2 as NavController, 8),
                    f3 as PreferencesViewModel,
                    composer,
                    512
                )
            }

            // Id 11 first sets the selected menu section to CHAT, so the title always belongs to
            // the chat section. The main items are searched first, then the more items. If neither
            // holds a CHAT item, title stays null and the toolbar uses the default computed in the
            // replace group below.
            11 -> {
                val selectedSection = f1 as MutableState<Any?>
                selectedSection.value = NavCustomMenuSection.CHAT
                val homeState = f3 as State<*>
                val mainItem = (homeState.value as HomeState).menu.mainItems.firstOrNull {
                    (it as MenuItem).section == selectedSection.value as NavCustomMenuSection
                } as MenuItem?
                val mainTitle = mainItem?.title
                if (mainTitle != null) {
                    title = mainTitle
                } else {
                    val moreItem = (homeState.value as HomeState).menu.moreItems.firstOrNull {
                        (it as MenuItem).section == selectedSection.value as NavCustomMenuSection
                    } as MenuItem?
                    if (moreItem != null) {
                        title = moreItem.title
                    }
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-792517549)
                val toolbarTitle = title ?: com.bumptech.glide.d_2.C0(2131953109, composerImpl)
                composerImpl.end(false)
                ToolbarComposables.toolbar(
                    0, 12, null, composerImpl, null, toolbarTitle, ParameterLambda(23, f2 as HomeActivity)
                )
            }

            13 -> {
                // f1 is the AccountViewModel, f2 the Activity and f3 the Context. Every callback
                // the profile screen receives is built from these three and told apart by its kind
                // number.
                val accountViewModel = f1 as AccountViewModel
                val activity = f2 as Activity
                val context = f3 as Context
                ProfileScreens.profileScreen(
                    accountViewModel,
                    activity,
                    ContextAction(context, 10),
                    ContextAction(context, 11),
                    AccountContextAction(context, 24, accountViewModel),
                    ContextCallback(context, 10),
                    ContextCallback(context, 11),
                    ContextAction(context, 12),
                    ProfileAction(context, accountViewModel, 1),
                    ContextCallback(context, 12),
                    ContextCallback(context, 13),
                    ContextCallback(context, 8),
                    ContextCallback(context, 9),
                    ActivityAction(activity, 9),
                    ProfileAction(context, accountViewModel, 0),
                    composer,
                    72,
                    0
                )
            }

            15 -> {
                CommonComposables.redeemScreen(
                    f3 as RedeemViewData,
                    null,
                    NavigateAction(f2 as NavController, f1 as Function0<*>, 7),
                    composer,
                    0,
                    2
                )
            }

            18 -> {
                DetailScreens.detailScreen(
                    f2 as String, false, null, f1 as Function0<*>, ContextCallback(f3 as Context, 15), composer, 0, 6
                )
            }

            19 -> {
                CommonComposables.overviewScreen(
                    f3 as OverviewState, f1 as Function0<*>, f2 as Function0<*>, composer, 8
                )
            }

            20 -> {
                val arguments = entry.arguments
                // A missing bundle gives an empty template id and false for both flags. With a
                // bundle present, isMyProgram is read with an explicit false default and
                // programIsFavorite with Bundle.getBoolean's own false default, so both are false
                // when their key is absent.
                val programTemplateId = arguments?.getString("programTemplateId") ?: ""
                val navController = f2 as NavController
                ProgramScreens.programScreen(
                    programTemplateId,
                    if (arguments != null) arguments.getBoolean("programIsFavorite") else false,
                    if (arguments != null) arguments.getBoolean("isMyProgram", false) else isMyProgramDefault,
                    NavigateAction(navController, f1 as Function0<*>, 18),
                    NavCallback(navController, 11),
                    ProgramNavigationAction(navController),
                    ContextCallback(f3 as Context, 17),
                    null,
                    composer,
                    0,
                    128
                )
            }

            else -> {
                // Reached for id 21 and for any other id routed here. f3 is the title string, f1
                // the back action, and the navigation action wraps the NavController from f2.
                SharedComposables.sharedScreen(
                    f3 as String, f1 as Function0<*>, null, NavControllerAction(f2 as NavController, 13),
                    composer, 0, 4
                )
            }
        }
    }

    /**
     * Called for ids 6, 8, 14, 16 and 22; 22 ends in else. Every branch skips when changed and
     * 0x51 equals 16 and the composer is skipping.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (id) {
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val background = kotlin.jvm.internal.k_2.j(2131100406, composer)
                val rectangle = RectangleShape
                val contentModifier = modifier.background(androidx.compose.ui.graphics.Color(background.toULong()), rectangle)
                // The field's text comes from the MutableState in f1, cast to String, so that
                // state has to hold a String. The ScreenContent passed with the field carries the
                // FilterModel from f3, the items from f2 and the same state.
                val searchText = f1 as MutableState<Any?>
                val filterModel = f3 as FilterModel
                val items = f2 as List<*>

                // Column node
                val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as ComposerImpl
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap()
                val columnModifier = (composer).materialize(contentModifier)
                val nodeFactory = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(columnLocals, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)

                val padding = 16f
                CommonComponents.searchField(
                    modifier.padding(horizontal = padding.dp, vertical = padding.dp).background(androidx.compose.ui.graphics.Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle),
                    "",
                    searchText.value as String,
                    com.bumptech.glide.d_2.C0(2131953425, composer),
                    ScreenContent(filterModel, items, searchText, 2),
                    false,
                    null,
                    composer,
                    48,
                    96
                )
                ToolbarComposables.separator(null, 0, 0.0f, composer, 0, 7)
                androidx.compose.foundation.layout.a_2.f(modifier.height(8f.dp), composer)
                // Closes the column node opened above; the field, the separator and the element
                // after it are its children.
                composerImpl.end(true)
            }

            8 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Id 8 adds no background of its own. The search field spans the full width with
                // 16 dp side padding, and its ScreenContent carries the PollsViewModel from f3,
                // the PollDataItem from f2 and the text state from f1.
                val fieldModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 0.0f.dp)
                val searchText = f1 as MutableState<Any?>
                CommonComponents.searchField(
                    fieldModifier,
                    "",
                    searchText.value as String,
                    com.bumptech.glide.d_2.C0(2131953433, composer),
                    ScreenContent(f3 as PollsViewModel, f2 as PollDataItem, searchText, 3),
                    false,
                    null,
                    composer,
                    54,
                    96
                )
            }

            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                CommonComposables.filterRow(
                    null, f3 as Function1<*, *>, f2 as Function1<*, *>, f1 as Function0<*>, null, composer, 0, 17
                )
            }

            16 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The last argument, 0 or (0 shl 6), evaluates to 0, so shopHighlights is passed
                // no changed bits.
                CommonComposables.shopHighlights(
                    f1 as ShopHighlightsProducts,
                    f3 as Function1<*, *>,
                    f2 as Currency,
                    composer,
                    0 or (0 shl 6)
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The else branch, reached by id 22 and any other id routed here, draws one
                // fitness-objective section. f1 is a map entry from an objective to its exercises,
                // f3 the selected name and f2 the selection handler; the objective's enum name
                // becomes the section name.
                val objectiveEntry = f1 as Map.Entry<*, *>
                val name = (objectiveEntry.key as FitnessObjective).name
                val selectedName = f3 as String
                val exercises = objectiveEntry.value as List<*>
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(88893246)
                val onSelect = f2 as Function1<*, *>
                val selectChanged = composerImpl.changed(onSelect)
                // The SelectionCallback wrapping f2 is remembered and rebuilt only when f2 changes
                // or the slot is still empty.
                var selectAction = composerImpl.rememberedValue()
                if (selectChanged || selectAction === androidx.compose.runtime.Composer.Empty) {
                    selectAction = SelectionCallback(1, onSelect)
                    composerImpl.updateRememberedValue(selectAction)
                }
                composerImpl.end(false)
                WorkoutComposables.objectiveSection(
                    name, selectedName, exercises, selectAction as Function1<*, *>, composerImpl, 512
                )
            }
        }
    }

    /**
     * Entry point for every id. For destination ids the third argument is still cast to Number and
     * converted, so a value of another type throws, but the result is not used. Ids 10 and 17 and
     * any id above 22 fall through to columnContent, whose else branch draws the save-options
     * sheet.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
        when (id) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            1 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            2 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())

            3 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            4 -> columnContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())

            5 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())

            6 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

            7 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // Id 7 draws caption text, with maxLines taken from the number in f3. A
                // TextLayoutCallback holding f2 and f3 is remembered the first time and then
                // reused, because nothing keys it, and it is passed as the text's layout callback.
                val style = CommonComposables.captionStyle(composer)
                val maxLinesState = f3 as MutableState<Any?>
                val maxLines = (maxLinesState.value as Number).toInt()
                val text = f1 as String
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(735726888)
                val overflowState = f2 as MutableState<Any?>
                var onTextLayout = composerImpl.rememberedValue()
                if (onTextLayout === androidx.compose.runtime.Composer.Empty) {
                    onTextLayout = TextLayoutCallback(overflowState, maxLinesState, 0)
                    composerImpl.updateRememberedValue(onTextLayout)
                }
                composerImpl.end(false)
                S.U2_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0,
                    onTextLayout as ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style, composerImpl, 0, 196656, 22526
                )
            }

            8 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

            9 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            11 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            12 -> paddingContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())

            13 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            14 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

            15 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            16 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

            18 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            19 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            20 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            21 -> {
                val entry = p1 as NavBackStackEntry
                val composer = p2 as Composer
                (p3 as Number).toInt()
                navigationContent(entry, composer)
            }

            22 -> lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())

            else -> columnContent(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }
}
