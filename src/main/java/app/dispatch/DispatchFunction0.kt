@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

//region needs app/chat/tasks/QrCode.kt
import app.chat.tasks.QrCode
//endregion
//region needs app/health/viewmodel/HealthConnectHomeViewModel.java
import app.health.viewmodel.HealthConnectHomeViewModel
//endregion
//region needs app/health/viewmodel/HealthConnectViewModel.java
import app.health.viewmodel.HealthConnectViewModel
//endregion
//region needs app/health/viewmodel/LoadStateCoroutine.kt
import app.health.viewmodel.LoadStateCoroutine
//endregion
//region needs app/health/viewmodel/StateUpdateCoroutine.kt
import app.health.viewmodel.StateUpdateCoroutine
//endregion
import app.healthsync.HealthConnectRepository
//region needs app/poll/PollAction.java
import app.poll.PollAction
//endregion
//region needs app/poll/PollActionHandler.java
import app.poll.PollActionHandler
//endregion
//region needs app/poll2/PollResultFragment2.kt
import app.poll2.PollResultFragment2
//endregion
//region needs app/signup/CodeVerificationViewModel.kt
import app.signup.CodeVerificationViewModel
//endregion
//region needs app/signup/ForgottenPasswordViewModel.kt
import app.signup.ForgottenPasswordViewModel
//endregion
//region needs app/signup/LoginViewModel.kt
import app.signup.LoginState
//endregion
//region needs app/signup/LoginViewModel.kt
import app.signup.LoginViewModel
//endregion
//region needs app/signup/RefreshCoroutine.kt
import app.signup.refresh
//endregion
//region needs app/weight/HideLoadingCoroutine.java
import app.weight.HideLoadingCoroutine
//endregion
//region needs app/weight/ManualRegisterWeightViewModel.java
import app.weight.ManualRegisterWeightViewModel
//endregion
//region needs app/weight/WeightHistoryViewModel.java
import app.weight.WeightHistoryViewModel
//endregion
import androidx.compose.runtime.MutableIntState
import androidx.health.connect.client.impl.HealthConnectClientImpl
import androidx.health.connect.client.impl.HealthConnectClientUpsideDownImpl
//region needs videocall/VideoCallController.kt
import videocall.VideoCallController
//endregion
//region needs workout/navigation/DataToRegister.java
import workout.navigation.DataToRegister
//endregion
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Build
import android.os.Bundle
//region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
//endregion
//region needs com/zalnerix/booking/ui/activities/BookingActivity.java
import com.zalnerix.booking.ui.activities.BookingActivity
//endregion
import com.zalnerix.center.fragments.AccountSelectorFragment
//region needs com/zalnerix/chat/ui/fragments/ConversationFragment.kt
import com.zalnerix.chat.ui.fragments.ConversationFragment
//endregion
//region needs com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
//endregion
//region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt
import com.zalnerix.chat.ui.fragments.VideoCallFragment
//endregion
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
//region needs com/zalnerix/commonfunctions/ui/SelectorButtonCustom.kt
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
//endregion
//region needs com/zalnerix/facerecognition/ui/activities/FaceRecognitionActivity.java
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
//endregion
//region needs com/zalnerix/healthconnect/ui/activities/ZalnerixPrivacyPolicy.java
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
//endregion
//region needs com/zalnerix/home/HomeActivity.kt
import com.zalnerix.home.HomeActivity
//endregion
//region needs com/zalnerix/icebreaker/activities/ConfigSettingsIcebreakerActivity.java
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
//endregion
import com.zalnerix.launch.ui.fragments.LaunchFragment
import kotlin.collections.listOf
import org.koin.core.parameter.ParametersHolder

