/*
 * Implements WorkoutProgramsRepository over ProgramApi. Each method fills an endpoint string
 * resource, prefixes it with the string getDefaultHeaders returns for R.string.base_url, awaits
 * the API call and wraps the outcome in a Result. Any Exception thrown while building the URL or
 * during the call becomes an ErrorResult. Each method returning Result<Boolean> yields true only
 * for HTTP 200, and any other code gives SuccessResult(false). Reads map response DTOs to UI
 * models such as ZenvoDex and SelfAssignedListData. The class keeps no state besides the injected
 * Context and API.
 */
package app.workout3

import android.content.Context
import app.booking.ui4.getEnvironmentString as getDefaultHeaders
import api.ProgramApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.BasicValueBoolean
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.api.workout.programs.ProgramItemState
import com.zalnerix.common.entities.api.workout.programs.toZenvoDex
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.api.workout.selfassigned.toSelfAssignedProgram
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex

class WorkoutProgramsRemoteSource(
    private val context: Context,
    private val workoutProgramsApi: ProgramApi
) : WorkoutProgramsRepository {

    /**
     * The same basicValue string fills the URL placeholder and the BasicValue body; the result is
     * the value field of the response, not an HTTP status.
     */
    override suspend fun sendBasicValue(basicValue: String): Result<String> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_modify_basic_value, basicValue)
            val requestBody = BasicValue(basicValue)
            val response = workoutProgramsApi.sendBasicValue(completeUrl, requestBody).await()
            SuccessResult(response.value)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun deleteProgram(programId: String): Result<Unit> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_post_delete_program, programId)
            val responseDeleteProgram = workoutProgramsApi.deleteProgram(completeUrl).await()

            // Only exactly 200 counts as success; any other code, other 2xx codes included, yields
            // an ErrorResult whose Throwable carries no message or status, so callers can't read
            // the cause from it.
            if (responseDeleteProgram.code() == 200) {
                SuccessResult(Unit)
            } else {
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun updateProgramStatus(programId: String, value: Boolean): Result<Boolean> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_post_event_validate, programId)
            // The event id is the program id and the state sent is always COMPLETED; the boolean
            // parameter only sets allEvents (the sync of all the program's events).
            val requestBody = EventValidateConfig(
                id = programId,
                type = ProgramItemState.COMPLETED.id,
                allEvents = value
            )

            val response = workoutProgramsApi.validateEvent(completeUrl, requestBody).await()
            // A non-200 reply is still a SuccessResult, holding false; only a thrown exception
            // gives ErrorResult.
            SuccessResult(response.code() == 200)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun getZenvoDex(programId: String): Result<ZenvoDex> {
        return try {
            val headers = context.getDefaultHeaders(R.string.base_url)
            // Reads through url_get_workout_program_by_index and getZenvoDex, unlike
            // getProgramById, which uses url_get_program_by_id and getZenvoDexDetail; both map
            // with toZenvoDex.
            val url = headers + context.getString(R.string.url_get_workout_program_by_index, programId)
            val response = workoutProgramsApi.getZenvoDex(url).await()
            SuccessResult(response.toZenvoDex())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun getProgramItemDetails(eventId: Int, programId: String, date: String): Result<ProgramItemDetailsDto> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            // The placeholders are filled in the order date, programId, eventId, not the parameter
            // order, so the resource's placeholders must match that order.
            val completeUrl = defaultHeaders + context.getString(R.string.url_get_program_item_details, date, programId, eventId)
            val response = workoutProgramsApi.getProgramItemDetails(completeUrl).await()
            // The DTO is returned as received, with no mapping to a UI model.
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun getSelfAssignedPrograms(): Result<SelfAssignedListData> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_get_self_assigned_programs)
            val response = workoutProgramsApi.getSelfAssignedPrograms(completeUrl).await()
            // Builds both lists from one response: for [A: PROGRAMS, not a member template; B:
            // PROGRAMS, member template; C: another type], programs gets A and myPrograms gets B,
            // while C lands in neither.
            val mySelfAssignedListData = SelfAssignedListData()
            mySelfAssignedListData.programs.addAll(
                response
                    .filterNot { it.isMemberTemplate }
                    .filter { it.type == SelfAssignedWorkoutType.PROGRAMS.id }
                    .map { it.toSelfAssignedProgram() }
            )
            // The same type filter as above, but it keeps only member templates; the response is
            // walked twice, once per list.
            mySelfAssignedListData.myPrograms.addAll(
                response
                    .filter { it.isMemberTemplate }
                    .filter { it.type == SelfAssignedWorkoutType.PROGRAMS.id }
                    .map { it.toSelfAssignedProgram() }
            )

            SuccessResult(mySelfAssignedListData)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * A program template as its preview shows it (ProgramDetailViewModel's fetch): the program by
     * its id, as [getProgramById] reads it.
     */
    suspend fun getSharedZenvoDex(programId: String): Result<ZenvoDex> = getProgramById(programId)

    override suspend fun getProgramById(id: String): Result<ZenvoDex> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_get_program_by_id, id)
            // Uses the detail endpoint; getSharedZenvoDex delegates here, so both return the same
            // mapping.
            val response = workoutProgramsApi.getZenvoDexDetail(completeUrl).await()
            SuccessResult(response.toZenvoDex())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun updateFavoriteStatus(programId: String, value: Boolean): Result<Boolean> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_post_set_program_favorite, programId)
            val requestBody = BasicValueBoolean(value)
            // The Boolean sent is the new favorite flag; the result reports whether the server
            // answered 200, not the flag it stored.
            val response = workoutProgramsApi.updateProgramFavorite(completeUrl, requestBody).await()
            SuccessResult(response.code() == 200)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun updateWorkoutTemplate(templateId: String, template: MyWorkoutTemplate): Result<Boolean> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            // The URL comes from the url_duplicate_self_assigned_program resource filled with
            // templateId, and the whole MyWorkoutTemplate is sent as the body.
            val completeUrl = defaultHeaders + context.getString(R.string.url_duplicate_self_assigned_program, templateId)
            val requestBody = template
            val response = workoutProgramsApi.saveWorkoutTemplate(completeUrl, requestBody).await()
            SuccessResult(response.code() == 200)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun updateProgramItemDetails(programId: String, programItemDetailsDto: ProgramItemDetailsDto): Result<Boolean> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            val completeUrl = defaultHeaders + context.getString(R.string.url_post_update_program_details, programId)
            val requestBody = programItemDetailsDto
            // programId only fills the URL; the DTO is posted as given.
            val response = workoutProgramsApi.saveProgramItem(completeUrl, requestBody).await()
            SuccessResult(response.code() == 200)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    override suspend fun validateEvent(eventId: String, config: EventValidateConfig): Result<Boolean> {
        return try {
            val defaultHeaders = context.getDefaultHeaders(R.string.base_url)
            // eventId only fills the URL; the id carried inside config is sent as given and is not
            // compared with eventId.
            val completeUrl = defaultHeaders + context.getString(R.string.url_post_validate_event, eventId)
            val requestBody = config
            val response = workoutProgramsApi.submitEventValidation(completeUrl, requestBody).await()
            SuccessResult(response.code() == 200)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

}
