/*
 * Turns a tap on a center tab into navigation. The handler is itself a (CenterTabSection) -> Unit,
 * so it can be passed directly as a click callback, and invoke switches on the section's type.
 * Most types start a single activity. URL types take the address from the center config, from the
 * tab, or from a tokenized fees link, and open it with the app's primary color in either a browser
 * or WebViewActivity. External app, loyalty and integration tabs are handed to the view models
 * together with a helper object that finishes the work.
 */
package app.center

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import app.booking.ui4.getTokenizedString
import app.center.tasks.HomeViewModel
//region needs app/navigation/NavigationActions.kt
import app.navigation.NavigationActions
//endregion
import app.navigation4.RewardsDestinations
import app.notification2.openExternalUrl
import app.rewards2.LoyaltyViewModel
//region needs app/rewards2/LoyaltyNavigation.kt
import app.rewards2.loyaltyNavigation
//endregion
import app.ui.compose.openActivity
import app.ui.compose3.padWith
//region needs com/zalnerix/booking/ui/activities/BookingActivity.java
import com.zalnerix.booking.ui.activities.BookingActivity
//endregion
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
//region needs com/zalnerix/questionnaires/ui/activities/QuestionnairesActivity.java
import com.zalnerix.questionnaires.ui.activities.QuestionnairesActivity
//endregion
import com.zalnerix.rewards.activities.RewardsActivity
//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
import com.zalnerix.rewards.activities.RewardsTutorialActivity
//endregion
import com.zalnerix.services.ui.activities.ServicesActivity
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
//endregion

/**
 * Manejador de eventos para la selección de pestañas del centro.
 */
