/*
 * Shows the Compose screen for filtering workouts. onCreate reads an optional FilterConfigData
 * from the FILTER_CONFIG extra and, when present, puts it in the view model before the content is
 * set. It then sends the header title to the view model with emitUiState.
 */
package com.zalnerix.workout.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.workout.R
import app.workout.callbacks.FilterWorkoutsContent
import extensions.getParcelableExtraCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.workout2.WorkoutFilterViewModel
import androidx.compose.runtime.currentComposer

class FilterByWorkoutsActivity : BaseActivity() {

    private val viewModel: WorkoutFilterViewModel by viewModel()

    /** The view model as the screen's content lambda reads it. */
    val viewModelLazy: Lazy<WorkoutFilterViewModel> get() = lazyOf(viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent: Intent = intent
        val activityConfigData = intent.getParcelableExtraCompat(
            "FILTER_CONFIG", FilterConfigData::class.java
        )
        // Without the extra the view model keeps its own defaults.
        activityConfigData?.let {
            with(viewModel) {
                busy = it
                // For example, an empty filterSelected sets filterState to false and any selected
                // entry sets it to true.
                filterState.set(!it.filterSelected.isEmpty())
            }
        }
        setContent { FilterWorkoutsContent(this, 1).invoke(currentComposer, 0) }
        // The title is resolved here, so the view model receives plain text rather than a resource
        // id.
        viewModel.emitUiState(getString(R.string.lb_header_title))
    }

}
