package com.zalnerix.workout.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.workout.callbacks.CreateWorkoutEventHandler
import com.zalnerix.workout.activities.CreateWorkoutActivity

/**
 * The create-workout screen as CreateWorkoutActivity sets it: its content lambda
 * (CreateWorkoutEventHandler) in the themed mode, which draws the screen (mode 3) inside the app
 * theme.
 */
@Composable
fun CreateWorkoutContent(activity: CreateWorkoutActivity) =
    CreateWorkoutEventHandler(activity, 1).renderScreen(currentComposer, 0)
