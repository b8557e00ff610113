/*
 * Routes one untyped argument to screen-specific work chosen by caseId, which also fixes the types
 * that target and the argument are cast to. invoke is the entry point. It handles most cases
 * itself and forwards lifecycle events, boolean flags, confirmations and account picks to four
 * helper methods, which switch on caseId again. Any caseId that invoke does not list falls to its
 * last branch. Outside that branch's try block, pairing a caseId with the wrong target or argument
 * type fails at the cast with an exception. invoke returns Unit in every case.
 */
package app.ui.callbacks

import app.center.tasks.AccountViewModel
//region needs app/center/tasks/ChangeCenterEvent.java
import app.center.tasks.ChangeCenterEvent
//endregion
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.weight.WeightProViewModel
import app.weight.loadChartsCoroutine
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
//region needs soltanix/SoltaNixSyncAction.kt
import soltanix.SoltaNixSyncAction
//endregion
//region needs appfitviews/ViewBindings.kt
import appfitviews.ViewBindings
//endregion
//region needs app/assistant/YourAssistantViewModel.java
import app.assistant.YourAssistantViewModel
//endregion
//region needs app/profile/CentersState.java
import app.profile.CentersState
//endregion
//region needs app/profile/CentersViewModel.java
import app.profile.CentersViewModel
//endregion
//region needs chartanimation/ChartEasings.kt
import chartanimation.ChartEasings
//endregion
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageActivity
import com.google.firebase.analytics.FirebaseAnalytics
//region needs com/zalnerix/activity/ui/activities/RegisterActivity.kt
import com.zalnerix.activity.ui.activities.RegisterActivity
//endregion
//region needs com/zalnerix/quabevik/ui/activities/ConfigQuabevikActivity.kt
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
//endregion
//region needs com/zalnerix/quabevik/ui/activities/SettingsAuthValidatorActivity.kt
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
//endregion
//region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
//endregion
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
//region needs com/zalnerix/home/HomeActivity.kt
import com.zalnerix.home.HomeActivity
//endregion
//region needs com/zalnerix/inductionassistant/ui/fragments/InductionAssistantListFragment.kt
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
//endregion
//region needs com/zalnerix/login/fragment/AccountSelectorFragment.kt
import com.zalnerix.login.fragment.AccountSelectorFragment
//endregion
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
//region needs com/zalnerix/login/fragment/TermsConditionsFragment.java
import com.zalnerix.login.fragment.TermsConditionsFragment
//endregion
//region needs com/zalnerix/profile/ui/activities/SoltaNixSyncActivity.java
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity
//endregion
//region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
//endregion
import app.bodyfat.ScreenComposables
//region needs app/chat/tasks/ConversationListViewModel.java
import app.chat.tasks.ConversationListViewModel
//endregion
//region needs app/chat/tasks/ConversationViewModel.java
import app.chat.tasks.ConversationViewModel
//endregion
//region needs app/chat/tasks/ConversationViewModelTasks.kt
import app.chat.tasks.loadMessages
//endregion
//region needs app/chat/tasks/ChatViewModelTasks.kt
import app.chat.tasks.refreshChats
//endregion
//region needs app/diet/HomeDietViewModel.java
import app.diet.HomeDietViewModel
//endregion
//region needs app/diet/HomeDietStates.kt
import app.diet.loadDiet
//endregion
//region needs app/weight/LoadCurrentWeightCoroutine.kt
import app.weight.loadCurrentWeight
//endregion
import app.databinding3.HeaderDoubleTextBinding
//region needs app/booking/guest/GuestBookingViewModel.kt
import app.booking.guest.GuestBookingViewModel
//endregion
//region needs app/rewards/ui/HeaderAssistantClickListener.java
import app.rewards.ui.HeaderAssistantClickListener
//endregion
//region needs app/rewards/ui/HeaderAssistantConfig.java
import app.rewards.ui.HeaderAssistantConfig
//endregion
//region needs app/rewards/ui/HeaderDoubleTextConfig.java
import app.rewards.ui.HeaderDoubleTextConfig
//endregion
//region needs wb/ProfileBinding.java
import wb.ProfileBinding
//endregion
//region needs app/health/viewmodel/HealthConnectHomeState.java
import app.health.viewmodel.HealthConnectHomeState
//endregion
//region needs app/health/viewmodel/HealthConnectHomeViewModel.java
import app.health.viewmodel.HealthConnectHomeViewModel
//endregion
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.launch
import app.clicklisteners.DispatchingClickListener
import app.navigation.route.NavArgumentInfo
import app.notifications2.NotificationHistoryViewModel
import navigation.NavigationTarget
import app.api2.SettingsRepository
import app.login.access.SignUpFragment
//region needs app/weight/LastWeightUiState.java
import app.weight.LastWeightUiState
//endregion
//region needs app/weight/CurrentWeightViewModel.java
import app.weight.CurrentWeightViewModel
//endregion
//region needs lineChart/LineChartWorkoutData.java
import lineChart.LineChartWorkoutData
//endregion

