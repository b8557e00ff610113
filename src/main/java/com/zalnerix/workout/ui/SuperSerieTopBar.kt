package com.zalnerix.workout.ui

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.rewards.ui.ToolbarConfig
import app.widgets.AppToolbar
import app.workout.callbacks.ReorderableSuperSerieLambda
import com.zalnerix.workout.R
import com.zalnerix.workout.activities.ReorderableSuperSerieActivity

/**
 * The top bar of ReorderableSuperSerieActivity: the title, a back button that leaves without
 * saving and, once the exercises were reordered ([changed], set by the list's callback), a save
 * button that hands the new order back to the caller (ReorderableSuperSerieLambda kinds 0 and 3).
 */
@Composable
fun SuperSerieTopBar(activity: ReorderableSuperSerieActivity, changed: Boolean) {
    AppToolbar(
        ToolbarConfig(
            title = stringResource(R.string.build_super_serie_text),
            showBackButton = true,
            onBackClick = ReorderableSuperSerieLambda(0, activity),
            actions = if (changed) {
                { TextButton(onClick = { ReorderableSuperSerieLambda(3, activity).invoke() }) { Text(stringResource(R.string.save)) } }
            } else {
                null
            },
        ),
    )
}
