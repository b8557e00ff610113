// Left out of the build (README, part F-compose-screens): the kinds of app.compose.screens.ScreenContent that
// nothing in this version creates, moved here unchanged from ScreenContent.kt, which keeps the kinds the app
// creates (0 WeightDetailsFragment, 1 WeightDetailsProFragment, 3 ConfigSettingsIcebreakerActivity, 7
// TermsConditionsFragment, 8 QrActivity, 10 BiometryDataManagementFragment, 11 UserInvitedCorporateFragment,
// 14 ProgramsActivity, 15 SelfAssignedWorkoutListActivity, 16 WorkoutAdapter's back header). These are library
// copies (ktor's header builders, kotlinx.coroutines' flow-invariant check) and screens of other versions
// (health data rows, Acciona login, 2FA access, booked activity, profile media, staff, date-range filter,
// session summary) drawn through classes that stand in no file; they cannot compile.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.screens

import acciona.AccionaAction
import acciona.AccionaCallback
import app.login.access.UiCallbackLambda as FragmentCallback
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
import appscreens.AppScreens
import booking.BookedActivityUiState
import callbacks.ActivityCallback
import cards.ExerciseCards
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.login.acciona.AccionaLoginFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import common.Utils
import components.Components
import app.core.ComposeHelpers
import contexts.ContextElement
import design.DesignSystem
import flows.CheckedCollector
import graphics.Shapes
import app.ui.callbacks.ScreenActionHandler as FragmentAction
import headerlists.HeadersBuilder
import health.HealthDataType
import imaging.AspectMode
import info.InfoSheetState
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.jvm.internal.Lambda
import lambdas.BinaryFunction
import lambdas.NullaryFunction
import androidx.compose.foundation.layout.RowScope
import lists.EmptyListObject
import material.Texts
import measure.ScaleModes
import media.HandleMediaTask
import media.MediaViewModel
import androidx.compose.ui.Alignment
import modifiers.Modifiers
import modifiers.UiModifierCompanion
import navigation.AppNavigator
import navigationactions.ProgramAction
import nodes.UiNodeOps
import profile.ProfileViewModel
import requests.RequestBuilder
import runtime.ComposerDefaults
import runtime.UiApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import scopes.ScopedCoroutine
import selfassigned.SelfAssignedListScreen
import sessions.SessionSummary
import settings.SettingsScreens
import shapes.RoundedOutline
import shared.ColorFilters
import staff.StaffViewModel
import staff.ToggleStaffTask
import kotlin.Unit
import stdlib.ValuePair
import support.JobKey
import support.Painters
import support.TaskJob
import theme.AppThemeViewModel
import toolbar.MediaAction
import toolbar.ToolbarState
import widgetkit.Widgets
import widgets.CommonComposables
import workout.ApplyDateRangeTask
import workout.DateRangeFilterViewModel
import workout.SelfAssignedListState
import workoutactions.ActivityAction
import workoutcallbacks.ProgramsCallback
import workoutcallbacks.SelfAssignedCallback
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.alpha
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Composable contents and callbacks selected by [kind], each acting on [target].
class ScreenContentLeftOutCases(val kind: Int, val target: Any?) {

