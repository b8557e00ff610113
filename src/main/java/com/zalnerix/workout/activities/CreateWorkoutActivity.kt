/*
 * Hosts the Compose screen for creating a workout; its view model is built from the intent extras
 * through Koin. Six result launchers forward to WorkoutResultCallback with indices 0 to 5 in
 * declaration order, and the callback tells the sources apart only by that index. A seventh, the
 * multi-image picker, hands its URIs directly to the view model. currentExercise reads and writes
 * the public exerciseItem field.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import base.BaseActivity
import camera.TakePhotoContract
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.workout.ui.CreateWorkoutContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.WorkoutViewModel
import app.workout.callbacks.WorkoutResultCallback

class CreateWorkoutActivity : BaseActivity() {

    /**
     * intent.extras is null when the activity is started without extras; that null reaches the
     * view model as its parameter.
     */
    val viewModel: WorkoutViewModel by viewModel { parametersOf(intent.extras) }

    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null
    @JvmField var exerciseItem: WorkoutExerciseItem? = null

    /** The exercise the create screen's callbacks pick before a launch (exerciseItem, which the results read). */
    var currentExercise: WorkoutExerciseItem?
        get() = exerciseItem
        set(value) { exerciseItem = value }

    val exerciseResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        WorkoutResultCallback(this, 0).onActivityResult(result)
    }

    val superSerieResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        WorkoutResultCallback(this, 1).onActivityResult(result)
    }

    val setResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        WorkoutResultCallback(this, 2).onActivityResult(result)
    }

    val dateResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        WorkoutResultCallback(this, 3).onActivityResult(result)
    }

    /**
     * Indices do not match BookingWorkoutActivity's: here 4 is a plain ActivityResult and 5 is the
     * photo, while there 4 is the photo.
     */
    val cameraResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        WorkoutResultCallback(this, 4).onActivityResult(result)
    }

    /**
     * Its result is TakePhotoContract's photo, passed to the callback under index 5.
     */
    val pickerResultLauncher = registerForActivityResult(TakePhotoContract()) { photo ->
        WorkoutResultCallback(this, 5).onActivityResult(photo)
    }

    /**
     * Up to 5 images; a cancelled pick yields an empty list.
     */
    private val cropResultLauncher = registerForActivityResult(PickMultipleVisualMedia(5)) { uris ->
        viewModel.onImagesPicked(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CreateWorkoutContent(this) }
    }

    companion object {
        /** The stability marker the result callbacks read before handling a result (0: stable), as BookingWorkoutActivity's. */
        @JvmField
        val INITIAL_STATE = 0
    }
}
