/*
 * Bundles several small two-argument callbacks in one class: the integer kind picks the behavior
 * and captured holds the one object that behavior needs. Calls enter through invoke, which sends
 * kinds 21 and 22 to selectSpeakerphone with a list of audio devices and every other kind to
 * renderContent with a Composer and its change flags. Most rendering branches first offer to skip,
 * then build callbacks from captured and pass them with the composer to a screen-level composable.
 * Each branch casts captured without a check, so a kind paired with the wrong object throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import android.graphics.RectF
import androidx.compose.runtime.Composer
//region needs app/notification2/BindingAdapters.kt
import app.notification2.BindingAdapters
//endregion
//region needs app/ui/callbacks/ScreenActionHandler.kt
import app.ui.callbacks.ScreenActionHandler
//endregion
//region needs centernav/CenterNavHost.kt
import centernav.CenterNavHost
//endregion
//region needs app/chat/tasks/VideoCallViewModel.kt
import app.chat.tasks.VideoCallViewModel
//endregion
//region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
//endregion
import com.zalnerix.center.fragments.AccountSelectorFragment
//region needs com/zalnerix/center/ui/NavCenterFragment.kt
import com.zalnerix.center.ui.NavCenterFragment
//endregion
//region needs com/zalnerix/common/customutils/CustomCompactSwitch.kt
import com.zalnerix.common.customutils.CustomCompactSwitch
//endregion
//region needs com/zalnerix/commonfunctions/ui/SelectorButtonCustom.kt
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
//endregion
//region needs com/zalnerix/diary/ui/NavDiaryFragment.kt
import com.zalnerix.diary.ui.NavDiaryFragment
//endregion
import com.zalnerix.health.ui.activities.WeightHistoryActivity
import com.twilio.audioswitch.AudioDevice
//region needs customswitch/CompactSwitchCallback.kt
import customswitch.CompactSwitchCallback
//endregion
//region needs designsystem/AppComponents.kt
import designsystem.AppComponents
//endregion
import app.dispatch.DispatchFunction0
import kotlin.jvm.internal.Lambda
//region needs app/poll/NoOpLambda.kt
import app.poll.NoOpLambda
//endregion
//region needs diarynav/ScreenHostKt.kt
import diarynav.ScreenHostKt
//endregion
import screens.HomeScreenHost
import app.account.selector.AccountSelectorAction
//region needs app/rewards/ui/ToolbarConfig.java
import app.rewards.ui.ToolbarConfig
//endregion
//region needs videocall/VideoCallController.kt
import videocall.VideoCallController
//endregion
import health.weighthistory.WeightHistoryCloseAction
import androidx.compose.animation.EnterExitState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.materialize
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import androidx.paging.LoadType
import androidx.paging.ViewportHint
import kotlin.collections.listOf
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

/**
 * kind is fixed at construction and read on every call; captured is shared by all branches but
 * cast to a different type in each, such as BookingConfigIcebreakerActivity for kind 18 or
 * Map.Entry for kind 25.
 */
class ComposeLambda3(val kind: Int, val captured: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Every route returns Unit. For kinds 21 and 22, p1 must be a List and p2 is ignored;
     * otherwise p1 must be a Composer and p2 any Number, narrowed with toInt.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
//region needs videocall/VideoCallController.kt app/chat/tasks/VideoCallViewModel.kt
            21, 22 -> {
                selectSpeakerphone(p1 as List<*>)
                unit
            }
//endregion
            else -> {
                renderContent(p1 as Composer, (p2 as Number).toInt())
                unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
//region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java app/ui/callbacks/ScreenActionHandler.kt app/notification2/BindingAdapters.kt
            18 -> {
                // When the change flags masked with 0xb equal 2 and the composer allows skipping,
                // the group is skipped and the previous output kept; the same check opens every
                // branch.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composer)
                // The replaceable group brackets one remembered slot so its position stays stable
                // across compositions; each start must be matched by an end.
                composer.startReplaceableGroup(-1111537083)
                val activity = captured as BookingConfigIcebreakerActivity
                val activityChanged = composer.changed(activity)
                var remembered = composer.rememberedValue()
                // Remember pattern keyed on the activity: on first composition rememberedValue is
                // Composer.Empty, so a new DispatchFunction0 is created and stored; later
                // recompositions with the same activity reuse it, and a different activity
                // replaces it.
                if (activityChanged || remembered === Composer.Empty) {
                    remembered = DispatchFunction0(1, activity)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-1111533256)
                // A second group and slot hold the handler, so it is cached separately from the
                // action even though both key on the same activity.
                val activityChanged1 = composer.changed(activity)
                var remembered1 = composer.rememberedValue()
                if (activityChanged1 || remembered1 === Composer.Empty) {
                    remembered1 = ScreenActionHandler(6, activity)
                    composer.updateRememberedValue(remembered1)
                }
                val handler = remembered1 as Function1<*, *>
                composer.endReplaceableGroup()
                BindingAdapters.bookingConfigScreen(navController, action, handler, composer, 8)
            }
//endregion
            19 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val fragment = captured as AccountSelectorFragment
                // These callbacks are not remembered: a new DispatchFunction0 and two
                // AccountSelectorAction objects, told apart by 1 and 2, are built on every run
                // that is not skipped.
                HomeScreenHost.accountSelectorScreen(fragment.viewModel, DispatchFunction0(4, fragment),
                    AccountSelectorAction(fragment, 1), AccountSelectorAction(fragment, 2), composer, 8)
            }
//region needs com/zalnerix/center/ui/NavCenterFragment.kt centernav/CenterNavHost.kt
            20 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composer)
                val fragment = captured as NavCenterFragment
                // requireContext throws IllegalStateException if the fragment is not attached to a
                // context.
                CenterNavHost.centerNavHost(navController, fragment.requireContext(), fragment.viewModel, null, composer, 584, 8)
            }
