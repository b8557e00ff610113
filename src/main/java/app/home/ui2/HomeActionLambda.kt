/*
 * Gives many zero-argument click handlers one function-object type: the constructor stores two
 * untyped values and an integer kind, and invoke picks a branch by kind and casts first and second
 * to what that branch expects. Most branches forward one value to a callback held in the other.
 * Others open URLs, start screens, write Compose state or launch coroutines in a view model's
 * scope. Nothing checks the pairing at construction, so a kind given the wrong values fails with a
 * cast error only when clicked. Kinds without a branch, such as 8, 23 or 25, do nothing.
 */
package app.home.ui2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.booking.ui4.getTokenizedString
import app.navigation.NavigationActions
import app.notification2.BindingAdapters
//region needs app/onboarding/UserInvitedCorporateViewModel.java
import app.onboarding.UserInvitedCorporateViewModel
//endregion
//region needs rewards2/RewardsDeviceViewModel.java
import rewards2.RewardsDeviceViewModel
import rewards2.loadRewardsAndReport
//endregion
import service.ServiceViewModel
import app.schedule2.DetailServiceCoroutine
import app.schedule2.DetailServiceViewModel
//region needs app/ui3/UiStateHolder.kt
import app.ui3.UiStateHolder
//endregion
//region needs app/workout2/WorkoutExerciseViewModel.kt
import app.workout2.WorkoutExerciseViewModel
//endregion
//region needs app/workout2/WorkoutFilterViewModel.kt
import app.workout2.WorkoutFilterViewModel
//endregion
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.services.StaffUI
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.ProgramsActivity
//region needs com/zalnerix/workout/activities/SaveWorkoutSessionActivity.kt
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
//endregion
//region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
//endregion
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Click action switched on [kind]; [first] and [second] are the objects the action works on.
 */
@Suppress("UNCHECKED_CAST")
class HomeActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : () -> Unit {

