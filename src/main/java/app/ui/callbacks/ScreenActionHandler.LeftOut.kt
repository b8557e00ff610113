// Left out of the build (README, part F-views): the kinds of app.ui.callbacks.ScreenActionHandler
// that nothing in this version creates (the app creates 2, 3, 4, 6, 19, 22, 23, 25, 27 and 29) and
// that are written against classes of another version that stand in no file (conversations'
// view models, mediapicker.MediaPickerDialog, chartanimation.ChartEasings, imagecache.CacheStrategies,
// weight.CurrentWeightState) or members those classes no longer have. Moved here unchanged from
// ScreenActionHandler.kt, under the same dispatch.
package app.ui.callbacks

import app.center.tasks.AccountViewModel
import app.center.tasks.ChangeCenterEvent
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
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import soltanix.SoltaNixSyncAction
import appfitviews.ViewBindings
import app.assistant.YourAssistantViewModel
import app.profile.CentersState
import app.profile.CentersViewModel
import chartanimation.ChartEasings
import chart.workout.ChartModel
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.home.HomeActivity
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import com.zalnerix.profile.ui.activities.SoltaNixSyncActivity
import com.zalnerix.profile.ui.fragments.SoltaNixFragment
import app.bodyfat.ScreenComposables
import conversations.ConversationListViewModel
import conversations.ConversationViewModel
import app.diet.HomeDietViewModel
import app.databinding3.HeaderDoubleTextBinding
import app.booking.guest.GuestBookingViewModel
import app.rewards.ui.HeaderAssistantClickListener
import app.rewards.ui.HeaderAssistantConfig
import app.rewards.ui.HeaderDoubleTextConfig
import wb.ProfileBinding
import app.health.viewmodel.HealthConnectHomeState
import app.health.viewmodel.HealthConnectHomeViewModel
import imagecache.CacheStrategies
import kotlinx.coroutines.launch
import app.clicklisteners.DispatchingClickListener
import mediapicker.MediaPickerDialog
import app.navigation.route.NavArgumentInfo
import app.notifications2.NotificationHistoryViewModel
import navigation.NavigationTarget
import app.api2.SettingsRepository
import app.login.access.SignUpFragment
import weight.CurrentWeightState
import app.weight.CurrentWeightViewModel
import app.weight.WeightProViewModel
import lineChart.LineChartWorkoutData

