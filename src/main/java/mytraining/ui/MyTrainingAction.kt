package mytraining.ui

import app.programs.PreviewSelfAssignedProgramData
import app.workout.ui.PreviewSelfAssignedWorkoutData

/** What the My Training screen asks NavigationActions (kind 15) to open. */
sealed interface MyTrainingAction

/** Opens CreateWorkoutActivity. */
object CreateWorkoutAction : MyTrainingAction

/** Opens PreviewWorkoutTemplateActivity with [data] as its "previewWorkoutData" extra. */
class PreviewWorkoutAction(val data: PreviewSelfAssignedWorkoutData) : MyTrainingAction

/** Opens PreviewProgramTemplateActivity with [data] as its "previewProgramData" extra. */
class PreviewProgramAction(val data: PreviewSelfAssignedProgramData) : MyTrainingAction
