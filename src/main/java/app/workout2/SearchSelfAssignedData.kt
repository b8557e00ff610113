/*
 * Builds a new SelfAssignedListData holding only the entries of each of the five collections whose
 * name equals currentQuery, ignoring case. The source state is not modified.
 */
package app.workout2

import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import kotlinx.coroutines.CoroutineScope

class SearchSelfAssignedData(private val state: SelfAssignedListData, private val currentQuery: String?) : suspend (CoroutineScope) -> SelfAssignedListData {
    /** The search as the block that filteredLoad runs with withContext. */
    override suspend fun invoke(scope: CoroutineScope): SelfAssignedListData = invoke()

    /**
     * This overload has no suspension points, so it runs on whatever dispatcher its caller uses.
     */
    suspend operator fun invoke(): SelfAssignedListData {

        // Matching is a whole-name comparison, not a substring search. For example, "push" matches
        // "Push" but not "Push Day". Under Kotlin's equals, a null currentQuery matches only null
        // names.
        val myWorkoutsFiltered = ArrayList(state.myWorkouts.filter {
            it.name.equals(currentQuery, ignoreCase = true)
        })
        val workoutsFiltered = ArrayList(state.workouts.filter {
            it.name.equals(currentQuery, ignoreCase = true)
        })
        val routinesFiltered: MutableMap<FitnessObjective, ArrayList<SelfAssignedRoutine>> =
            HashMap()
        // An objective is left out of the result when its list is null or has no matches. The
        // result is a new HashMap, so the original key order is not kept.
        for (i in state.routines.keys) {
            val list = state.routines[i]
                ?.filter {
                    it.name.equals(currentQuery, ignoreCase = true)
                }
            if (!list.isNullOrEmpty()) {
                routinesFiltered[i] = ArrayList(list)
            }
        }
        val myProgramsFiltered = ArrayList(state.myPrograms.filter {
            it.name.equals(currentQuery, ignoreCase = true)
        })

        val programsFiltered = ArrayList(state.programs.filter {
            it.name.equals(currentQuery, ignoreCase = true)
        })

        return SelfAssignedListData(
            myWorkouts = myWorkoutsFiltered,
            workouts = workoutsFiltered,
            programs = programsFiltered,
            myPrograms = myProgramsFiltered,
            routines = routinesFiltered
        )
    }
}