    /**
     * Takes the values in the order second, kind, first; HomeActionLambda(cb, 9, cal) stores cal
     * as first and cb as second.
     */
    constructor(second: Any?, kind: Int, first: Any?) : this(first, second, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0: nothing happens when the referral or its QR link is null; first must be
                // a Context.
                val data = second as ReferralData?
                if (data != null) {
                    val qrCodeLink = data.qrCodeLink
                    if (qrCodeLink != null) {
                        BindingAdapters.openUrl(first as Context, qrCodeLink)
                    }
                }
            }
            // Kind 1: second is cast to a non-null String, so a null URL throws instead of being
            // skipped.
            1 -> BindingAdapters.openUrl(first as Context, second as String)
            // Kinds 2 and 3 swap roles: in 2 first is the callback and second its argument, and in
            // 3 the reverse. The list item composable builds kind 2 from its onClick and a
            // ReferralData.
            2 -> (first as (Any?) -> Unit)(second as ReferralData?)
            3 -> (second as (Any?) -> Unit)(first as RedeemViewData?)
            4 -> {
                val viewModel = second as RewardsDeviceViewModel
                // Kind 4: if the tutorial is already done, the callback gets false at once.
                // Otherwise the callback and view model go to loadRewardsAndReport in a coroutine
                // tied to the view model's scope, so any answer comes later.
                if (viewModel.settingsRepository.getRewardsSetting().isTutorialDone) {
                    (first as (Any?) -> Unit)(false)
                } else {
                    val resultCheckTutorial = first as (Any?) -> Unit
                    viewModel.viewModelScope.launch { loadRewardsAndReport(resultCheckTutorial, viewModel) }
                }
            }
            5 -> {
                // Kind 5: the staff id and its selection flag are passed as read, not flipped.
                val onStaffClick = second as (Any?, Any?) -> Unit
                val staff = first as StaffUI
                onStaffClick(staff.idStaff, staff.isSelected)
            }
            6 -> {
                // Kind 6: the pending slot is copied to a local before the state is cleared, so
                // the coroutine still gets it; the state is reset to null whether or not a slot
                // was pending.
                val state = second as MutableState<SlotInTime?>
                val reservation = state.value
                if (reservation != null) {
                    val viewModel = first as DetailServiceViewModel
                    viewModel.viewModelScope.launch(block = DetailServiceCoroutine(viewModel, reservation, null))
                }
                state.value = null
            }
            7 -> (second as (Any?) -> Unit)(first as ServiceIntoCategoryDto?)
            // Kind 9: the callback receives the Calendar's epoch milliseconds as a Long, not the
            // Calendar.
            9 -> (second as (Any?) -> Unit)((first as Calendar).timeInMillis)
            //region needs com/zalnerix/workout/activities/SaveWorkoutSessionActivity.kt
            13 -> {
                // Kind 13: second is the activity that starts the screen; a null first becomes a
                // null programId extra.
                val activity = second as ProgramsActivity
                activity.startActivity(
                    Intent(activity, SaveWorkoutSessionActivity::class.java).apply {
                        putExtra("programId", (first as String?))
                    }
                )
            }
            //endregion
            //region needs app/ui3/UiStateHolder.kt
            14 -> {
                val state = first as UiStateHolder
                (second as (Any?) -> Unit)(state.value)
            }
            //endregion
            // Selecting "-1" while it is selected clears everything; selecting it otherwise
            // replaces every tag with "-1" alone. Any other tag toggles off, or, when "-1" is
            // selected, replaces it.
            15 -> {
                // Tag "-1" is never selected together with other tags
                val item = second as TagItem
                // Examples: {a, b} plus "-1" gives {"-1"}; {"-1"} plus "-1" gives {}; {"-1"} plus
                // b gives {b}; {a} plus a gives {}; {a} plus b gives {a, b}. The map inside the
                // state is changed in place.
                val selectedTags = first as MutableState<MutableMap<Any?, TagItem>>
                if (item.id == "-1") {
                    if (selectedTags.value.containsKey("-1")) {
                        selectedTags.value.clear()
                        return
                    }
                }
                if (item.id == "-1") {
                    if (!selectedTags.value.containsKey("-1")) {
                        selectedTags.value.clear()
                        selectedTags.value.put(item.id, item)
                        return
                    }
                }
                // Here the item is not "-1". While the invariant holds, an item present alongside
                // "-1" cannot occur, so no branch covers it.
                if (selectedTags.value.containsKey(item.id) && !selectedTags.value.containsKey("-1")) {
                    selectedTags.value.remove(item.id)
                } else if (!selectedTags.value.containsKey(item.id) && selectedTags.value.containsKey("-1")) {
                    selectedTags.value.remove("-1")
                    selectedTags.value.put(item.id, item)
                } else if (!selectedTags.value.containsKey(item.id) && !selectedTags.value.containsKey("-1")) {
                    selectedTags.value.put(item.id, item)
                }
            }
            16 -> (second as (Any?) -> Unit)((first as WorkoutItemInProgram?))
            17 -> (second as (Any?) -> Unit)((first as ZenvoDexWeeks?))
            // Kinds 18 and 19 pass only the id, and first must not be null.
            18 -> (second as (Any?) -> Unit)((first as WorkoutV2ResumeData).id)
            19 -> (second as (Any?) -> Unit)((first as ProgramResumeData).id)
            // The screen is started before the callback runs.
            //region needs com/zalnerix/workout/activities/SelfAssignedWorkoutListActivity.kt
            20 -> {
                (first as Context).startActivity(Intent(first, SelfAssignedWorkoutListActivity::class.java))
                (second as () -> Unit).invoke()
            }
            //endregion
            21 -> (second as (Any?) -> Unit)(first)
            22 -> {
                val it = first as MutableState<WorkoutExerciseItem?>
                it.value = second as WorkoutExerciseItem?
            }
            //region needs app/workout2/WorkoutExerciseViewModel.kt
            24 -> {
                val callback = second as (Any?, Any?) -> Unit
                val viewModel = first as WorkoutExerciseViewModel
                // Kind 24: the exercise id becomes text and a null title becomes an empty string
                // before both reach the callback.
                val idExercise = viewModel.exercise.idExercise.toString()
                val title = viewModel.exercise.title
                callback(idExercise, title ?: "")
            }
            //endregion
            26 -> (second as (Any?) -> Unit)((first as TagItem?))
        }
    }
}
