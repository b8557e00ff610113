package app.workout3

import app.result.Result
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

/**
 * Programs of the member (self-assigned and assigned ones, their items and events); served by
 * [WorkoutProgramsRemoteSource]. Each call answers with a Result, never a thrown failure.
 */
interface WorkoutProgramsRepository {
    suspend fun sendBasicValue(basicValue: String): Result<String>

    suspend fun deleteProgram(programId: String): Result<Unit>

    suspend fun updateProgramStatus(programId: String, value: Boolean): Result<Boolean>

    /** Marks the program completed; same request as [updateProgramStatus]. */
    suspend fun updateProgramCompletion(programId: String, value: Boolean): Result<Boolean> =
        updateProgramStatus(programId, value)

    suspend fun getZenvoDex(programId: String): Result<ZenvoDex>

    suspend fun getProgramItemDetails(eventId: Int, programId: String, date: String): Result<ProgramItemDetailsDto>

    suspend fun getSelfAssignedPrograms(): Result<SelfAssignedListData>

    suspend fun getProgramById(id: String): Result<ZenvoDex>

    suspend fun updateFavoriteStatus(programId: String, value: Boolean): Result<Boolean>

    suspend fun updateWorkoutTemplate(templateId: String, template: MyWorkoutTemplate): Result<Boolean>

    suspend fun updateProgramItemDetails(programId: String, programItemDetailsDto: ProgramItemDetailsDto): Result<Boolean>

    suspend fun validateEvent(eventId: String, config: EventValidateConfig): Result<Boolean>
}