    /**
     * Draws the content chosen by kind, using target as that kind's data. Kinds 2, 5, 6, 12, 13
     * and 19 each have a branch, and any other kind draws the session summary rows. Each branch
     * casts target to its own type before using it, so a kind paired with the wrong target throws
     * ClassCastException during composition.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        val centerHorizontally = Alignment.CenterHorizontally
        val empty = ComposerDefaults.EMPTY
        val modifier = UiModifierCompanion.INSTANCE
        when (kind) {
            2 -> {
                // When the masked change bits equal 2 (nothing reported as changed) and the
                // composer is skipping, the branch jumps to its group end and returns. The output
                // of the previous composition then stays as it was, and none of the calls below
                // run.
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fillWidth = modifier.fillMaxWidth(1.0f)
                // For kind 2, target maps each HealthDataType to a number. Every entry becomes one
                // row, in the map's iteration order, so an empty map draws only the column and the
                // spacer after it.
                val values = target as Map<*, *>
                val columnPolicy = A.A_2.a(Arrangement.Top, centerHorizontally, composer, 0)
                val impl = composer as UiComposerImpl
                val hash = impl.compoundKeyHash
                val localValues = impl.currentLocalValues()
                val materialized = Modifiers.materialize(composer, fillWidth)
                val factory = UiNodeOps.factory
                // Emit the column node
                if (impl.applier !is UiApplier) {
                    error("Invalid applier")
                }
                // The reusable node is started first. On the first composition (inserting) a new
                // node is created from the factory; on later compositions the existing node is
                // reused in place.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // These updates apply to the node just created or reused, so they must follow
                // createNode/useNode. The measure policy and local values come first, then the key
                // hash, then the modifier.
                Updater<Nothing>(composer).set(columnPolicy, UiNodeOps.setMeasurePolicy)
                Updater<Nothing>(composer).set(localValues, UiNodeOps.setLocalValues)
                val setHash = UiNodeOps.setCompoundKeyHash
                // The key hash is written only on insertion or when the remembered value differs.
                // For example, a remembered 17 with a current 17 skips the write, while a
                // remembered 17 with a current 42 writes 42.
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.applyCompoundKeyHash(hash, impl, hash, setHash)
                }
                Updater<Nothing>(composer).set(materialized, UiNodeOps.setModifier)
                // This replace group wraps the loop so the number of rows can change between
                // compositions; the end(false) after the loop closes it.
                impl.startReplaceGroup(707741587)
                for (entry in values.entries) {
                    val rowWidth = modifier.fillMaxWidth(1.0f)
                    val padding = 16f
                    // Each row fills the width, has 16 dp top and 8 dp bottom padding, and then 16
                    // dp horizontal padding inside that.
                    val rowModifier = rowWidth.padding(0.0f.dp, padding.dp, 0.0f.dp, 8f.dp).padding(horizontal = padding.dp, vertical = 0.0f.dp)
                    val type = entry.key as HealthDataType
                    impl.startReplaceGroup(-1890972647)
                    // Each of the three type ordinals picks its own icon resource. An ordinal
                    // outside 0 to 2 throws NoWhenBranchMatchedException, so a new HealthDataType
                    // constant needs an arm here and in the two lookups below.
                    val iconRes = when (type.ordinal) {
                        0 -> 2131231007
                        1 -> 2131231201
                        2 -> 2131231072
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val painter = Painters.load(iconRes, impl, 0)
                    impl.end(false)
                    impl.startReplaceGroup(413901690)
                    val titleRes = when (type.ordinal) {
                        0 -> 2131952939
                        1 -> 2131953524
                        2 -> 2131952751
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val titleText = com.bumptech.glide.d_2.C0(titleRes, impl)
                    impl.end(false)
                    // The value must be a Number and is truncated to Int, so 72.9 shows as 72.
                    val intValue = (entry.value as Number).toInt()
                    impl.startReplaceGroup(-291985218)
                    // Every arm opens and closes its own replace group with a distinct key.
                    // Ordinals 0 and 1 format through Widgets.formatValue. Ordinal 2 shows a
                    // percentage, where "%%" is a literal percent sign, so 45 becomes "45 %".
                    val dataText: String = when (type.ordinal) {
                        0 -> {
                            impl.startReplaceGroup(1089110199)
                            val text = Widgets.formatValue(intValue, impl)
                            impl.end(false)
                            text
                        }
                        1 -> {
                            impl.startReplaceGroup(1089105175)
                            val text = Widgets.formatValue(intValue, impl)
                            impl.end(false)
                            text
                        }
                        2 -> {
                            impl.startReplaceGroup(1089107558)
                            // The group is closed before formatting because String.format reads
                            // nothing from the composer.
                            impl.end(false)
                            String.format(Locale.getDefault(), "%d %%", intValue)
                        }
                        else -> {
                            impl.startReplaceGroup(1088960571)
                            impl.end(false)
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // This closes the group opened around the value lookup; end(false) closes
                    // replace groups and end(true) closes nodes.
                    impl.end(false)
                    Widgets.healthDataRow(rowModifier, painter, titleText, dataText, composer, 70, 0)
                }
                impl.end(false)
                androidx.compose.foundation.layout.a_2.f(modifier.height(8f.dp), composer)
                // This closes the column node started above; the rows and the spacer are its
                // children.
                impl.end(true)
            }
            5 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // For kind 5, target is the login fragment. The screen gets two callbacks (kinds 0
                // and 1) and one action (kind 4), all bound to that same fragment.
                val fragment = target as AccionaLoginFragment
                Utils.accionaLoginScreen(
                    com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer),
                    AccionaCallback(fragment, 0),
                    AccionaCallback(fragment, 1),
                    AccionaAction(fragment, 4),
                    composer,
                    8,
                )
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer)
                val fragment = target as ConfigVerifyAccess2faFragment
                // For kind 6, the verify-access screen takes its two colours from the fragment's
                // theme customization: primaryColor is the customization's background colour and
                // secondaryColor its text colour. verifyViewModel() is called once for each
                // colour.
                Components.verifyAccessScreen(
                    navController,
                    false,
                    fragment.verifyViewModel().theme.customization.primaryColor(composer),
                    fragment.verifyViewModel().theme.customization.secondaryColor(composer),
                    FragmentCallback(0, fragment),
                    FragmentAction(24, fragment),
                    composer,
                    8,
                    2,
                )
            }
            12 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as BookedActivityDetailsFragment
                // The fragment's viewModel value must be a BookedActivityUiState; only its
                // activity reaches the screen. The theme view model's value is read twice, once
                // for each colour.
                val state = fragment.viewModel.value as BookedActivityUiState
                val themeViewModel = fragment.themeViewModel
                val primaryColor = (themeViewModel.value as AppThemeViewModel).customization.primaryColor(composer)
                val secondaryColor = (themeViewModel.value as AppThemeViewModel).customization.secondaryColor(composer)
                val onAction = FragmentCallback(19, fragment)
                AppScreens.bookedActivityScreen(
                    2131952417,
                    state.activity,
                    primaryColor,
                    secondaryColor,
                    onAction,
                    composer,
                    0 shl 3,
                )
            }
            13 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val video = target as Video
                // A free video is drawn at full opacity. A locked video with a null or empty url
                // is dimmed to 0.4, and a locked video with a url stays at 1.0.
                val alpha = if (video.isFree) 1.0f else {
                    val url = video.url
                    if (url == null || url.length == 0) 0.4f else 1.0f
                }
                val rowModifier = Modifier.fillMaxSize().alpha(alpha)
                // The row holds two boxes weighted 4.8 and 5.2. The weights sum to 10, so the
                // image box takes 48% of the width and the text box 52%.
                val rowPolicy = A.f0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 0)
                val impl = composer as UiComposerImpl
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocalValues()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                val factory = UiNodeOps.factory
                // The applier check is done once and reused for all three nodes this branch emits:
                // the row, the image box and the text box.
                val validApplier = impl.applier is UiApplier
                // Emit the row node
                if (!validApplier) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocalValues = UiNodeOps.setLocalValues
                Updater<Nothing>(composer).set(rowLocals, setLocalValues)
                val setHash = UiNodeOps.setCompoundKeyHash
                // As in the column above, the hash is written only on insertion or when the
                // remembered value has changed.
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    ComposeHelpers.applyCompoundKeyHash(rowHash, impl, rowHash, setHash)
                }
                val setModifier = UiNodeOps.setModifier
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                // The weight comes from the row scope, so it only has meaning on a direct child of
                // the row emitted above.
                val imageBoxModifier = with(rowScope) { modifier.weight(4.8f) }
                val topStart = Alignment.TopStart
                val imageBoxPolicy = A.t_2.e(topStart, false)
                val imageBoxHash = impl.compoundKeyHash
                val imageBoxLocals = impl.currentLocalValues()
                val imageBoxMaterialized = Modifiers.materialize(composer, imageBoxModifier)
                // Emit the image box node
                if (!validApplier) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(imageBoxPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(imageBoxLocals, setLocalValues)
                if (impl.inserting || impl.rememberedValue() != imageBoxHash) {
                    ComposeHelpers.applyCompoundKeyHash(imageBoxHash, impl, imageBoxHash, setHash)
                }
                Updater<Nothing>(composer).set(imageBoxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val imageUrl = video.image.url
                val fillWidth = modifier.fillMaxWidth(1.0f)
                val fillElement: Modifier = Modifier.fillMaxHeight()
                // The image fills the whole box, and the colour resource is painted behind it,
                // where it shows while the remote image is missing.
                val imageModifier = fillWidth.then(fillElement).background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), Shapes.RECTANGLE)
                val crop = ScaleModes.CROP
                CommonComposables.remoteImage(imageModifier, imageUrl, AspectMode.FREE_ASPECT, crop, null, null, composer, 200064, 16)
                impl.startReplaceGroup(-2122476927)
                // The lock badge appears only on videos that are not free. It is 36 dp, sits at
                // the top end shifted 9 dp left and 9 dp down, and is a white circle (50% corners)
                // with 5 dp padding around the icon.
                if (!video.isFree) {
                    val lockPainter = Painters.load(2131231165, composer, 0)
                    val lockModifier = with(boxScope) { modifier.size(36f.dp).align(Alignment.TopEnd) }.absoluteOffset(-9f.dp, 9f.dp)
                    val lockBackground = Color.White.value.toLong()
                    val corner = Components.roundedPercent(50)
                    androidx.compose.foundation.a_2.c(
                        lockPainter,
                        null,
                        lockModifier.background(Color(lockBackground.toULong()), RoundedOutline(corner, corner, corner, corner)).padding(5f.dp),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        56,
                        120,
                    )
                }
                // The first end closes the badge's replace group and the second closes the image
                // box node. The row node stays open so the text box becomes its second child.
                impl.end(false)
                impl.end(true)
                // The text box takes the remaining 5.2 weight and fills the row's height, so the
                // icons at its bottom line up with the image's bottom.
                val textBoxModifier = with(rowScope) { modifier.weight(5.2f) }.then(fillElement)
                val textBoxPolicy = A.t_2.e(topStart, false)
                val textBoxHash = impl.compoundKeyHash
                val textBoxLocals = impl.currentLocalValues()
                val textBoxMaterialized = Modifiers.materialize(composer, textBoxModifier)
                // Emit the text box node
                if (!validApplier) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(textBoxPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(textBoxLocals, setLocalValues)
                if (impl.inserting || impl.rememberedValue() != textBoxHash) {
                    ComposeHelpers.applyCompoundKeyHash(textBoxHash, impl, textBoxHash, setHash)
                }
                Updater<Nothing>(composer).set(textBoxMaterialized, setModifier)
                // A video without a title shows a fixed fallback text instead of an empty line.
                val titleText = video.title ?: "Title not found"
                val titleStyle = DesignSystem.cardTitleStyle(composer)
                val endPadding = 12f
                Texts.text(
                    titleText,
                    with(boxScope) { modifier.padding(13f.dp, 8f.dp, endPadding.dp, 2f.dp).align(topStart) },
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 4, 0, null,
                    titleStyle,
                    composer,
                    0,
                    3072,
                    57340,
                )
                // The medal icon sits at the bottom start of the text box: 38 dp in size, padded
                // 10 dp from the start and 6 dp from the bottom.
                val medalPainter = Painters.load(2131231163, composer, 0)
                val iconSize = 38f
                androidx.compose.foundation.a_2.c(
                    medalPainter,
                    null,
                    with(boxScope) { modifier.size(iconSize.dp).padding(10f.dp, 0.0f.dp, 0.0f.dp, 6f.dp).align(Alignment.BottomStart) },
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    120,
                )
                impl.startReplaceGroup(-2122426550)
                // The check icon appears only for validated videos, at the bottom end, padded by
                // the same 12 dp used at the title's end and tinted with a colour resource.
                if (video.isValidated) {
                    val checkPainter = Painters.load(2131231030, composer, 0)
                    val checkModifier = with(boxScope) { modifier.size(iconSize.dp).padding(0.0f.dp, 0.0f.dp, endPadding.dp, 0.0f.dp).align(Alignment.BottomEnd) }
                    androidx.compose.foundation.a_2.c(
                        checkPainter,
                        null,
                        checkModifier,
                        null,
                        null,
                        0.0f,
                        ColorFilters.tint(5, kotlin.jvm.internal.k_2.j(2131100378, composer)),
                        composer,
                        56,
                        56,
                    )
                }
                // Three scopes are still open at this point: the check icon's replace group, the
                // text box node and the row node.
                ComposeHelpers.endNodes(impl, false, true, true)
            }
            19 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val item = target as SelfAssignedListItem
                // For kind 19, only the item's name and favourite flag reach the card; no callback
                // is attached here.
                ExerciseCards.selfAssignedItem(item.name, item.isFavorite, composer, 0, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val padding = 4f
                val nameModifier = modifier.padding(horizontal = 0.0f.dp, vertical = padding.dp)
                // Any other kind reads target as a nullable SessionSummary. A null summary still
                // draws the name, category and description rows, each with an empty value and 4 dp
                // vertical padding.
                val summary = target as SessionSummary?
                Components.infoRow(nameModifier, summary?.name ?: "", com.bumptech.glide.d_2.C0(2131952697, composer), "", composer, 3078, 0)
                val categoryModifier = modifier.padding(horizontal = 0.0f.dp, vertical = padding.dp)
                Components.infoRow(categoryModifier, summary?.category ?: "", com.bumptech.glide.d_2.C0(2131952919, composer), "", composer, 3078, 0)
                val descriptionModifier = modifier.padding(horizontal = 0.0f.dp, vertical = padding.dp)
                Components.infoRow(descriptionModifier, summary?.description ?: "", com.bumptech.glide.d_2.C0(2131952748, composer), "", composer, 3078, 0)
                // The amount row is drawn only when the summary has an amount. Its unit shows only
                // when the quantity is non-null and not zero, so a quantity of 0.0 leaves the unit
                // text empty.
                if (summary != null && summary.hasAmount) {
                    val amountModifier = modifier.padding(horizontal = 0.0f.dp, vertical = padding.dp)
                    val amountText = Widgets.formatAmount(summary.amount)
                    val amountLabel = com.bumptech.glide.d_2.C0(2131952739, composer)
                    val impl = composer as UiComposerImpl
                    // The replace group wraps the unit lookup because the string resource is read
                    // on some compositions and not on others.
                    impl.startReplaceGroup(230586957)
                    val quantity = summary.quantity
                    val unitText = if (quantity != null && quantity != 0.0) {
                        com.bumptech.glide.d_2.C0(summary.unit.abbreviation, impl)
                    } else {
                        ""
                    }
                    impl.end(false)
                    Components.infoRow(amountModifier, amountText, amountLabel, unitText, impl, 6, 0)
                }
            }
        }
    }

    /**
     * For kind 4, the uri is stored on ProfileViewModel and its state is updated; action is not
     * used. Every other kind, including 18 from invoke, launches a HandleMediaTask that carries
     * the view model, the action and the uri.
     */
    fun handleUri(action: MediaAction, uri: Uri) {
        when (kind) {
            4 -> {
                val viewModel = target as ProfileViewModel
                viewModel.selectedUri = uri
                viewModel.updateState()
            }
            else -> {
                val viewModel = target as MediaViewModel
                Utils.launch(viewModel.viewModelScope, null, null, HandleMediaTask(viewModel, action, uri, null), 3)
            }
        }
    }

