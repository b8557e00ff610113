package app.workout3

import app.result.Result
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate

/**
 * Programs of the member (self-assigned and assigned ones, their items and events); served by
 * [WorkoutProgramsRemoteSource]. Each call answers with a Result, never a thrown failure.
 */
interface WorkoutProgramsRepository {
    suspend fun sendBasicValue(basicValue: String): Result

    suspend fun deleteProgram(programId: String): Result

    suspend fun updateProgramStatus(programId: String, value: Boolean): Result

    /** Marks the program completed; same request as [updateProgramStatus]. */
    suspend fun updateProgramCompletion(programId: String, value: Boolean): Result =
        updateProgramStatus(programId, value)

    suspend fun getZenvoDex(programId: String): Result

    suspend fun getProgramItemDetails(eventId: Int, programId: String, date: String): Result

    suspend fun getSelfAssignedPrograms(): Result

    suspend fun getProgramById(id: String): Result

    suspend fun updateFavoriteStatus(programId: String, value: Boolean): Result

    suspend fun updateWorkoutTemplate(templateId: String, template: MyWorkoutTemplate): Result

    suspend fun updateProgramItemDetails(programId: String, programItemDetailsDto: ProgramItemDetailsDto): Result

    suspend fun validateEvent(eventId: String, config: EventValidateConfig): Result
}
