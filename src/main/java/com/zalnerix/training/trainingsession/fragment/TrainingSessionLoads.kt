package com.zalnerix.training.trainingsession.fragment

import androidx.lifecycle.viewModelScope
import app.training.addreplace.FetchSessionResumeTask
import app.training.addreplace.HistoricalSessionsViewModel
import app.training.addreplace.LoadWorkoutAction
import app.training.addreplace.LoadSessionListCoroutine
import app.training.addreplace.RoutineSessionViewModel
import app.training.addreplace.SessionPercentViewModel
import kotlinx.coroutines.launch

/**
 * Loads the member's training progress, the weeks and sessions of the routine
 * (SessionsTrainingFragment): FetchSessionResumeTask publishes it on eventTrigger.
 */
fun SessionPercentViewModel.fetchSessionResume() {
    val viewModel = this
    viewModelScope.launch { FetchSessionResumeTask(viewModel)() }
}

/**
 * Loads the routine's session of week [numberWeek] and day [numberDay] (WorkoutFragment):
 * LoadSessionListCoroutine publishes its exercises, warm-up, main part and calm-down in order, on
 * sessionLiveData.
 */
fun RoutineSessionViewModel.fetchSessionList(numberWeek: Int, numberDay: Int) {
    val viewModel = this
    viewModelScope.launch {
        // The list is built again from the loaded session, not appended to the last one.
        viewModel.exercises.clear()
        LoadSessionListCoroutine(viewModel, numberWeek, numberDay)()
    }
}

/**
 * Loads the past sessions of the exercise [idExercise] of the workout [idWorkoutHeader]
 * (HistoricalSessionsFragment): LoadWorkoutAction publishes their list on eventTrigger.
 */
fun HistoricalSessionsViewModel.fetchRecordExercise(idWorkoutHeader: Int, idExercise: Int) {
    val viewModel = this
    viewModelScope.launch { LoadWorkoutAction(viewModel, idWorkoutHeader, idExercise)() }
}
