package com.zalnerix.training.trainingsession.fragment

import addreplace.AddOrReplaceAction
import androidx.lifecycle.viewModelScope
import app.training.addreplace.BuildAddExercisesJob
import app.training.addreplace.ExerciseSelectionViewModel
import app.training.addreplace.SaveExerciseWorkoutJob
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import com.zalnerix.common.entities.uimodel.training.ElementsSelectedToAddOrReplace
import kotlinx.coroutines.launch

/**
 * The add-or-replace list's confirm (AddOrReplaceExerciseFragment): the elements picked on the
 * screen become the view model's selection, then they take the place of the exercise being
 * replaced (REPLACE, SaveExerciseWorkoutJob) or are added to the session's day and week
 * (ADD, BuildAddExercisesJob). The jobs post their outcome to the view model's events.
 */
internal fun ExerciseSelectionViewModel.onConfirmSelection(
    action: Int,
    basicData: AddOrReplaceBasicData,
    selected: ElementsSelectedToAddOrReplace
) {
    val selection = elementsToAddOrReplace.elementsSelectedToAddOrReplace
    if (selection !== selected) {
        selection.exercisesSelected.clear()
        selection.exercisesSelected.addAll(selected.exercisesSelected)
        selection.sportsSelected = ArrayList(selected.sportsSelected)
        selection.activitiesSelected = ArrayList(selected.activitiesSelected)
    }
    val exercise = basicData.exercise
    val viewModel = this
    viewModelScope.launch {
        if (action == AddOrReplaceAction.REPLACE.ordinal && exercise != null) {
            SaveExerciseWorkoutJob(viewModel, exercise)
        } else {
            BuildAddExercisesJob(viewModel, basicData.idWorkoutHeader, basicData.numberDay, basicData.numberWeek)
        }
    }
}
