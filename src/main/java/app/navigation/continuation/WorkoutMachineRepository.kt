/*
 * Calls the machine API for workout status, QR machine requests and workout blocks, turning each
 * response into SuccessResult and any thrown exception into ErrorResult. Every URL is an
 * environment base string plus a formatted resource path, with a day segment appended when
 * dayNumber is given. The methods share only the context and API client and can be called in any
 * order. Workout blocks are merged per exercise id so each exercise appears once with its series
 * numbered consecutively.
 */
package app.navigation.continuation

import android.content.Context
import app.R
import app.network.api.MachineApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.BooleanResponse
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.toWorkoutExerciseItem
import com.zalnerix.common.entities.api.workout.toWorkoutSeries
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType

class WorkoutMachineRepository(
    private val context: Context,
    private val machineApi: MachineApi,
) {
    suspend fun updateWorkoutStatus(
        workoutMobileOrigin: WorkoutMobileOrigin,
        dayNumber: Int?,
    ): Result<BooleanResponse> {
        return try {
            // A null dayNumber leaves the day segment off, so the URL ends at the workout path.
            var url = context.getEnvironmentString(id = R.string.baseurl_api)
            url += context.getString(R.string.url_mobileWorkout, workoutMobileOrigin.id)
            if (dayNumber != null)
                url += context.getString(R.string.url_day, dayNumber)

            SuccessResult(machineApi.fetchBooleanResponse(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun sendQrMachineRequest(request: QRMachineRequest): Result<Unit> {
        return try {
            var url = context.getEnvironmentString(id = R.string.baseurl_mob_api)
            url += context.getString(R.string.url_QRMachine)

            // The response body is discarded; success only means the call completed without
            // throwing.
            machineApi.postQrMachine(url, request).await()

            SuccessResult(Unit)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getWorkoutExerciseItems(
        workoutMobileOrigin: WorkoutMobileOrigin,
        dayNumber: Int?,
    ): Result<List<WorkoutExerciseItem>> {
        return try {
            var url = context.getEnvironmentString(id = R.string.baseurl_api)
            url += context.getString(R.string.url_workoutBlocks, workoutMobileOrigin.id)
            if (dayNumber != null)
                url += context.getString(R.string.url_day, dayNumber)
            val workoutBlocks = machineApi.fetchWorkoutBlocks(url).await()

            // Keyed by exercise id, so blocks sharing an id fold into one item; as a HashMap it
            // does not keep block order.
            val workoutExerciseItemsMap = hashMapOf<Int, WorkoutExerciseItem>()

            workoutBlocks.forEach { workoutBlockItem ->
                val idExercise = workoutBlockItem.idExercise?.toInt()
                if (idExercise != null) {
                    val workoutExerciseItem = workoutExerciseItemsMap[idExercise]

                    if (workoutExerciseItem != null) {
                        // Si el ejercicio ya existe, actualizo solo sus series
                        var index = workoutExerciseItem.series.size
                        // addAll mutates the list held in the map, which was set to an ArrayList
                        // when the exercise was first stored.
                        workoutExerciseItem.series.addAll(
                            workoutBlockItem.series?.map {
                                index += 1
                                it.toWorkoutSeries().copy(numberSerie = index)
                            } ?: emptyList()
                        )
                    } else {
                        // Si es un nuevo ejercicio, lo creo y lo añado al mapa
                        val workoutExerciseItemData = workoutBlockItem.toWorkoutExerciseItem()
                        // N0T_INTEGRATION is replaced by UNKNOW_MACHINE; any other platform type
                        // is kept.
                        workoutExerciseItemData.idWorkoutPlatform =
                            if (workoutExerciseItemData.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION)
                                WorkoutPlatformType.UNKNOW_MACHINE
                            else
                                workoutExerciseItemData.idWorkoutPlatform

                        var index = 0
                        // Series of a first-seen exercise are renumbered from 1 regardless of
                        // their incoming numbers.
                        val newSeriesList = workoutExerciseItemData.series.map { workoutSeries ->
                            index += 1
                            workoutSeries.copy(numberSerie = index)
                        }
                        workoutExerciseItemData.series = ArrayList(newSeriesList)

                        workoutExerciseItemsMap[idExercise] = workoutExerciseItemData
                    }
                }
            }

            // The list follows HashMap iteration order, not the order of the blocks.
            SuccessResult(workoutExerciseItemsMap.values.toList())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
