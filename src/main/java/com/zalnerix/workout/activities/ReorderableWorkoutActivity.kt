/*
 * Shows a workout's exercises in a RecyclerView whose rows can be dragged to change their order,
 * below a Compose top bar. The workout comes from the launching intent and reaches the view model
 * as its parameter; the adapter gets the view model's exercises together with the regional
 * settings and measure unit. The top bar starts in its not-saving state and is drawn again in
 * saving mode when the adapter invokes the callback it was given.
 */
package com.zalnerix.workout.activities

import app.workout.callbacks.ExerciseDragCallback
import app.workout5.WorkoutAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.bodyfat.ScreenComposables
import com.zalnerix.workout.ui.ReorderWorkoutTopBar
import base.ComposeBaseActivity
import workoutbinding.ActivityReorderableWorkoutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.workout2.DetailExercisedWorkoutTemplateViewModel
import app.booking.ui4.getParcelableCompat
import com.zalnerix.common.entities.api.workout.WorkoutDataDto

class ReorderableWorkoutActivity : ComposeBaseActivity() {

    /**
     * The view model is built with the workout the launching intent's extras hold (WORKOUT_SCREEN) as its parameter.
     */
    val viewModel: DetailExercisedWorkoutTemplateViewModel by viewModel {
        parametersOf(intent.extras?.let { getParcelableCompat(it, "WORKOUT_SCREEN", WorkoutDataDto::class.java) })
    }
    lateinit var adapter: WorkoutAdapter
    private lateinit var binding: ActivityReorderableWorkoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before setComposeContent, which reads binding.firstView.
        binding = ActivityReorderableWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setComposeContent(false)
        val header = getString(R.string.pickpoint_reorder_instructions_passive)
        // The adapter receives a copy of the exercise list, so later changes to the view model's
        // list do not reach it.
        this.adapter = WorkoutAdapter(header,
            ArrayList(this.viewModel.exercises).toList(),
            this.viewModel.settingsRepository.getRegionalSettings(),
            this.viewModel.settingsRepository.userPreferences.getMeasureUnit(),
            { setComposeContent(true) })
        binding.sixthView.adapter = adapter
        binding.fifthView.visibility = View.GONE
        // The drag callback is attached to the same RecyclerView that holds the adapter, which is
        // what makes its rows draggable.
        val itemTouchHelper = ItemTouchHelper(ExerciseDragCallback(this, 1))
        itemTouchHelper.attachToRecyclerView(binding.sixthView)
    }

    private fun setComposeContent(isSaving: Boolean) {
        binding.firstView.apply {
            setContent {
                ReorderWorkoutTopBar(this@ReorderableWorkoutActivity,
                    isSaving)
            }
        }
    }

}