    /**
     * For kind 22, the values are appended under name to the RequestBuilder's headers. Any other
     * kind, which means 23 as invoke calls it, appends them to the HeadersBuilder itself.
     */
    fun putValues(name: String, values: List<*>) {
        when (kind) {
            22 -> (target as RequestBuilder).headers.appendAll(values, name)
            else -> (target as HeadersBuilder).appendAll(values, name)
        }
    }

    /**
     * Acts as a two-argument callback chosen by kind. Each named kind returns Unit; the remaining
     * kind folds coroutine context elements and returns a count.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Kinds 4 and 18 share handleUri, which tells them apart again by kind.
            4, 18 -> {
                handleUri(p1 as MediaAction, p2 as Uri)
                unit
            }
            9 -> {
                val idStaff = p1 as String
                val selected = p2 as Boolean
                val viewModel = target as StaffViewModel
                // The staff id and its new selected flag are handed to a ToggleStaffTask launched
                // in the view model's scope.
                Utils.launch(viewModel.viewModelScope, null, null, ToggleStaffTask(selected, viewModel, idStaff, null), 3)
                unit
            }
            17 -> {
                val optionSelected = p1 as String
                val rangeDate = p2 as ValuePair
                val viewModel = target as DateRangeFilterViewModel
                Utils.launch(viewModel.viewModelScope, null, null, ApplyDateRangeTask(viewModel, optionSelected, rangeDate, null), 3)
                unit
            }
            21 -> {
                (target as HttpURLConnection).addRequestProperty(p1 as String, p2 as String)
                unit
            }
            22, 23 -> {
                putValues(p1 as String, p2 as List<*>)
                unit
            }
            else -> {
                // Counts context elements, rejecting emissions from a job other than the collecting one
                val count = (p1 as Number).toInt()
                val element = p2 as ContextElement
                val key = element.key
                val collected = (target as CheckedCollector).collectContext.get(key)
                // For the Job element, the loop walks from the emitting job up through its
                // parents. It stops at the first job that is the collector's job or is not a
                // ScopedCoroutine. For example, a scoped job whose parent is the collector's job
                // resolves to the collector's job and passes. A plain job other than the
                // collector's fails the check. Running out of parents gives null, which passes
                // only when the collector has no job either.
                if (key === JobKey.KEY) {
                    val collectJob = collected as TaskJob?
                    var emissionJob: TaskJob? = null
                    var job = element as TaskJob?
                    while (job != null) {
                        if (job === collectJob || job !is ScopedCoroutine) {
                            emissionJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // The Job element adds one only when the collector has a job, so a count of 3
                    // becomes 4 with a job and stays 3 without one.
                    return if (collectJob != null) count + 1 else count
                }
                // For any other key, the identical element instance adds one. A different instance
                // returns Int.MIN_VALUE, and later elements add at most one each, so the count
                // cannot climb back to a matching value.
                if (element !== collected) Int.MIN_VALUE else count + 1
            }
            else -> unit
        }
    }
}
