package com.zalnerix.workout.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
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
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReorderWorkoutTopBar(activity: ReorderableWorkoutActivity, changed: Boolean) {
    TopAppBar(
        title = { Text(stringResource(R.string.custom_workout_tab_exercises)) },
        navigationIcon = { IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        actions = {
            if (changed) {
                TextButton(onClick = { saveOrder(activity) }) { Text(stringResource(R.string.save)) }
            }
        },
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