class ScreenActionHandlerLeftOutCases(val caseId: Int, val target: Any?) {
    fun handleLifecycleEvent(event: Lifecycle.Event) {
        when (caseId) {
            10 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ConversationListViewModel
                    viewModel.viewModelScope.launch { viewModel.loadConversations() }
                }
            }
            11 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as ConversationViewModel
                    viewModel.viewModelScope.launch { viewModel.loadMessages() }
                }
            }
            15 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as HomeDietViewModel
                    viewModel.viewModelScope.launch { viewModel.loadDiet() }
                }
            }
            17 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as CurrentWeightViewModel
                    // The loading state is pushed synchronously before the coroutine starts, so
                    // the screen shows loading before any data arrives.
                    viewModel.uiState.k(CurrentWeightState(true))
                    viewModel.viewModelScope.launch { viewModel.loadCurrentWeight() }
                }
            }
            18 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as WeightProViewModel
                    viewModel.viewModelScope.launch { viewModel.loadWeightPro() }
                }
            }
            21 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    val viewModel = target as YourAssistantViewModel
                    viewModel.viewModelScope.launch { viewModel.loadAssistant() }
                }
            }
        }
    }

    fun onAccountChosen(account: Account) {
        when (caseId) {
            8 -> {
                val t = target as AccountViewModel
                // Accounts with 2FA enabled are not selected directly; the screen state carries
                // the account so the verification step can finish the selection.
                if (account.isEnabled2FA) {
                    t._screenState.k(ChangeCenterEvent(false, false, false, false, false, true, false, account))
                } else {
                    t.viewModelScope.launch { t.selectAccount(account) }
                }
            }
        }
    }

    fun onFlagResult(flag: Boolean) {
        when (caseId) {
            1 -> (target as SettingsRepository).refresh()
            16 -> {
                if (flag) {
                    (target as SettingsRepository).confirm()
                }
            }
            else -> {
                val fragment = target as ConfigVerifyAccess2faFragment
                val viewModel = fragment.getViewModel()
                val registry = viewModel.sessionRepository
                val isAnswered = registry.getUserData().isAnsweredOnBoarding
                val dispatcher = viewModel.navigationEvent
                // Induction is shown only when onboarding is active and not yet answered; every
                // other combination goes home.
                if (!isAnswered && registry.getUserData().isActiveOnBoarding) {
                    dispatcher.h(NavigationTarget.INDUCTION)
                } else {
                    dispatcher.h(NavigationTarget.HOME)
                }
            }
        }
    }

    fun invoke(p1: Any?): Any? {
        when (caseId) {
            5 -> {
                val result = p1 as List<*>
                // Any failure while dismissing or delivering the selection is reported with a
                // toast instead of crashing.
                try {
                    (target as MediaPickerDialog).dismiss()
                    (target as MediaPickerDialog).onItemsSelected?.invoke(result.toList())
                } catch (e: Exception) {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText((target as MediaPickerDialog).s0(), 2131952861, 1).show()
                }
            }
            9 -> {
                val ctx = p1 as Context
                val chart = ChartModel(ctx)
                chart.setLineDataWorkout(target as LineChartWorkoutData)
                chart.setScrollContainer(true)
                chart.setHorizontalScrollBarEnabled(true)
                // Granularity 1 keeps x labels on whole steps, and a visible range of 10 makes
                // wider data scroll horizontally.
                chart.xAxis.avoidFirstLastClipping = true
                chart.xAxis.setGranularity(1f)
                val xAxis = chart.xAxis
                xAxis.maxVisibleLabels = 16
                chart.setVisibleXRangeMaximum(10f)
                val easing = ChartEasings.DEFAULT
                val chartAnimator = chart.animator
                // Animates the chart's phaseX from 0 to 1 over 1000 ms, so lines draw in from left
                // to right.
                val animator = ObjectAnimator.ofFloat(chartAnimator, "phaseX", 0f, 1f)
                animator.interpolator = easing
                animator.duration = 1000
                animator.addUpdateListener(chartAnimator.updateListener)
                animator.start()
                chart.invalidate()
                return chart
            }
            12 -> {
                val binding = p1 as ProfileBinding
                val t = target as HeaderAssistantConfig
                val url = t.urlProfilePhoto
                val cacheStrategy = CacheStrategies.DEFAULT
                val imageView = binding.avatarImage
                if (url != null) {
                    val defaultUrl = ScreenComposables.getProfileImageUrl(imageView.context)
                    // The target URL loads with the default profile image as the error fallback;
                    // with no URL a bundled drawable is used the same way.
                    Glide.with(imageView).load(defaultUrl).u(Glide.with(imageView).load(url))
                        .d(cacheStrategy).into(imageView)
                } else {
                    val defaultUrl = ScreenComposables.getProfileImageUrl(imageView.context)
                    Glide.with(imageView).load(defaultUrl).u(Glide.with(imageView).load(2131231318))
                        .d(cacheStrategy).into(imageView)
                }
                val leftIcon = t.iconLeft
                // Each icon is shown and wired only when the config supplies its drawable;
                // otherwise it keeps its layout state.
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
                // The wallet button is hidden with GONE, so it takes no space when the header is
                // not a wallet header.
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
                // The info block needs both an active wallet and premium status; either missing
                // hides it.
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
                if (t.isEditPhotoEnabled) {
                    val iconD = binding.iconD
                    // The custom colour wins; the resource colour is used only when no custom
                    // colour is set.
                    val tint = if (customColor != null) {
                        customColor.toArgb()
                    } else {
                        ContextCompat.getColor(iconD.context, 2131099771)
                    }
                    iconD.imageTintList = ColorStateList.valueOf(tint)
                }
            }
            14 -> {
                val it = p1 as CentersData
                val t = target as CentersViewModel
                t.selectedCenter = it
                val filterCenters = t.filterCenters
                val listCenters = t.listCenters
                // The existing lists are reused so selecting a center changes only the selection,
                // not the filter results.
                t.centersState.k(CentersState(false, false, listCenters, filterCenters, it))
            }
            20 -> {
                val options = p1 as NavOptionsBuilder
                val navController = (target as HomeActivity).navController
                // Pops to the graph's start destination saving state, and with single-top and
                // restore state, switching tabs reuses destinations instead of stacking copies.
                options.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
            }
            26 -> {
                val action = p1 as NavigationTarget
                // Each action navigates only when the current destination offers it.
                when (action.ordinal) {
                    4 -> {
                        val navController = (target as TermsConditionsFragment).navController
                        val args = Bundle()
                        val destination = navController.currentDestination
                        // Checking the action on the current destination avoids the exception
                        // navigate throws when the action is not defined there.
                        if (destination != null && destination.getAction(2131361943) != null) {
                            navController.navigate(2131361943, args)
                        }
                    }
                    5 -> {
                        val navController = (target as TermsConditionsFragment).navController
                        val args = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361945) != null) {
                            navController.navigate(2131361945, args)
                        }
                    }
                    7 -> {
                        val fragment = target as TermsConditionsFragment
                        val navController = fragment.navController
                        val args = Bundle()
                        val destination = navController.currentDestination
                        if (destination != null && destination.getAction(2131361944) != null) {
                            navController.navigate(2131361944, args)
                        }
                        // The activity finishes even when the navigation action was unavailable.
                        fragment.activity?.finish()
                    }
                }
            }
        }
        return Unit
    }
}
