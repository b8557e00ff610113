package com.zalnerix.workout.activities

import app.workout.callbacks.SeeWorkoutActivityArgs
import app.workout.callbacks.SeeWorkoutActivityResultCallback
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import app.workout.callbacks.SeeWorkoutContent
import base.ComposeBaseActivity
import callbacks.SimpleResultCallback
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pickers.DocumentPickerContract
import workoutdetails.WorkoutDetailsViewModel
import androidx.activity.result.contract.ActivityResultContracts

class SeeWorkoutActivity : ComposeBaseActivity() {

    private var exerciseItem: WorkoutExerciseItem? = null
    private var superSerieItem: WorkoutSuperSerieItem? = null
    /**
     * These arguments are parsed from the launching intent's extras.
     */
    val args: SeeWorkoutActivityArgs by navArgs()
    val viewModel: WorkoutDetailsViewModel by viewModel {
        parametersOf(args)
    }
    /**
     * Every launcher is registered as a property, because registerForActivityResult must run
     * before the activity reaches STARTED. Each callback gets its own index so it can tell which
     * request returned.
     */
    private val editExerciseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SeeWorkoutActivityResultCallback(this, 0))
    private val editSuperSerieLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SeeWorkoutActivityResultCallback(this, 1))
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SimpleResultCallback(3))
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SeeWorkoutActivityResultCallback(this, 2))
    private val videoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            SeeWorkoutActivityResultCallback(this, 3))
    private val documentLauncher =
        registerForActivityResult(DocumentPickerContract(),
            SeeWorkoutActivityResultCallback(this, 4))
    private val settingsLauncher =
        registerForActivityResult(f.a_2(5),
            SeeWorkoutActivityResultCallback(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SeeWorkoutContent(args = this.args,
                viewModel = this.viewModel)
        }
        // SelfAssignedWorkoutListActivity registers a receiver for this action, so opening this
        // screen notifies it on every creation.
        sendBroadcast(Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"))
    }

}
