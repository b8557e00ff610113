/*
 * Sends a batch of exercises to the repository under the basic data's workout header and returns
 * its Result unchanged.
 */
package app.training.addreplace

import app.result.Result
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.util.ArrayList

class SaveExercisesAction(
    private val owner: AddOrReplaceViewModel,
    private val data: AddOrReplaceBasicData,
    private val exercises: ArrayList<AddExercise>
) {

    /**
     * Runs on the caller's dispatcher; AddSportExerciseAction calls it inside IO.
     */
    suspend operator fun invoke(): Result<Unit> {
        return owner.addOrReplaceRepository.addExercises(data.idWorkoutHeader, exercises)
    }
}
