/*
 * Runs one of many small UI actions, chosen by an integer kind, on an untyped target and argument
 * that are cast to the right types only when the lambda runs. invoke returns a Koin
 * ParametersHolder for kind 15; for every other kind it calls perform and returns Unit. Each
 * branch of perform casts target and arg to the types that kind expects, so a mismatched pair
 * fails with ClassCastException when invoked, not when built. Several branches set a view model's
 * state synchronously before launching a coroutine in that view model's scope.
 */
package app.booking.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.booking.guest.CalendarBookingViewModel
import app.chat.nav.ConversationDestination
import app.chat.nav.ProfessionalCategoryDestination
import app.chat.vm.CheckMembershipCoroutine
import app.chat.vm.ProfessionalsForNewChatViewModel
import app.dashboard.DashboardViewModel
import app.dashboard.HomeLoadCoroutine
import app.dashboard.HomeViewModel
import app.dashboard.viewmodel.HealthSectionViewModel
import app.dashboard.viewmodel.ProfileViewModel
import app.dialog.config.DialogRatingBarConfig
import app.icebreaker2.ConfigLaterEvent
import app.icebreaker2.ConfigLaterViewModel
import app.icebreaker2.RefreshStateCoroutine
import app.signup.CheckEmailToSignUpState
import app.signup.CheckEmailToSignUpViewModel
import app.signup.CodeVerificationViewModel
import app.signup.FetchWithCallbackCoroutine
import app.signup.ForgottenPasswordViewModel
import app.signup.SignUpSubmitContinuation
import app.signup.SignUpViewModel
import app.signup.SubmitCoroutine
import app.signup.VerifyCodeState
import app.ui.lambda.SwitchLambda
import app.weight.WeightProViewModel2
import centers.CenterSelectionViewModel
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.booking.CancelationGuestItem
import com.zalnerix.common.entities.api.booking.GuestData
import com.zalnerix.common.entities.uimodel.booking.Schedule
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.healthconnect.ui.activities.SyncWithHealthConnectActivity
import filters.FilterInput
import items.ItemModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.compose.ManagedActivityResultLauncher
import org.koin.core.parameter.ParametersHolder
import app.booking.ui4.BookingComposables

/**
 * A zero-arity lambda: kind selects the branch, target is the receiving callback, launcher, scope
 * or view model, and arg supplies that branch's input.
 */