class CenterTabClickHandler(
	private val context: Context,
	private val viewModel: HomeViewModel,
  private val loyaltyViewModel: LoyaltyViewModel,
) : (CenterTabSection) -> Unit {

	override fun invoke(tab: CenterTabSection) {
		// Types with no branch fall through to the empty else, so tapping them does nothing.
		when (tab.sectionType) {
			CenterTabCustomizationType.VIRTUALS -> { context.openActivity(VirtualClassesActivity::class.java) }
			//region needs com/zalnerix/booking/ui/activities/BookingActivity.java
			CenterTabCustomizationType.ACTIVITIES -> {
				val intent = Intent(context, BookingActivity::class.java)
				// The key is always put with a null value, so BookingActivity receives
				// bookingActionData as present but null.
				val argsExtras = bundleOf("bookingActionData" to null)
				intent.putExtras(argsExtras)
				context.startActivity(intent)
			}
			//endregion
			//region needs com/zalnerix/questionnaires/ui/activities/QuestionnairesActivity.java
			CenterTabCustomizationType.QUESTIONNAIRES -> { context.openActivity(QuestionnairesActivity::class.java) }
			//endregion
			//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
			CenterTabCustomizationType.TRAINING -> { context.openActivity(SelfAssignedWorkoutListActivity::class.java) }
			//endregion
			CenterTabCustomizationType.EXTERNAL_BOOKINGS_SECONDARY -> {
				// With no secondary URL configured the tap is ignored, and the config is read a
				// second time on the next line rather than reused from this check.
				if (viewModel.integrationRepository.centerConfig.current().urlSecondaryExternalBooking != null) {
					val url = viewModel.integrationRepository.centerConfig.current().urlSecondaryExternalBooking
					val customColor = viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
					// The choice comes from a string resource, and toBoolean is true only for
					// "true" in any letter case. So "true" opens the browser path, and any other
					// text, such as "false" or "yes", opens WebViewActivity in the app.
					if (context.getString(R.string.external_url_open_in_browser).toBoolean()) {
						openExternalUrl(customColor, context, url)
					} else {
						// WebViewActivity reads the URL under URL_CUSTOM and the color under
						// CUSTOM_COLOR, and the fees and LESMILLES_INTEGRATION branches repeat
						// these keys exactly.
						val webView = Intent(context, WebViewActivity::class.java)
						val b = Bundle()
						b.putString("URL_CUSTOM", url)
						b.putInt("CUSTOM_COLOR", customColor)
						webView.putExtras(b)
						context.startActivity(webView)
					}
				}
			}
			CenterTabCustomizationType.CAPACITY -> {
				// This branch reads the config through loaded() and its centerSetting, not through
				// current() as the booking branches do.
				val url = viewModel.integrationRepository.centerConfig.loaded().centerSetting.publicCapacityUrl
				openExternalUrl(viewModel.settingsRepository.customAppRepository.resolvePrimaryColor(), context, url)
			}
			CenterTabCustomizationType.EXTERNAL_APP -> {
				// Here targetUrl holds a package name. A null targetUrl skips the call, and
				// otherwise ExternalAppOpener is handed to the view model as the callback for the
				// result.
				tab.targetUrl?.also { packageName ->
					viewModel.notifyExternalAppResult(ExternalAppOpener(context),packageName)
				}
			}
			CenterTabCustomizationType.SERVICES -> { context.openActivity(ServicesActivity::class.java) }
			CenterTabCustomizationType.EXTERNAL_BOOKINGS -> {
				val url = viewModel.integrationRepository.centerConfig.current().urlExternalBooking
				// A null booking URL means no action.
				url?.let { openExternalUrl(viewModel.settingsRepository.customAppRepository.resolvePrimaryColor(), context, it) }
			}
			CenterTabCustomizationType.NOTIFICATIONS -> {
				val intent = Intent(context, NotificationHistoryActivity::class.java)
				val bundle = Bundle()
				// Both extras are always put, so NotificationHistoryActivity reads idPush as -1
				// and message as null for a tab tap.
				bundle.putInt("idPush", -1)
				bundle.putString("message", null)
				intent.putExtras(bundle)
				context.startActivity(intent)
			}
			CenterTabCustomizationType.FEES -> {
				// The fees link is built from the session token and the selected center id
				// narrowed by toInt. padWith then combines it with the localized title before it
				// is opened.
				val token = viewModel.loginRepository.session.token()
				val centerId = viewModel.centerSelectedRepository.getCenterId().toInt()
				val title = context.getString(R.string.tab_fees_title)
				val url = getTokenizedString(centerId, context, token)
				val feesUrl = padWith(url, title)
				val customColor = viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
				if (context.getString(R.string.external_url_open_in_browser).toBoolean()) {
					openExternalUrl(customColor, context, feesUrl)
				} else {
					val webView = Intent(context, WebViewActivity::class.java)
					val b = Bundle()
					b.putString("URL_CUSTOM", feesUrl)
					b.putInt("CUSTOM_COLOR", customColor)
					webView.putExtras(b)
					context.startActivity(webView)
				}
			}
			//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
			CenterTabCustomizationType.REWARDS -> {
				// The tutorial opens first only when it is active and not yet done. For example,
				// isActiveTutorial true with isTutorialDone false opens RewardsTutorialActivity
				// with openBeforeRewards, and any other pair goes straight to RewardsActivity.
				if (!viewModel.settingsRepository.getRewardsSetting().isTutorialDone && viewModel.settingsRepository.getRewardsSetting().isActiveTutorial) {
					val intent = Intent(context, RewardsTutorialActivity::class.java)
					val bundle = Bundle()
					bundle.putBoolean("openBeforeRewards", true)
					intent.putExtras(bundle)
					context.startActivity(intent)
				} else {
					val intent = Intent(context, RewardsActivity::class.java)
					val bundle = Bundle()
					// specificNavigation carries the referrals route, so RewardsActivity is opened
					// on that destination.
					bundle.putString(
						"specificNavigation", RewardsDestinations.referralsRoute.route
					)
					intent.putExtras(bundle)
					context.startActivity(intent)
				}
			}
			//endregion
      //region needs app/navigation/NavigationActions.kt app/rewards2/LoyaltyNavigation.kt
      CenterTabCustomizationType.LOYALTY -> {
        // Navigation is left to loyaltyNavigation on the loyalty view model, which is given a
        // NavigationActions built from the context and the fixed value 6.
        loyaltyViewModel.loyaltyNavigation(NavigationActions(context, 6))
      }
      //endregion
			// The target URL is passed as is, with no null check, unlike the external app branch.
			CenterTabCustomizationType.CUSTOM -> {
				val targetUrl = tab.targetUrl
				openExternalUrl(viewModel.settingsRepository.customAppRepository.resolvePrimaryColor(), context, targetUrl)
			}
			CenterTabCustomizationType.LESMILLES_INTEGRATION -> {
				// For this type the URL comes from the tab itself rather than the center config,
				// and it follows the same browser-or-WebView switch.
				val targetUrl = tab.targetUrl
				val customColor = viewModel.settingsRepository.customAppRepository.resolvePrimaryColor()
				if (context.getString(R.string.external_url_open_in_browser).toBoolean()) {
					openExternalUrl(customColor, context, targetUrl)
				} else {
					val webView = Intent(context, WebViewActivity::class.java)
					val b = Bundle()
					b.putString("URL_CUSTOM", targetUrl)
					b.putInt("CUSTOM_COLOR", customColor)
					webView.putExtras(b)
					context.startActivity(webView)
				}
			}
			// All these integration types share one path: fetchStringAndDeliver gets the tab's
			// sectionId and a ConfigInitializer built from the same context and view model, and no
			// URL is read here.
			CenterTabCustomizationType.T_INNOVA_URL,
			CenterTabCustomizationType.POLIWIN_URL,
			CenterTabCustomizationType.SPORTRICK_URL,
			CenterTabCustomizationType.PROVIS_URL,
			CenterTabCustomizationType.GPA_URL,
			CenterTabCustomizationType.CRONOS_URL,
			CenterTabCustomizationType.SPORT_CITY_URL,
			CenterTabCustomizationType.FITNESS_BRAIN_URL -> {
				viewModel.fetchStringAndDeliver(ConfigInitializer(context, viewModel), tab.sectionId)
			}
			else -> {}
		}
	}
}
