package com.zalnerix.workout.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rewards.ui.ToolbarConfig
import app.widgets.AppToolbar
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import com.zalnerix.workout.R
import com.zalnerix.workout.activities.ReorderableWorkoutActivity

/**
 * The top bar of ReorderableWorkoutActivity: the title, a back button that leaves without saving
 * and, once the items were reordered ([changed], set by the list's callback), a save button that
 * hands the workout in its new order back to the caller as WORKOUT_SCREEN (a WorkoutDataDto; the
 * create and see-workout screens apply it).
 */
@Composable
fun ReorderWorkoutTopBar(activity: ReorderableWorkoutActivity, changed: Boolean) {
    AppToolbar(
        ToolbarConfig(
            title = stringResource(R.string.custom_workout_tab_exercises),
            showBackButton = true,
            onBackClick = { activity.finish() },
            actions = if (changed) {
                { TextButton(onClick = { saveOrder(activity) }) { Text(stringResource(R.string.save)) } }
            } else {
                null
            },
        ),
    )
}

@Suppress("UNCHECKED_CAST")
private fun saveOrder(activity: ReorderableWorkoutActivity) {
    val items = ArrayList(activity.adapter.items as List<WorkoutItem>)
    items.forEachIndexed { index, item -> item.order = index + 1 }
    val workout = activity.viewModel.workoutUiData.copy(details = items)
    activity.setResult(Activity.RESULT_OK, Intent().putExtra("WORKOUT_SCREEN", workout.toWorkoutData()))
    activity.finish()
}
