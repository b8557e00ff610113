/*
 * Serves as one of two callbacks picked by kind. Kind 0 returns an UnregisterReceiverOnDispose
 * built from its fields. Any other kind treats its argument as a lifecycle event and returns Unit.
 * Only on ON_RESUME does it store a true preference flag and register the receiver for a fixed
 * broadcast action.
 */
package app.workout.ui

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import app.common.ExerciseReceiver
import app.effects.UnregisterReceiverOnDispose
import app.util.registerReceiverCompat
import app.workout2.WorkoutExerciseViewModel
import androidx.core.content.ContextCompat

internal class NewExerciseReceiverEffect(
            private val viewModel: WorkoutExerciseViewModel,
            private val context: Context,
            private val receiver: ExerciseReceiver?,
            private val kind: Int
        ) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                return UnregisterReceiverOnDispose(viewModel, context, receiver, 4)
            }
            else -> {
                // An argument that is not a Lifecycle.Event throws a ClassCastException here.
                val event = p1 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.workoutPreferences.apply {
                        preferences.edit().putBoolean(showingWorkoutInDetailExerciseKey, true).apply()
                    }
                    // The receiver is registered as not exported, so other apps cannot send this
                    // broadcast to it.
                    ContextCompat.registerReceiver(context, receiver, IntentFilter("com.Zaltalin.TgApp.NEW_EXERCISE_MACHINE_INTEGRATION_EXERCISE"), ContextCompat.RECEIVER_NOT_EXPORTED)
                }
                return Unit
            }
        }
    }
}