class ActionLambda(
    val target: Any?,
    val kind: Int,
    val arg: Any?,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Builds the kind 13 action with the callback as target and the view model as arg, the layout
     * the kind 13 branch casts back.
     */
    constructor(viewModel: HomeViewModel, callback: (Any?) -> Unit) : this(callback, 13, viewModel)

    override fun invoke(): Any {
        when (kind) {
            // Kind 15 packs the weight data and the string, in that order, into Koin parameters
            // instead of running perform.
            15 -> return ParametersHolder(arrayOf<Any?>(target as WeightData, arg as String).toMutableList())
            else -> {
                perform()
                return Unit
            }
        }
    }

    /**
     * Branches that forward to a callback usually unpack arg first, e.g. kind 0 passes only the
     * guest id and kind 1 only the schedule id.
     */
    fun perform() {
        when (kind) {
            // A null guest gives a PhotoAction with a null id rather than an exception.
            3 -> (target as (Any?) -> Unit).invoke(PhotoAction((arg as CancelationGuestItem).guest?.id))
            8 -> (target as (Any?) -> Unit).invoke(ProfessionalCategoryDestination(arg as ProfessionalCategory))
            7 -> (target as (Any?) -> Unit).invoke(ConversationDestination(arg as ConversationActive))
            6 -> (target as (Any?) -> Unit).invoke(arg as CenterContactData)
            // The state may hold any Number; toInt truncates it, so 4.7f reaches the first button
            // handler as 4.
            10 -> (target as DialogRatingBarConfig).onClickButton1.invoke(((arg as MutableState<*>).value as Number).toInt())
            5 -> (target as (Any?) -> Unit).invoke(arg as CenterTabSection)
            17 -> (target as (Any?) -> Unit).invoke(arg as ItemModel)
            // The flag is cleared before the visual media picker is launched with a default
            // request.
            26 -> {
                (arg as MutableState<Boolean>).value = false
                (target as ManagedActivityResultLauncher<Any?, *>).launch(androidx.activity.result.PickVisualMediaRequest())
            }
            0 -> (target as (Any?) -> Unit).invoke((arg as GuestData).id)
            19 -> {
                target as CheckEmailToSignUpViewModel
                val onSuccess = arg as (Any?, Any?) -> Unit
                val email = target.email
                val valid = target.isEmailValid()
                // State is replaced with the current email and its validity before the fetch
                // starts, so observers see it first; the coroutine gets the success callback and
                // the view model.
                target.state.value = CheckEmailToSignUpState(12, email, valid, false, false, true)
                target.viewModelScope.launch(block = FetchWithCallbackCoroutine(onSuccess, target, null))
            }
            // requestCode runs before the callback, so anything it sets synchronously is in place
            // when the callback runs.
            23 -> { (target as CodeVerificationViewModel).requestCode(); (arg as () -> Unit).invoke() }
            11 -> {
                target as CenterSelectionViewModel
                val center = target.selectedCenter
                // With no selected center nothing is saved, but the callback still runs.
                if (center != null) {
                    target.centerRepository.saveCenter(center)
                }
                (arg as () -> Unit).invoke()
            }
            20 -> { (target as ForgottenPasswordViewModel).updateState(); (arg as () -> Unit).invoke() }
            25 -> (target as ManagedActivityResultLauncher<Any?, *>).launch(arg as Array<String>)
            1 -> (target as (Any?) -> Unit).invoke((arg as Schedule).id)
            21 -> {
                target as SignUpViewModel
                val onSuccess = arg as () -> Unit
                // isLoading is set before the submit coroutine starts; the coroutine receives the
                // success callback to run later.
                target.updateState(isLoading = true)
                target.viewModelScope.launch(block = SignUpSubmitContinuation(target, onSuccess, null))
            }
            9 -> { target as ProfessionalsForNewChatViewModel; arg as ProfessionalForNewChat; target.viewModelScope.launch(block = CheckMembershipCoroutine(target, arg.idUser, arg.idCenter, null)) }
            24 -> {
                val context = target as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val profileViewModel = arg as ProfileViewModel
                val authKey = profileViewModel.userManager.user.authKey()
                // parseInt throws NumberFormatException if the stored center id is not a decimal
                // integer, before any activity starts.
                val centerId = Integer.parseInt(profileViewModel.centerStore.centerId())
                // The web view receives a URL built from the center id, context and auth key, plus
                // the app's primary color.
                intent.putExtra("URL_CUSTOM", BookingComposables.getTokenizedString(centerId, context, authKey))
                intent.putExtra("CUSTOM_COLOR", profileViewModel.appConfig.colors.primaryColor())
                context.startActivity(intent)
            }
            12 -> { (arg as MutableState<Boolean>).value = true; (target as DashboardViewModel).reload() }
            18 -> {
                (arg as MutableState<Boolean>).value = false
                target as ConfigLaterViewModel
                target.state.value = ConfigLaterEvent(isSuccess = true)
                target.viewModelScope.launch(block = RefreshStateCoroutine(target, null))
            }
            27 -> {
                val callback = target as (Any?) -> Unit
                val repository = (arg as HealthSectionViewModel).settingsRepository
                // Sends true only when both the scale setting and the center's Bluetooth scale
                // permission are active, e.g. isActiveScale true with isActiveBtScale false sends
                // false.
                callback.invoke(
                    if (!repository.getScaleSettings().isActiveScale ||
                        !repository.getCenterData().centerPermission.isActiveBtScale
                    ) false else true
                )
            }
            16 -> (target as WeightProViewModel2).loadWeightData(arg as String)
            22 -> {
                target as CodeVerificationViewModel
                val onNavigate = arg as (Any?, Any?, Any?) -> Unit
                // The digits are copied into a new list, so the posted state does not share the
                // view model's list.
                val digits = ArrayList(target.codeDigits)
                val complete = target.isCodeComplete()
                target.state.value = VerifyCodeState(4, digits, complete, false, true)
                target.viewModelScope.launch(block = SubmitCoroutine(onNavigate, target, null))
            }
            14 -> {
                val permissionState = target as u4.g_2
                // If i1.e_2.q accepts the value from b(), c() is called on the target; otherwise
                // the system app-details settings screen is opened for this package.
                if (i1.e_2.q(permissionState.b())) {
                    permissionState.c()
                } else {
                    val context = arg as Context
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    intent.addFlags(268435456)
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
            }
            28 -> (target as ManagedActivityResultLauncher<Any?, *>).launch(Intent(arg as Context, SyncWithHealthConnectActivity::class.java))
            // The coroutine runs in the scope passed as target, not in a view model scope.
            4 -> (target as CoroutineScope).launch(block = ShowStateCoroutine(arg as t4.s_2, null))
            2 -> {
                val launcher = target as ManagedActivityResultLauncher<Any?, *>
                val viewModel = arg as CalendarBookingViewModel
                // For example, booking types 1, 2 and 3 with schedules in groups 1, 1 and 3 keep
                // types 1 and 3, in their original order.
                val bookingTypes = ArrayList<CalendarBookingType>()
                // keep only the booking types that have at least one scheduled activity
                bookingTypes.addAll(
                    viewModel.bookingTypes.filter { type ->
                        viewModel.schedules.any { it.activity.idGroupActivity == type.id }
                    }
                )
                // The set drops activities repeated across schedules, based on ActivityFilterType
                // equality; its iteration order, and so the order of the list passed on, is not
                // fixed.
                val activities = HashSet<ActivityFilterType>()
                activities.addAll(
                    viewModel.schedules.map {
                        ActivityFilterType(it.activity.id, it.activity.idGroupActivity, it.activity.name)
                    }
                )
                launcher.launch(FilterInput(bookingTypes, ArrayList(activities), viewModel.filterTypeSelected))
            }
            13 -> {
                val viewModel = arg as HomeViewModel
                val callback = target as (Any?) -> Unit
                // The callback is wrapped in SwitchLambda with kind 26 before it is handed to the
                // home load coroutine.
                val onResult = SwitchLambda(26, callback)
                viewModel.viewModelScope.launch(block = HomeLoadCoroutine(onResult, viewModel, null))
            }
            else -> {
                // Any kind without its own branch lands here and expects a callback plus a
                // ProfileTabSection, whose name, description and type become health test
                // arguments.
                val callback = target as (Any?) -> Unit
                val section = arg as ProfileTabSection
                callback.invoke(HealthTestArguments(section.name, section.description, section.type))
            }
        }
    }
}
