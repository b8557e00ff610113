@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.screens

import app.login.access.UiCallbackLambda as FragmentCallback
import android.net.Uri
import androidx.compose.foundation.layout.FillElement
//region needs appscreens/AppScreens.kt
import appscreens.AppScreens
//endregion
import app.dispatch.DispatchFunction0 as ActivityCallback
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.customapp.toQRCustomTabMenu
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
//region needs com/zalnerix/health/ui/fragments/WeightDetailsFragment.kt
import com.zalnerix.health.ui.fragments.WeightDetailsFragment
//endregion
//region needs com/zalnerix/health/ui/fragments/WeightDetailsProFragment.kt
import com.zalnerix.health.ui.fragments.WeightDetailsProFragment
//endregion
//region needs com/zalnerix/icebreaker/activities/ConfigSettingsIcebreakerActivity.java
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
//endregion
//region needs com/zalnerix/login/acciona/AccionaLoginFragment.kt
import com.zalnerix.login.acciona.AccionaLoginFragment
//endregion
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
//region needs com/zalnerix/login/fragment/TermsConditionsFragment.java
import com.zalnerix.login.fragment.TermsConditionsFragment
//endregion
//region needs com/zalnerix/qr/ui/QrActivity.kt
import com.zalnerix.qr.ui.QrActivity
//endregion
//region needs com/zalnerix/settings/ui/BiometryDataManagementFragment.java
import com.zalnerix.settings.ui.BiometryDataManagementFragment
//endregion
//region needs com/zalnerix/settings/ui/UserInvitedCorporateFragment.java
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
//endregion
//region needs com/zalnerix/training/calendar/fragment/BookedActivityDetailsFragment.kt
import com.zalnerix.training.calendar.fragment.BookedActivityDetailsFragment
//endregion
import com.zalnerix.workout.activities.ProgramsActivity
//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
//endregion
//region needs common/Utils.java
import common.Utils
//endregion
//region needs components/Components.kt
import components.Components
//endregion
import app.core.ComposeHelpers
//region needs contexts/ContextElement.kt
import contexts.ContextElement
//endregion
//region needs design/DesignSystem.kt
import design.DesignSystem
//endregion
//region needs graphics/Shapes.kt
import graphics.Shapes
//endregion
import app.ui.callbacks.ScreenActionHandler as FragmentAction
//region needs app/workout5/BackHeaderViewHolder.java
import app.workout5.BackHeaderViewHolder as InfoSheetState
//endregion
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.jvm.internal.Lambda
import lambdas.BinaryFunction
import lambdas.NullaryFunction
import androidx.compose.foundation.layout.RowScope
//region needs lists/EmptyListObject.kt
import lists.EmptyListObject
//endregion
//region needs material/Texts.kt
import material.Texts
//endregion
//region needs measure/ScaleModes.kt
import measure.ScaleModes
//endregion
import androidx.compose.ui.Alignment
//region needs modifiers/Modifiers.kt
import modifiers.Modifiers
//endregion
//region needs modifiers/UiModifierCompanion.kt
import modifiers.UiModifierCompanion
//endregion
import navigation.AppNavigator
import app.home.ui2.HomeActionLambda as ProgramAction
//region needs nodes/UiNodeOps.java
import nodes.UiNodeOps
//endregion
import runtime.ComposerDefaults
import runtime.UiApplier
import runtime.UiComposer
import runtime.UiComposerImpl
//region needs app/workout/nav/SelfAssignedWorkoutKt.java
import app.workout.nav.SelfAssignedWorkoutKt
//endregion
import settings.SettingsScreens
//region needs shapes/RoundedOutline.kt
import shapes.RoundedOutline
//endregion
//region needs shared/ColorFilters.kt
import shared.ColorFilters
//endregion
import kotlin.Unit
//region needs stdlib/ValuePair.kt
import stdlib.ValuePair
//endregion
//region needs support/TaskJob.kt
import support.JobKey
//endregion
//region needs support/Painters.kt
import support.Painters
//endregion
//region needs support/TaskJob.kt
import support.TaskJob
//endregion
//region needs theme/AppThemeViewModel.kt
import theme.AppThemeViewModel
//endregion
//region needs toolbar/ToolbarState.kt
import toolbar.ToolbarState
//endregion
//region needs widgetkit/Widgets.kt
import widgetkit.Widgets
//endregion
import widgets.CommonComposables
//region needs app/workout2/SelfAssignedWorkoutsUiState.java
import app.workout2.SelfAssignedWorkoutsUiState as SelfAssignedListState
//endregion
import app.lifecycle.MultiActionLambda as ActivityAction
import app.workout.callbacks.ProgramsActivityLambda as ProgramsCallback
//region needs app/workout/callbacks/SelfAssignedLambda.kt
import app.workout.callbacks.SelfAssignedLambda as SelfAssignedCallback
//endregion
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
class ScreenContent(val kind: Int, val target: Any?) : Lambda<Any?>(2), BinaryFunction {

