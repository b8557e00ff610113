/*
 * Builds an ActionButton in one of two modes picked by variant. Variant 0 serves the notification
 * history screen, with the task actions menu as its trailing content. Any other variant serves the
 * training screen, where a trailing icon appears only when the member may assign a workout, and a
 * reset callback is attached.
 */
package app.shop.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.booking.ui3.ActionButton
import app.workout.ui.FilterResetCallback
import app.calendar.ui2.IconLambda
import app.notifications2.NotificationHistoryViewModel
import app.workout2.MyTrainingViewModel

/**
 * state and content are untyped, and each branch casts them to the type it needs, so passing the
 * other screen's objects throws a ClassCastException.
 */
internal class MemberActionButton(private val variant: Int, private val enabled: Boolean, private val onClick: (() -> Unit)?, private val label: String, private val colors: Any?, private val value: Color, private val state: Any?, private val content: Any?) {
    @Composable
    fun render() {
        when (variant) {
            0 -> {
                val clickAction = if (!enabled) onClick else null
                val navigationIcon = if (!enabled) FilterDefaults.default else null
        val actionsContent = @Composable {
        TaskActionsSheet(1, value, state as MutableState<Any?>, content as NotificationHistoryViewModel).render()
        }
                ActionButton(label, navigationIcon, clickAction, actionsContent, null, colors)
            }
            else -> {
                val trainingViewModel = state as MyTrainingViewModel
                // Check if the member can assign the workout to themselves
                val permission = trainingViewModel.settingsRepository.customAppRepository.getCustomPermission()
                // A custom-app permission, when present, replaces the center-wide setting
                // entirely, even when it denies what the center allows.
                val canAssign = if (permission != null) permission.canSelfAssignTrainingPlan else trainingViewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout
        // Trailing icon composable to show if the member can assign the workout to themselves
        val trailingIcon = if (canAssign) {
        @Composable { 
        IconLambda(value, 15).render()
        }
        } else null
                // Keyed on content, so the callback is rebuilt only when that object changes, not
                // on every recomposition.
                val resetAction = remember(content) { FilterResetCallback(6, content) }
                val clickAction = if (!enabled) onClick else null

                ActionButton(label, null, clickAction, trailingIcon, resetAction, colors)
            }
        }
    }
}
