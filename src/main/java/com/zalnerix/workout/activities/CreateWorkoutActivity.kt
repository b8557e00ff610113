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

class CreateWorkoutActivity : BaseActivity() {

    /**
     * The view model receives the raw intent extras, which may be null.
     */
    val viewModel: WorkoutViewModel by viewModel { parametersOf(intent.extras) }

    var superSerieItem: WorkoutSuperSerieItem? = null
    var exerciseItem: WorkoutExerciseItem? = null

    val exerciseResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onExerciseResult(result)
    }

    val superSerieResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onSuperSerieResult(result)
    }

    val setResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onSerieResult(result)
    }

    val dateResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onDateResult(result)
    }

    /**
     * The names don't match the contracts: the camera launcher takes a generic activity result,
     * the picker launcher takes a photo, and the crop launcher picks up to 5 images.
     */
    val cameraResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onCameraResult(result)
    }

    val pickerResultLauncher = registerForActivityResult(TakePhotoContract()) { photo ->
        viewModel.onPhotoTaken(photo)
    }

    private val cropResultLauncher = registerForActivityResult(PickMultipleVisualMedia(5)) { uris ->
        viewModel.onImagesPicked(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { CreateWorkoutContent(this) }
    }
}
