/*
 * Builds one AddExercise from the sport, the header, day and week of the basic data, the series'
 * duration and distance, and the description as observation. It saves the exercise through
 * SaveExercisesAction on the IO dispatcher. It then publishes the Boolean outcome to both view
 * model triggers.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.training.trainingsession.fragment.Result
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddSportExerciseAction(
    private val owner: AddOrReplaceViewModel,
    private val sport: Sport,
    private val data: AddOrReplaceBasicData,
    private val series: EditSerie,
    private val description: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(owner: AddOrReplaceViewModel, sport: Sport, data: AddOrReplaceBasicData, series: EditSerie, description: String, completion: Continuation<*>?) : this(owner, sport, data, series, description)

    /**
     * Lets the action itself be launched as a coroutine block; the scope is ignored and the work
     * is the same as the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        // The list always holds exactly one exercise, wrapped because SaveExercisesAction takes an
        // ArrayList.
        arrayListOf<AddExercise>().apply {
            this.add(
                AddExercise(
                    idSport = sport.id,
                    idHeader = data.idWorkoutHeader,
                    numberDay = data.numberDay,
                    numberWeek = data.numberWeek,
                    observation = description,
                    timeDuration = series.duration,
                    distance = series.distance
                )
            )
        }.run {
            // withContext suspends until the save finishes on the IO pool and then resumes on the
            // caller's dispatcher, so the trigger writes below run there.
            val result = withContext(Dispatchers.IO) {
                SaveExercisesAction(owner, data, this@run).invoke()
            }
            // The request is no longer loading: its state and the event carry only a Boolean, true
            // for SuccessResult, false for any other result.
            owner.getExerciseTrigger().value = Result.Value(result is SuccessResult)
            owner.eventTrigger.setValue(result is SuccessResult)
        }
    }
}