    fun renderContent(composer: UiComposer, changed: Int) {
        val centerHorizontally = Alignment.CenterHorizontally
        val empty = ComposerDefaults.EMPTY
//region needs modifiers/UiModifierCompanion.kt
        val modifier = UiModifierCompanion.INSTANCE
//endregion
        when (kind) {
            //region needs com/zalnerix/health/ui/fragments/WeightDetailsFragment.kt components/Components.kt app/compose/screens/WeightDetailsActions.kt
            0 -> {
                // If bits 0, 1 and 3 of changed give exactly 2, the inputs are unchanged since the
                // last pass. In that case, if the composer may skip, the whole group is left as it
                // was and nothing below runs.
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as WeightDetailsFragment
                val state = fragment.viewModel.value as WeightDetailsFragmentArgs
                Components.weightScreen(
                    state.basculeWeightData,
                    null,
                    WeightDetailsAction(fragment, 0),
                    WeightDetailsAction(fragment, 1),
                    WeightDetailsAction(fragment, 2),
                    composer,
                    0,
                    2,
                )
            }
            //endregion
            //region needs com/zalnerix/health/ui/fragments/WeightDetailsProFragment.kt appscreens/AppScreens.kt app/compose/screens/WeightDetailsActions.kt
            1 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as WeightDetailsProFragment
                val state = fragment.viewModel.value as WeightDetailsProFragmentArgs
                AppScreens.weightProScreen(
                    state.weightData,
                    WeightDetailsProAction(fragment, 0),
                    WeightDetailsProAction(fragment, 1),
                    WeightDetailsProAction(fragment, 2),
                    null,
                    composer,
                    0,
                    16,
                )
            }
            //endregion
            //region needs com/zalnerix/icebreaker/activities/ConfigSettingsIcebreakerActivity.java
            3 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer)
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(-1205265989)
                val activity = target as ConfigSettingsIcebreakerActivity
                val activityChanged = impl.changed(activity)
                // The callback is built again only when the activity instance changes, or on the
                // first pass when nothing has been remembered yet. Otherwise the same lambda is
                // reused, so the screen is not recomposed because of a new instance.
                var callback = impl.rememberedValue()
                if (activityChanged || callback === empty) {
                    callback = ActivityCallback(24, activity)
                    impl.updateRememberedValue(callback)
                }
                val onAction = callback as NullaryFunction
                impl.end(false)
                SettingsScreens.icebreakerScreen(navController, onAction, impl, 8)
            }
            //endregion
            //region needs com/zalnerix/login/fragment/TermsConditionsFragment.java design/DesignSystem.kt
            7 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = target as TermsConditionsFragment
                DesignSystem.termsScreen(FragmentCallback(2, fragment), FragmentAction(26, fragment), null, composer, 0, 4)
            }
            //endregion
            //region needs com/zalnerix/qr/ui/QrActivity.kt theme/AppThemeViewModel.kt widgetkit/Widgets.kt lists/EmptyListObject.kt
            8 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val activity = target as QrActivity
                val stringExtra = activity.intent.getStringExtra("TITLE_QR_KEY")
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(-1864522975)
                // If the launching intent has no "TITLE_QR_KEY" extra, the title falls back to a
                // string resource.
                val title = stringExtra ?: com.bumptech.glide.d_2.C0(2131953115, impl)
                impl.end(false)
                val themeViewModel = activity.themeViewModel
                val customApp = (themeViewModel.value as AppThemeViewModel).customization.customApp
                // With no custom app configuration, or with no QR entries in it, the screen
                // receives an empty tab list rather than null.
                val tabs = customApp?.qrs?.toQRCustomTabMenu() ?: EmptyListObject.INSTANCE
                val navController = com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), impl)
                val color = (themeViewModel.value as AppThemeViewModel).customization.primaryColor(impl)
                Widgets.qrScreen(navController, title, false, tabs, color, FragmentCallback(8, activity), impl, 4488)
            }
            //endregion
            //region needs com/zalnerix/settings/ui/BiometryDataManagementFragment.java
            10 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(1283677236)
                val fragment = target as BiometryDataManagementFragment
                val fragmentChanged = impl.changed(fragment)
                var callback = impl.rememberedValue()
                // This uses the same rule as above. The remembered callback is replaced only when
                // the fragment changes or nothing was stored yet.
                if (fragmentChanged || callback === empty) {
                    callback = FragmentCallback(16, fragment)
                    impl.updateRememberedValue(callback)
                }
                val onAction = callback as NullaryFunction
                impl.end(false)
                SettingsScreens.biometryDataScreen(onAction, null, null, impl, 0, 6)
            }
            //endregion
            //region needs com/zalnerix/settings/ui/UserInvitedCorporateFragment.java appscreens/AppScreens.kt
            11 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer)
                val impl = composer as UiComposerImpl
                impl.startReplaceGroup(660196967)
                val fragment = target as UserInvitedCorporateFragment
                val fragmentChanged = impl.changed(fragment)
                var callback = impl.rememberedValue()
                // The callback stays stable across recompositions unless the fragment instance
                // changes.
                if (fragmentChanged || callback === empty) {
                    callback = FragmentCallback(17, fragment)
                    impl.updateRememberedValue(callback)
                }
                val onAction = callback as NullaryFunction
                impl.end(false)
                AppScreens.invitedCorporateScreen(navController, onAction, impl, 8)
            }
            //endregion
            14 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                // With no program id, the activity finishes instead of showing a screen that would
                // have nothing to load.
                val activities = target as ProgramsActivity
                (activities.programId.value as String?)?.let { value ->
                    CommonComposables.programsScreen(
                        com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer),
                        ProgramsCallback(1, activities),
                        ProgramsCallback(2, activities),
                        ProgramAction(activities, 13, value),
                        value,
                        composer,
                        8,
                    )
                    // The Unit result only keeps the finish fallback from also running after the
                    // screen has been drawn.
                    Unit
                } ?: run { activities.finish() }
            }
            //region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt app/workout/callbacks/SelfAssignedLambda.kt app/workout/nav/SelfAssignedWorkoutKt.java
            15 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<AppNavigator>(), composer)
                val activity = target as SelfAssignedWorkoutListActivity
                val primaryAction = SelfAssignedCallback(activity, 0)
                val secondaryAction = SelfAssignedCallback(activity, 1)
                val extraAction = ActivityAction(23, activity)
                SelfAssignedWorkoutKt.showSelfAssignedWorkoutListScreen(
                    navController,
                    primaryAction,
                    secondaryAction,
                    extraAction,
                    activity.viewModel,
                    composer,
                    32776,
                )
            }
            //endregion
            //region needs app/workout5/BackHeaderViewHolder.java design/DesignSystem.kt material/Texts.kt modifiers/Modifiers.kt nodes/UiNodeOps.java toolbar/ToolbarState.kt
            16 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val sheet = target as InfoSheetState
                val columnPolicy = A.A_2.a(Arrangement.Top, centerHorizontally, composer, 0)
                val impl = composer as UiComposerImpl
                val hash = impl.compoundKeyHash
                val localValues = impl.currentLocalValues()
                val materialized = Modifiers.materialize(composer, modifier)
                val factory = UiNodeOps.factory
                // Emit the column node
                if (impl.applier !is UiApplier) {
                    error("Invalid applier")
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, UiNodeOps.setMeasurePolicy)
                Updater<Nothing>(composer).set(localValues, UiNodeOps.setLocalValues)
                val setHash = UiNodeOps.setCompoundKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    ComposeHelpers.applyCompoundKeyHash(hash, impl, hash, setHash)
                }
                Updater<Nothing>(composer).set(materialized, UiNodeOps.setModifier)
                val title = com.bumptech.glide.d_2.C0(2131953355, composer)
                // The sheet's own close handler is passed to the toolbar, so dismissing the sheet
                // stays under the control of whoever built the state.
                val onClose = sheet.onBack
                val titleColor = kotlin.jvm.internal.k_2.j(2131100406, composer)
                DesignSystem.toolbar(
                    ToolbarState(title, true, onClose, false, null, Color(titleColor.toULong()), null, null, 216),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
                val horizontal = 16f
                val textModifier = modifier.padding(horizontal.dp, 36f.dp, horizontal.dp, 32f.dp)
                val bodyStyle = DesignSystem.bodyStyle(composer)
                Texts.text(
                    sheet.text,
                    textModifier,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle,
                    composer,
                    0,
                    0,
                    65532,
                )
                // This closes the column node that holds the toolbar and the message.
                impl.end(true)
            }
            //endregion
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Kind 20 is not named in renderContent. It falls to the else branch there and draws
            // the session summary rows. Kinds 4 and 18 both go to handleUri. Kind 4 acts on a
            // profile view model and 18 on a media view model.
            0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 19, 20 -> {
                renderContent(p1 as UiComposer, (p2 as Number).toInt())
                unit
            }
            else -> unit
        }
    }
}