/**
 * Single-argument callbacks shared by several screens; [caseId] selects the behaviour
 * and [target] is the object the callback acts on.
 */
class ScreenActionHandler(val caseId: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * invoke sends lifecycle caseIds here. Each branch ignores every event except the one it
     * checks, so an ON_START passed with caseId 10 does nothing. Loads run in the view model's
     * viewModelScope, so they live as long as that view model rather than the screen.
     */
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        when (caseId) {
            //region needs app/booking/guest/GuestBookingViewModel.kt
            7 -> {
                // Case 7 reacts only to ON_CREATE. It clears the search text and both filter
                // fields to empty strings before calling loadGuests, so that call starts from
                // cleared values.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val viewModel = target as GuestBookingViewModel
                    viewModel.searchText = ""
                    viewModel.filterType = ""
                    viewModel.filterValue = ""
                    viewModel.loadGuests()
                }
            }
            //endregion
            //region needs app/chat/tasks/ConversationListViewModel.java app/chat/tasks/ChatViewModelTasks.kt
            10 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ConversationListViewModel
                    // refreshChats is launched in a coroutine rather than called directly. Each
                    // ON_RESUME starts a new coroutine and leaves any earlier one running.
                    viewModel.viewModelScope.launch { viewModel.refreshChats() }
                }
            }
            //endregion
            //region needs app/chat/tasks/ConversationViewModel.java app/chat/tasks/ConversationViewModelTasks.kt
            11 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ConversationViewModel
                    // conversationId is read inside the coroutine body, so each resume uses the
                    // value it holds when the coroutine runs.
                    viewModel.viewModelScope.launch { viewModel.loadMessages(viewModel.conversationId) }
                }
            }
            //endregion
            //region needs app/diet/HomeDietViewModel.java app/diet/HomeDietStates.kt
            15 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as HomeDietViewModel
                    viewModel.viewModelScope.launch { viewModel.loadDiet() }
                }
            }
            //endregion
            //region needs app/weight/CurrentWeightViewModel.java app/weight/LastWeightUiState.java app/weight/LoadCurrentWeightCoroutine.kt
            17 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as CurrentWeightViewModel
                    // The state flow is set to LastWeightUiState(true) synchronously, before the
                    // load coroutine is even scheduled. Anything the load publishes therefore
                    // comes after this value.
                    viewModel.uiStateMutable.value = LastWeightUiState(true)
                    viewModel.viewModelScope.launch { viewModel.loadCurrentWeight() }
                }
            }
            //endregion
            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as WeightProViewModel
                    viewModel.viewModelScope.launch { viewModel.loadChartsCoroutine() }
                }
            }
            //region needs app/health/viewmodel/HealthConnectHomeViewModel.java app/health/viewmodel/HealthConnectHomeState.java
            19 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as HealthConnectHomeViewModel
                    // This follows the same pattern as case 17: HealthConnectHomeState(true) is
                    // published synchronously, then loadHealthData runs in a coroutine.
                    viewModel._uiState.value = HealthConnectHomeState(true)
                    viewModel.viewModelScope.launch { viewModel.loadHealthData() }
                }
            }
            //endregion
            //region needs app/assistant/YourAssistantViewModel.java
            21 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as YourAssistantViewModel
                    viewModel.viewModelScope.launch { viewModel.loadAssistant() }
                }
            }
            //endregion
            else -> {
                // Every caseId without its own branch lands here, which from invoke means 28. The
                // target is cast to NotificationHistoryViewModel, and loadPage is called directly
                // on the calling thread, not in a coroutine.
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as NotificationHistoryViewModel).loadPage(null, null, true)
                }
            }
        }
    }

    /**
     * invoke sends caseIds 8 and 23 here. Both reach the single else branch, which hands the
     * chosen account to the fragment's view model.
     */
    fun onAccountChosen(account: Account) {
        when (caseId) {
            //region needs com/zalnerix/login/fragment/AccountSelectorFragment.kt
            else -> (target as AccountSelectorFragment).viewModel.onAccountValidated(account)
            //endregion
        }
    }

    /**
     * invoke sends caseIds 4 and 22 here. Case 4 finishes the activity whatever the value is, even
     * null. Any other caseId, which means 22, needs a non-null value because of the !! check and
     * throws a NullPointerException on null. A false value does nothing.
     */
    fun onConfirmed(confirmed: Boolean?) {
        when (caseId) {
            //region needs com/zalnerix/quabevik/ui/activities/SettingsAuthValidatorActivity.kt
            4 -> (target as SettingsAuthValidatorActivity).finish()
            //endregion
            //region needs com/zalnerix/inductionassistant/ui/fragments/InductionAssistantListFragment.kt com/zalnerix/inductionassistant/ui/fragments/cancelAssistance.kt
            else -> if (confirmed!!) {
                val fragment = target as InductionAssistantListFragment
                // The analytics event is logged before cancelAssistance runs, using the fragment's
                // context, which requireContext demands be attached.
                FirebaseAnalytics.getInstance(fragment.requireContext())
                    .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                fragment.cancelAssistance()
            }
            //endregion
        }
    }

    /**
     * Reached for caseIds 1, 3, 6, 16 and 24; 3 and 6 are the ones this version creates (the
     * others stand in ScreenActionHandler.LeftOut.kt).
     */
    fun onFlagResult(flag: Boolean) {
        when (caseId) {
            //region needs com/zalnerix/quabevik/ui/activities/ConfigQuabevikActivity.kt
            3 -> {
                val t = target as ConfigQuabevikActivity
                // The flag maps to Android's result codes: true gives RESULT_OK (-1) and false
                // gives RESULT_CANCELED (0). setResult comes before finish so the result is
                // delivered to the caller.
                t.setResult(if (flag) -1 else 0)
                t.finish()
            }
            //endregion
            //region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java
            6 -> {
                val t = target as BookingConfigIcebreakerActivity
                val intent = Intent()
                // Unlike case 3, the result code is always -1 here, and the flag travels in the
                // CONFIG_RESULT_SHOW_PROFILE extra instead.
                intent.putExtra("CONFIG_RESULT_SHOW_PROFILE", flag)
                t.setResult(-1, intent)
                t.finish()
            }
            //endregion
        }
    }

    /**
     * Dispatches on caseId and casts p1 to the type that case expects. Because the method returns
     * Unit as Any?, an instance fits anywhere a one-argument function returning Any? is wanted.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val t = target as CropImageActivity
                // Case 0 ignores p1, sets result code 0 (RESULT_CANCELED) and closes the crop
                // activity.
                t.setResult(0)
                t.finish()
            }
            // p1 must be a non-null Boolean here, because the cast to non-null Boolean throws on
            // null.
            1, 3, 6, 16, 24 -> onFlagResult(p1 as Boolean)
            //region needs com/zalnerix/activity/ui/activities/RegisterActivity.kt
            2 -> {
                val data = p1 as RegisterInCalendarDetailsData
                (target as RegisterActivity).registerLauncher.launch(data)
            }
            //endregion
            4, 22 -> onConfirmed(p1 as Boolean?)
            7, 10, 11, 15, 17, 18, 19, 21, 28 -> handleLifecycleEvent(p1 as Lifecycle.Event)
            8, 23 -> onAccountChosen(p1 as Account)
            //region needs wb/ProfileBinding.java app/rewards/ui/HeaderAssistantConfig.java app/rewards/ui/HeaderAssistantClickListener.java
            12 -> {
                val binding = p1 as ProfileBinding
                val t = target as HeaderAssistantConfig
                // Case 12 fills a profile header binding from a HeaderAssistantConfig. It sets the
                // avatar, the side icons, the wallet frame, the info block and the edit-photo
                // tint, in that order.
                val url = t.urlProfilePhoto
                val cacheStrategy = DiskCacheStrategy.AUTOMATIC
                val imageView = binding.avatarImage
                // With a photo URL, Glide loads it and falls back to the default profile image URL
                // on error. Without one, it loads the default URL and falls back to a drawable
                // resource. Both paths use the same AUTOMATIC disk cache strategy.
                if (url != null) {
                    val defaultUrl = ScreenComposables.getProfileImageUrl(imageView.context)
                    Glide.with(imageView).load(url).error(Glide.with(imageView).load(defaultUrl))
                        .diskCacheStrategy(cacheStrategy).into(imageView)
                } else {
                    val defaultUrl = ScreenComposables.getProfileImageUrl(imageView.context)
                    Glide.with(imageView).load(defaultUrl).error(Glide.with(imageView).load(2131231318))
                        .diskCacheStrategy(cacheStrategy).into(imageView)
                }
                val leftIcon = t.iconLeft
                // Each side icon is updated only when its drawable resource id is non-null.
                // Otherwise the view keeps whatever drawable and click listener it already had.
                // The listeners share the config and differ only in their index: 0 for the left
                // icon, 1 for the right and 2 for the wallet icon.
                if (leftIcon != null) {
                    val iconA = binding.iconA
                    iconA.setImageDrawable(ContextCompat.getDrawable(iconA.context, leftIcon))
                    iconA.setOnClickListener(HeaderAssistantClickListener(t, 0))
                }
                val rightIcon = t.iconRight
                if (rightIcon != null) {
                    val iconC = binding.iconC
                    iconC.setImageDrawable(ContextCompat.getDrawable(iconC.context, rightIcon))
                    iconC.setOnClickListener(HeaderAssistantClickListener(t, 1))
                }
                val customColor = t.customColor
                val frameContainer = binding.frameContainer
                // The wallet frame is shown only when isWallet is set. The two tints apply
                // independently: customColor tints the background and customTextColor tints the
                // image. Either one stays untouched when it is null.
                if (t.isWallet) {
                    frameContainer.visibility = View.VISIBLE
                    val iconB = binding.iconB
                    iconB.setOnClickListener(HeaderAssistantClickListener(t, 2))
                    if (customColor != null) {
                        iconB.backgroundTintList = ColorStateList.valueOf(customColor.toArgb())
                    }
                    val customTextColor = t.customTextColor
                    if (customTextColor != null) {
                        iconB.imageTintList = ColorStateList.valueOf(customTextColor.toArgb())
                    }
                } else {
                    frameContainer.visibility = View.GONE
                }
                val infoBlock = binding.infoBlock
                // The info block is visible only when walletActive and an active premium state are
                // both true. In every other combination it is set to GONE, and its click listener
                // is left as it was.
                if (t.walletActive) {
                    if (ScreenComposables.isPremiumActive(infoBlock.context)) {
                        infoBlock.setOnClickListener(DispatchingClickListener(binding, 7, t))
                        infoBlock.visibility = View.VISIBLE
                    } else {
                        infoBlock.visibility = View.GONE
                    }
                } else {
                    infoBlock.visibility = View.GONE
                }
                // When photo editing is disabled, the icon's tint is left unchanged. Otherwise a
                // non-null customColor wins and is converted with toArgb. If customColor is null,
                // the color resource is resolved against the icon's context.
                if (t.isEditPhotoEnabled) {
                    val iconD = binding.iconD
                    val tint = if (customColor != null) {
                        customColor.toArgb()
                    } else {
                        ContextCompat.getColor(iconD.context, 2131099771)
                    }
                    iconD.imageTintList = ColorStateList.valueOf(tint)
                }
            }
            //endregion
            //region needs app/rewards/ui/HeaderDoubleTextConfig.java
            13 -> {
                // Case 13 writes title and subtitle, then tints the icon with the t.color
                // resource. Both texts share the t.textColor resource, which is resolved through
                // the subtitle's context.
                val binding = p1 as HeaderDoubleTextBinding
                val t = target as HeaderDoubleTextConfig
                val titleText = binding.titleText
                titleText.text = t.title
                val subtitleText = binding.subtitleText
                subtitleText.text = t.subtitle
                binding.iconImage.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, t.color))
                val textColor = t.textColor
                titleText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, textColor)))
                subtitleText.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(subtitleText.context, textColor)))
            }
            //endregion
            //region needs app/profile/CentersViewModel.java app/profile/CentersState.java
            14 -> {
                val it = p1 as CentersData
                val t = target as CentersViewModel
                // The selection is stored on the view model and also published in a new
                // CentersState. That state reuses the current full and filtered lists and passes
                // false for its first two arguments on every selection.
                t.selectedCenter = it
                val filterCenters = t.filterCenters
                val listCenters = t.listCenters
                t.stateFlow.value = CentersState(false, false, listCenters, filterCenters, it)
            }
            //endregion
            //region needs com/zalnerix/home/HomeActivity.kt
            20 -> {
                // Case 20 configures navigation options. It pops back to the graph's start
                // destination while saving that back stack's state, and keeps a single top
                // instance of the destination. It also restores any state saved earlier for it.
                val options = p1 as NavOptionsBuilder
                val navController = (target as HomeActivity).navController
                options.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
            }
            //endregion
            25 -> {
                val code = p1 as String
                val t = target as SignUpFragment
                // The received code is written into the field first, so updateButtonState runs
                // against the new text.
                t.binding.codeText.setText(code)
                t.updateButtonState()
            }
            //region needs com/zalnerix/login/fragment/TermsConditionsFragment.java
            26 -> {
                val action = p1 as NavigationTarget
                // Each action navigates only when the current destination offers it.
                when (action.ordinal) {
                    4 -> {
                        // Ordinals other than 4, 5 and 7 do nothing. The args Bundle passed to
                        // navigate is always empty.
                        val navController = (target as TermsConditionsFragment).binding
                        val args = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361943) != null) {
                            navController.navigate(2131361943, args)
                        }
                    }
                    5 -> {
                        val navController = (target as TermsConditionsFragment).binding
                        val args = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361945) != null) {
                            navController.navigate(2131361945, args)
                        }
                    }
                    7 -> {
                        val fragment = target as TermsConditionsFragment
                        val navController = fragment.binding
                        val args = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361944) != null) {
                            navController.navigate(2131361944, args)
                        }
                        // The hosting activity finishes even when the action was not available.
                        // The call is skipped only when the fragment has no activity.
                        fragment.activity?.finish()
                    }
                }
            }
            //endregion
            27 -> {
                val builder = p1 as NavArgumentBuilder
                // Case 27 copies the argument type from NavArgumentInfo into the navigation
                // argument builder.
                builder.type = (target as NavArgumentInfo).type
            }
            //region needs com/zalnerix/profile/ui/fragments/SoltaNixFragment.kt appfitviews/ViewBindings.kt soltanix/SoltaNixSyncAction.kt com/zalnerix/profile/ui/activities/SoltaNixSyncActivity.java
            else -> {
                // Any failure reaching the fragment, such as the container not holding an
                // SoltaNixFragment, is silently ignored, leaving the callbacks unset.
                val binding = p1 as ViewBindings
                // Both callbacks wrap the same activity and differ only in their index, 0 and 1.
                // The ViewBindings cast sits outside the try, so a wrong p1 type still throws.
                try {
                    val fragment = binding.fragmentContainer.getFragment<SoltaNixFragment>()
                    fragment.googleFitCallback = SoltaNixSyncAction(target as SoltaNixSyncActivity, 0)
                    fragment.googleFitCallbackAlt = SoltaNixSyncAction(target as SoltaNixSyncActivity, 1)
                } catch (e: Exception) {
                }
            }
            //endregion
        }
        // Every branch ends here, including those that match nothing in their helper, so callers
        // always get Unit back.
        return Unit
    }
}