//endregion
            25 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // captured must be a map entry whose value is a String; only that value and the
                // composer carry data, every other argument being null, zero or false.
                S.U2_2.b((captured as Map.Entry<*, *>).value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            }
//region needs designsystem/AppComponents.kt app/rewards/ui/ToolbarConfig.java
            27 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The configuration's only callback is a DispatchFunction0 built from captured
                // with first argument 11, rebuilt on each run that is not skipped.
                AppComponents.toolbar(ToolbarConfig(null, false, null, true, DispatchFunction0(11, captured), null, null, null, 231),
                    0.0f, null, composer, 8, 6)
            }
//endregion
//region needs com/zalnerix/diary/ui/NavDiaryFragment.kt diarynav/ScreenHostKt.kt app/poll/NoOpLambda.kt
            28 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composer)
                val fragment = captured as NavDiaryFragment
                val context = fragment.requireContext()
                val value = fragment.viewModel
                // The two callback slots take shared instances from NoOpLambda rather than
                // anything built from the fragment.
                ScreenHostKt.diaryNavHost(navController, NoOpLambda.nopFunction2, NoOpLambda.nopIntFunction, context, value,
                    composer, 37304, 0)
            }
//endregion
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val navController = com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composer)
                composer.startReplaceableGroup(1188795507)
                val activity = captured as WeightHistoryActivity
                val activityChanged = composer.changed(activity)
                var remembered = composer.rememberedValue()
                if (activityChanged || remembered === Composer.Empty) {
                    // Both cached actions are WeightHistoryCloseAction on the same activity, told
                    // apart by 0 and 1, each in its own slot and rebuilt only when the activity
                    // changes.
                    remembered = WeightHistoryCloseAction(activity, 0)
                    composer.updateRememberedValue(remembered)
                }
                val action = remembered as Function0<*>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1188791922)
                val activityChanged1 = composer.changed(activity)
                var remembered1 = composer.rememberedValue()
                if (activityChanged1 || remembered1 === Composer.Empty) {
                    remembered1 = WeightHistoryCloseAction(activity, 1)
                    composer.updateRememberedValue(remembered1)
                }
                val action1 = remembered1 as Function0<*>
                composer.endReplaceableGroup()
                HomeScreenHost.weightHistoryScreen(null, navController, action, action1, null, composer, 64, 17)
            }
        }
    }

//region needs videocall/VideoCallController.kt app/chat/tasks/VideoCallViewModel.kt
    fun selectSpeakerphone(list: List<*>) {
        // Takes the first Speakerphone in the list; for an empty list or one with no speakerphone,
        // device is null and null is what selectDevice receives.
        val device = list.firstOrNull { it is AudioDevice.Speakerphone } as AudioDevice?
        when (kind) {
            // Kind 21 needs a VideoCallController; kind 22, or any other kind calling this method
            // directly, needs a VideoCallViewModel.
            21 -> (captured as VideoCallController).audioSwitch.selectDevice(device)
            else -> (captured as VideoCallViewModel).audioSwitch.selectDevice(device)
        }
    }
//endregion
}
