@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import app.chat.tasks.QrCode
import app.health.viewmodel.HealthConnectHomeViewModel
import app.health.viewmodel.HealthConnectViewModel
import app.health.viewmodel.LoadStateCoroutine
import app.health.viewmodel.StateUpdateCoroutine
import app.healthsync.HealthConnectRepository
import app.poll.PollAction
import app.poll.PollActionHandler
import app.poll2.PollResultFragment2
import app.signup.CodeVerificationViewModel
import app.signup.ForgottenPasswordViewModel
import app.signup.LoginState
import app.signup.LoginViewModel
import app.signup.refresh
import app.weight.HideLoadingCoroutine
import app.weight.ManualRegisterWeightViewModel
import app.weight.WeightHistoryViewModel
import androidx.compose.runtime.MutableIntState
import X1.d_2
import X1.k_2
import videocall.VideoCallController
import workout.navigation.DataToRegister
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import com.zalnerix.healthconnect.ui.activities.ZalnerixPrivacyPolicy
import com.zalnerix.home.HomeActivity
import com.zalnerix.icebreaker.activities.ConfigSettingsIcebreakerActivity
import com.zalnerix.launch.ui.fragments.LaunchFragment
import kotlin.collections.listOf
import org.koin.core.parameter.ParametersHolder

// Each kind selects one of several bundled zero-argument actions on target.
internal class DispatchFunction0(
	val kind: Int,
	val target: Any?,
) : Lambda<Any?>(0), () -> Any?
{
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
	
	override operator fun
		/**
		 * Kinds 0, 2, 6, 7, 8, 15, 16, 25 and 28 return the result of buildArguments, and kind 28
		 * falls to its else branch with a DataToRegister. Kinds 9, 13, 18 and 20 return their own
		 * value, and any other kind runs perform and returns Unit.
		 */
		invoke(): Any? = when (kind) {
		0 -> buildArguments()
		2 -> buildArguments()
		6 -> buildArguments()
		7 -> buildArguments()
		8 -> buildArguments()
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
				
				// API 34 and later takes the k_2 path while older releases go through d_2 with the
				// package name, so the two branches must stay split on SDK_INT 34.
				if (Build.VERSION.SDK_INT >= 34)
				{
					k_2(context)
				}
				else
				{
					d_2(context, "com.google.android.apps.healthdata")
				}
				
			}
		}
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
		13 ->
		{
			val binding = (target as PollResultFragment2).binding
			listOf(*arrayOf(binding.iconOne, binding.iconTwo, binding.iconThree,
				binding.iconFour, binding.iconFive))
		}
		15 -> buildArguments()
		16 -> buildArguments()
		// Yields true when the unit text is anything other than "cm".
		18 -> (target as ManualRegisterWeightViewModel).settingsRepository.getUnits().centimetersText != "cm"
		25 -> buildArguments()
		28 -> buildArguments()
		else -> perform()
	}
	
	/**
	 * Kinds not matched below, including any unknown kind, fall to requestCode, so target must
	 * then be a CodeVerificationViewModel.
	 */
	fun perform() {
		when (kind) {
			1 -> (target as BookingConfigIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
			3 -> (target as BookingActivity).onBackPressedDispatcher.onBackPressed()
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
			5 -> (target as QrCode).state.k(null)
			10 -> (target as SelectorButtonCustom).clickListener?.invoke()
			11 -> (target as PollActionHandler).handleAction(PollAction.CLOSE)
			12 -> (target as MutableIntState).intValue = -1
			14 -> (target as FaceRecognitionActivity).onBackPressed()
			17 ->
			{
				val viewModel = target as WeightHistoryViewModel
				viewModel.viewModelScope.launch(block = HideLoadingCoroutine(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
			}
			19 ->
			{
				val viewModel = target as HealthConnectHomeViewModel
				viewModel.viewModelScope.launch(block = LoadStateCoroutine(viewModel, null))
			}
			21 -> (target as ZalnerixPrivacyPolicy).finish()
			22 ->
			{
				val viewModel = target as HealthConnectViewModel
				viewModel.viewModelScope.launch(block = StateUpdateCoroutine(viewModel, null))
			}
			23 -> (target as HomeActivity).onBackPressedDispatcher.onBackPressed()
			24 -> (target as ConfigSettingsIcebreakerActivity).onBackPressedDispatcher.onBackPressed()
			26 ->
			{
				val viewModel = target as ForgottenPasswordViewModel
				// The state is updated first, before the refresh coroutine is launched.
				viewModel.updateState(true)
				viewModel.viewModelScope.launch { viewModel.refresh() }
			}
			27 -> (target as LoginViewModel).state.k(LoginState())
			else -> (target as CodeVerificationViewModel).requestCode()
		}
	}
	
}
