// Left out of the build (README, part P-home): the kinds of app.home.ui2.HomeActionLambda that act
// on classes of another version that nothing in this version creates (the rewards
// settings holders, the invited-corporate payment, service videos, the link settings, the workout
// session manager, the workout filter's state, exercise definitions, WorkoutStartFragment,
// ExerciseViewModel); no file creates these kinds (the app creates 2, 5 and 7). Moved here unchanged
// from HomeActionLambda.kt, which keeps the kinds that compile; these reach classes and members no
// file has, so they cannot compile.
package app.home.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.booking.ui4.getTokenizedString
import app.navigation.NavigationActions
import app.onboarding.UserInvitedCorporateViewModel
import service.ServiceViewModel
import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.ui.activities.WebViewActivity
import kotlinx.coroutines.launch
import app.exercise.ExerciseViewModel
import app.onboarding.UserInvitedCoroutine
import app.rewards2.RewardsSettingsHolder
import app.rewards2.ServiceVideoCoroutine
import app.settings.LinkSettingsHolder
import app.workout2.ExerciseDefinitionCoroutine
import app.workout2.ExerciseDefinitionViewModel
import app.workout2.WorkoutSessionManager
import app.workoutstart.WorkoutStartFragment

@Suppress("UNCHECKED_CAST")
class HomeActionLambdaLeftOutCases(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> {
                val vm = second as UserInvitedCorporateViewModel
                val listService = NavigationActions(first as Context, 14)
                // The error flag is set before the coroutine starts, so it is already raised while
                // the request runs.
                vm.setErrorPayment(true)
                vm.viewModelScope.launch(block = UserInvitedCoroutine(listService, vm, null))
            }
            10 -> {
                val context = first as Context
                val intent = Intent(context, WebViewActivity::class.java)
                val holder = second as RewardsSettingsHolder
                val url = holder.options.tokenized.value()
                // parseInt throws NumberFormatException when the stored id is not a decimal
                // integer.
                val id = Integer.parseInt(holder.id.read())
                intent.putExtra("URL_CUSTOM", getTokenizedString(id, context, url))
                intent.putExtra("CUSTOM_COLOR", holder.rewardInfo.rewardPrimaryColor.getValue())
                context.startActivity(intent)
            }
            11 -> {
                val vm = second as ServiceViewModel
                val idVideo = (first as Video).idVideo
                vm.viewModelScope.launch(block = ServiceVideoCoroutine(vm, idVideo, null))
            }
            12 -> {
                val model = second as (Any?, Any?) -> Unit
                val holder = first as LinkSettingsHolder
                model(holder.options.tokenized.value(), holder.id.read())
            }
            23 -> {
                (second as WorkoutSessionManager).onTabSelected()
                (first as () -> Unit).invoke()
            }
            25 -> (second as (Any?) -> Unit)((first as WorkoutFilterViewModel).uiState.filterSelected)
            // The flag is cleared first, so the UI drops it before the definition load starts.
            27 -> {
                (first as MutableState<Boolean>).value = false
                val viewModel = second as ExerciseDefinitionViewModel
                viewModel.viewModelScope.launch(block = ExerciseDefinitionCoroutine(viewModel, null))
            }
            // register() runs before the callback reads fragment.workout.
            28 -> {
                val fragment = second as WorkoutStartFragment
                fragment.register()
                (first as (Any?) -> Unit)(fragment.workout)
            }
            else -> {
                // Any kind not listed above, including negative ones, falls through to here; data
                // is loaded before initialize receives the workout.
                val viewModel = second as ExerciseViewModel
                viewModel.loadData()
                viewModel.initialize((first as WorkoutStartFragment).workout)
            }
        }
    }
}
