/*
 * Shows a workout's details in Compose and registers one activity-result launcher per kind of
 * follow-up screen, each handing its result to a callback built with its own index. The view model
 * takes the navArgs arguments, which come from the intent extras. Opening the screen also sends
 * the broadcast whose action SelfAssignedWorkoutListActivity's receiver listens for.
 */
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions

class SeeWorkoutActivity : ComposeBaseActivity() {

    /**
     * Kept as plain public fields; selectedExercise and selectedSuperSerie below read and write
     * these same two fields, so both ways of access see one value.
     */
    @JvmField
    var exerciseItem: WorkoutExerciseItem? = null
    @JvmField
    var superSerieItem: WorkoutSuperSerieItem? = null
    /**
     * Parsed from the intent extras on first read; navArgs throws if the intent has no extras at
     * that point.
     */
    val args: SeeWorkoutActivityArgs by navArgs()
    val viewModel: WorkoutDetailsViewModel by viewModel {
        parametersOf(args)
    }
    /**
     * Every launcher is created as a field initializer, before the activity reaches STARTED,
     * because registerForActivityResult may not be called after that.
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
    /**
     * This launcher uses DocumentPickerContract and the last one ScanContract, so their inputs
     * differ from the Intent that the StartActivityForResult launchers take.
     */
    private val documentLauncher =
        registerForActivityResult(DocumentPickerContract(),
            SeeWorkoutActivityResultCallback(this, 4))
    private val settingsLauncher =
        registerForActivityResult(ScanContract(),
            SeeWorkoutActivityResultCallback(this, 5))

    /**
     * The names the screen's callbacks (SeeWorkoutContent, SeeWorkoutCallback, SeeWorkoutLambda)
     * use for the pending selections and the launchers above: the exercise or super serie picked
     * before a launch (read back by SeeWorkoutActivityResultCallback), the add-or-replace list,
     * the clone-from-exercises screen, the session feedback, the two reorder screens and the QR
     * scan of a machine.
     */
    var selectedExercise: WorkoutExerciseItem?
        get() = exerciseItem
        set(value) { exerciseItem = value }
    var selectedSuperSerie: WorkoutSuperSerieItem?
        get() = superSerieItem
        set(value) { superSerieItem = value }
    val replaceExerciseLauncher get() = editExerciseLauncher
    val superSerieResultLauncher get() = editSuperSerieLauncher
    val cloneExerciseLauncher get() = documentLauncher
    val saveSessionLauncher get() = permissionLauncher
    val reorderWorkoutLauncher get() = pickImageLauncher
    val reorderSuperSerieLauncher get() = videoLauncher
    /**
     * The explicit type exposes the ScanContract launcher as one that is started with ScanOptions.
     */
    val scanLauncher: ActivityResultLauncher<ScanOptions> get() = settingsLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SeeWorkoutContent(this, 2).invoke(currentComposer,
                0)
        }
        // Sent after setContent on each creation, including a recreation after a configuration
        // change.
        sendBroadcast(Intent("com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY"))
    }

    companion object {
        /** The stability marker the result callbacks read before handling a result (0: stable). */
        @JvmField
        val INITIAL_STATE = 0
    }
}
