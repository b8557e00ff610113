/*
 * Hosts the Compose screen for booking a workout, with BookingWorkoutContent drawing its UI from
 * this activity. Five result launchers send their results to BookingWorkoutActivityResultCallback,
 * each tagged with an index from 0 to 4 so one callback class can tell the requests apart. A
 * sixth, the image picker, passes its URIs straight to the view model. All launchers are
 * registered as property initialisers, so they exist before the activity starts, as the Activity
 * Result API requires.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.navigation.navArgs
import base.BaseActivity
import camera.TakePhotoContract
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.workout.callbacks.BookingWorkoutContent
import workout.WorkoutEditorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.workout.callbacks.BookingWorkoutActivityArgs
import app.workout.callbacks.BookingWorkoutActivityResultCallback

class BookingWorkoutActivity : BaseActivity() {

    /**
     * The parameter lambda runs only on first access, after construction, so reading args,
     * declared below, is fine.
     */
    val viewModel: WorkoutEditorViewModel by viewModel { parametersOf(args) }
    /**
     * Read lazily from the activity's intent extras.
     */
    private val args: BookingWorkoutActivityArgs by navArgs()

    /**
     * Public fields with no logic of their own here; other classes set and read them.
     */
    @JvmField var superSerieItem: WorkoutSuperSerieItem? = null
    @JvmField var exerciseItem: WorkoutExerciseItem? = null

    private val exerciseResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        BookingWorkoutActivityResultCallback(this, 0).onActivityResult(result)
    }

    val superSerieResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        BookingWorkoutActivityResultCallback(this, 1).onActivityResult(result)
    }

    private val setResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        BookingWorkoutActivityResultCallback(this, 2).onActivityResult(result)
    }

    private val dateResultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        BookingWorkoutActivityResultCallback(this, 3).onActivityResult(result)
    }

    /**
     * Unlike the other four, this callback receives the photo result of TakePhotoContract, not an
     * ActivityResult.
     */
    private val cameraResultLauncher = registerForActivityResult(TakePhotoContract()) { photo ->
        BookingWorkoutActivityResultCallback(this, 4).onActivityResult(photo)
    }

    /**
     * The system picker caps the selection at 5 items; on cancel it returns an empty list, which
     * is passed on as is.
     */
    private val pickerResultLauncher = registerForActivityResult(PickMultipleVisualMedia(5)) { uris ->
        viewModel.onImagesPicked(uris)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The composable receives the activity itself, so it can reach the launchers, fields and
        // view model.
        setContent { BookingWorkoutContent(this) }
    }

    companion object {
        /** The stability marker the result callbacks read before handling a result (0: stable). */
        @JvmField
        val INITIAL_STATE = 0
    }
}