// Each kind selects one of several bundled zero-argument actions on target.
internal class DispatchFunction0(
	val kind: Int,
	val target: Any?,
) : Lambda<Any?>(0), () -> Any?
{
//region needs workout/navigation/DataToRegister.java com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt com/zalnerix/chat/ui/fragments/ConversationFragment.kt
	/**
	 * Each kind casts target to the type it expects, so a kind paired with the wrong target throws
	 * ClassCastException. Any kind not listed here reads target as a nullable DataToRegister.
	 */
	fun buildArguments(): ParametersHolder = when (kind) {
		0 -> ParametersHolder(arrayOf<Any?>((target as Account)).toMutableList())
		6 -> ParametersHolder(arrayOf<Any?>((target as ProfessionalCategory)).toMutableList())
		16 -> ParametersHolder(arrayOf<Any?>((target as WeightDataPro)).toMutableList())
		15 -> ParametersHolder(arrayOf<Any?>((target as WeightData), "").toMutableList())
		25 -> ParametersHolder(arrayOf<Any?>(((target as LaunchFragment).getString(2131952130))).toMutableList())
		8 -> ParametersHolder(arrayOf<Any?>((((target as ProfessionalForNewChatFragment).professionalViewModel.category?.staff ?: ArrayList<ProfessionalForNewChat>()))).toMutableList())
		7 -> ParametersHolder(arrayOf<Any?>((((target as ConversationFragment).conversationArgs.conversation.idConversation))).toMutableList())
		2 -> ParametersHolder(arrayOf<Any?>((target as OtherAssistantsData)).toMutableList())
		else -> {
			// A null target is allowed here and gives two null entries.
			val data = target as DataToRegister?
			ParametersHolder(arrayOf<Any?>(data?.email , data?.center).toMutableList())
		}
	}
//endregion
	
	override operator fun
		/**
		 * Kinds 0, 2, 6, 7, 8, 15, 16, 25 and 28 return the result of buildArguments, and kind 28
		 * falls to its else branch with a DataToRegister. Kinds 9, 13, 18 and 20 return their own
		 * value, and any other kind runs perform and returns Unit.
		 */
		invoke(): Any? = when (kind) {
//region needs workout/navigation/DataToRegister.java com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt com/zalnerix/chat/ui/fragments/ConversationFragment.kt
		0 -> buildArguments()
		2 -> buildArguments()
		6 -> buildArguments()
		7 -> buildArguments()
		8 -> buildArguments()
//endregion
		20 -> {
			val context = (target as HealthConnectRepository).context
			// Health Connect is looked up by this fixed package name; status 1 and 2 abort with an
			// exception, so only the remaining status reaches the branches below.
			val sdkStatus = HealthConnectClient.getSdkStatus(context, "com.google.android.apps.healthdata")
			if (sdkStatus == 1) {
				throw UnsupportedOperationException("SDK version too low or running in a profile")
			}
			else
			{
				if (sdkStatus == 2)
				{
					throw IllegalStateException("Service not available")
				}
				
				// API 34 and later takes the platform client while older releases bind to the provider
				// by package name, so the two branches must stay split on SDK_INT 34.
				if (Build.VERSION.SDK_INT >= 34)
				{
					HealthConnectClientUpsideDownImpl(context)
				}
				else
				{
					HealthConnectClientImpl(context, "com.google.android.apps.healthdata")
				}
				
			}
		}
//region needs com/zalnerix/chat/ui/fragments/VideoCallFragment.kt videocall/VideoCallController.kt
		9 ->
		{
			val fragment = target as VideoCallFragment
			val context = fragment.requireContext()
			VideoCallController(
				context,
				fragment.binding.remoteVideo,
				fragment.binding.localVideo,
				fragment,
			)
		}
//endregion
//region needs app/poll2/PollResultFragment2.kt
		13 ->
		{
			val binding = (target as PollResultFragment2).binding
			listOf(*arrayOf(binding.iconOne, binding.iconTwo, binding.iconThree,
				binding.iconFour, binding.iconFive))
		}
//endregion
//region needs workout/navigation/DataToRegister.java com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt com/zalnerix/chat/ui/fragments/ConversationFragment.kt
		15 -> buildArguments()
		16 -> buildArguments()
//endregion
//region needs app/weight/ManualRegisterWeightViewModel.java
		// Yields true when the unit text is anything other than "cm".
		18 -> (target as ManualRegisterWeightViewModel).settingsRepository.getUnits().centimetersText != "cm"
//endregion
//region needs workout/navigation/DataToRegister.java com/zalnerix/chat/ui/fragments/ProfessionalForNewChatFragment.kt com/zalnerix/chat/ui/fragments/ConversationFragment.kt
		25 -> buildArguments()
		28 -> buildArguments()
//endregion
		else -> perform()
	}
	
	/**
	 * Kinds not matched below, including any unknown kind, fall to requestCode, so target must
	 * then be a CodeVerificationViewModel.
	 */
	fun perform() {
		when (kind) {
//region needs com/zalnerix/booking/activities/BookingConfigIcebreakerActivity.java
			1 -> (target as BookingConfigIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
//endregion
//region needs com/zalnerix/booking/ui/activities/BookingActivity.java
			3 -> (target as BookingActivity).onBackPressedDispatcher.onBackPressed()
//endregion
			4 ->
			{
				val fragment = target as AccountSelectorFragment
				// The sign-off broadcast is sent before navigating, whichever branch is taken.
				fragment.requireActivity().sendBroadcast(Intent("com.Zaltalin.TgApp.SIGN_OFF"))
				if (fragment.getString(2131952130) == "3011")
				{
					val navController = fragment.navController
					val bundle = Bundle()
					val destination = navController?.currentDestination
					// The navigation is skipped when the current destination cannot resolve the
					// action, rather than letting navigate fail.
					if (destination != null && destination.getAction(2131361923) != null)
					{
						navController?.navigate(2131361923, bundle)
						
					}
					
				}
				else
				{
					val navController = fragment.navController
					val bundle = Bundle()
					val destination = navController?.currentDestination
					if (destination != null && destination.getAction(2131361925) != null)
					{
						navController?.navigate(2131361925, bundle)
						
					}
					
				}
				
			}
//region needs app/chat/tasks/QrCode.kt
			5 -> (target as QrCode).state.k(null)
//endregion
//region needs com/zalnerix/commonfunctions/ui/SelectorButtonCustom.kt
			10 -> (target as SelectorButtonCustom).clickListener?.invoke()
//endregion
//region needs app/poll/PollActionHandler.java app/poll/PollAction.java
			11 -> (target as PollActionHandler).handleAction(PollAction.CLOSE)
//endregion
			12 -> (target as MutableIntState).intValue = -1
//region needs com/zalnerix/facerecognition/ui/activities/FaceRecognitionActivity.java
			14 -> (target as FaceRecognitionActivity).onBackPressed()
//endregion
//region needs app/weight/WeightHistoryViewModel.java app/weight/HideLoadingCoroutine.java
			17 ->
			{
				val viewModel = target as WeightHistoryViewModel
				viewModel.viewModelScope.launch(block = HideLoadingCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
			}
//endregion
//region needs app/health/viewmodel/HealthConnectHomeViewModel.java app/health/viewmodel/LoadStateCoroutine.kt
			19 ->
			{
				val viewModel = target as HealthConnectHomeViewModel
				viewModel.viewModelScope.launch(block = LoadStateCoroutine(viewModel, null))
			}
//endregion
//region needs com/zalnerix/healthconnect/ui/activities/ZalnerixPrivacyPolicy.java
			21 -> (target as ZalnerixPrivacyPolicy).finish()
//endregion
//region needs app/health/viewmodel/HealthConnectViewModel.java app/health/viewmodel/StateUpdateCoroutine.kt
			22 ->
			{
				val viewModel = target as HealthConnectViewModel
				viewModel.viewModelScope.launch(block = StateUpdateCoroutine(viewModel, null))
			}
//endregion
//region needs com/zalnerix/home/HomeActivity.kt
			23 -> (target as HomeActivity).onBackPressedDispatcher.onBackPressed()
//endregion
//region needs com/zalnerix/icebreaker/activities/ConfigSettingsIcebreakerActivity.java
			24 -> (target as ConfigSettingsIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
//endregion
//region needs app/signup/ForgottenPasswordViewModel.kt app/signup/RefreshCoroutine.kt
			26 ->
			{
				val viewModel = target as ForgottenPasswordViewModel
				// The state is updated first, before the refresh coroutine is launched.
				viewModel.updateState(true)
				viewModel.viewModelScope.launch { viewModel.refresh() }
			}
//endregion
//region needs app/signup/LoginViewModel.kt
			27 -> (target as LoginViewModel).state.value = LoginState()
//endregion
//region needs app/signup/CodeVerificationViewModel.kt
			else -> (target as CodeVerificationViewModel).requestCode()
//endregion
		}
	}
	
}
