package addreplace

import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData

/**
 * The ways out of the add-or-replace exercise list (AddOrReplaceExerciseFragment): to the detail
 * screen of the chosen sport, activity or exercise, each carrying the add/replace action and the
 * session's basic data.
 */
object AddOrReplaceExerciseDirections {

    @JvmStatic
    fun openSportDetailAddOrReplace(action: Int, basicData: AddOrReplaceBasicData, newSport: Sport): NavDirections =
        ActionToAddOrReplaceSportDetail(action, basicData, newSport)

    @JvmStatic
    fun openActivityDetailAddOrReplace(action: Int, basicData: AddOrReplaceBasicData, newActivity: Activity): NavDirections =
        ActionToAddOrReplaceActivityDetail(action, basicData, newActivity)

    /** The exercise detail screen for an exercise picked from the objective filter list. */
    @JvmStatic
    fun openFilterObjective(action: Int, basicData: AddOrReplaceBasicData, newExercise: ExercisesObjectiveFilterItem): NavDirections =
        ActionToAddOrReplaceExerciseDetail(action, basicData, newExercise)
}
