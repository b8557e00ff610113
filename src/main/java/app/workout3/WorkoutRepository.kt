/*
 * Wraps the customer workout API for the app. Each suspend method builds a full endpoint URL from
 * the environment's customer_api_url plus a formatted path resource, calls one WorkoutApi method
 * and awaits it. It then returns a SuccessResult holding Unit or a mapped payload. Any Exception
 * thrown while building the URL, uploading, calling or mapping is caught inside that method and
 * returned as ErrorResult, so callers branch on the result type instead of catching. The methods
 * share no mutable state and need no call order; the one multi-step flow is editWorkoutWithImage,
 * which uploads images through ProfilePhotoUploader before it sends the edit.
 */
package app.workout3

import android.content.Context
import app.booking.ui4.getEnvironmentString
import android.net.Uri
import api.WorkoutApi
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.customapp.Image
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
//region needs com/zalnerix/common/entities/api/workout/HistoricalSeriesListKt.java
import com.zalnerix.common.entities.api.workout.toHistoricalSerie
//endregion
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutType
import com.zalnerix.common.entities.api.workout.selfassigned.toSelfAssignedRoutine
import com.zalnerix.common.entities.api.workout.selfassigned.toSelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import profile.photo.ProfilePhotoUploader

/**
 * Holds only the Context used to resolve URL strings, the API client and the image uploader; all
 * three are read-only vals that the methods read but never replace.
 */
class WorkoutRepository(
    private val context: Context,
    private val workoutApi: WorkoutApi,
    private val saveBase64Repository: ProfilePhotoUploader
) {
    /**
     * Marks a workout through the validation endpoint; the body always carries false as its first
     * value and passes favorite through unchanged, null included.
     */
    suspend fun validateWorkout(
        workoutId: String,
        favorite: Int?
    ) = try {
        // The URL is the environment base followed by the path resource with workoutId substituted
        // into its placeholder; every method repeats this two-part pattern, so changing the base
        // resource moves all endpoints at once.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_workout_validate,
                workoutId
            )
        )
        val data = WorkoutValidateConfig(
            false,
            favorite
        )
        workoutApi.updateWorkoutValidation(
            urlBase,
            data
        ).await()
        // The response content is discarded; only success or failure reaches the caller.
        SuccessResult(Unit)
    } catch (e: Exception) {
        // Catching Exception also catches coroutine cancellation, so a cancelled call here returns
        // ErrorResult instead of propagating; the same holds for every method below.
        ErrorResult(e)
    }

    /**
     * Unlike validateWorkout, this sends the favorite flag as a Boolean inside
     * WorkoutFavoriteConfig to its own favorite path.
     */
    suspend fun setWorkoutFavorite(
        workoutId: String,
        favorite: Boolean
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_workout_favorite,
                workoutId
            )
        )
        val data = WorkoutFavoriteConfig(favorite)
        workoutApi.updateWorkoutFavorite(
            urlBase,
            data
        ).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * The copy is requested with no body; whatever createWorkout yields after await is returned
     * unchanged inside SuccessResult.
     */
    suspend fun copyWorkout(workoutId: String) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_copy_workout,
                workoutId
            )
        )
        SuccessResult(workoutApi.createWorkout(urlBase).await())
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Sends the whole template to the update path built from workoutId and reports only success or
     * failure.
     */
    suspend fun updateMyWorkoutTemplate(
        workoutId: String,
        myWorkoutTemplate: MyWorkoutTemplate
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_my_workout_update,
                workoutId
            )
        )
        workoutApi.createWorkoutTemplate(
            urlBase,
            myWorkoutTemplate
        ).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    suspend fun saveWorkoutDetails(
        workoutId: String,
        workoutDataDto: WorkoutDataDto
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_update_workout_details,
                workoutId
            )
        )

        // Only the details of workoutDataDto are sent; any other field of the DTO plays no part in
        // this call.
        workoutApi.updateWorkoutBlocks(
            urlBase,
            workoutDataDto.details
        ).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    suspend fun getWorkoutDetail(
        workoutId: String
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_get_my_workout_detail,
                workoutId
            )
        )
        // The response is converted with toWorkoutUiData before wrapping, so a failure in that
        // conversion is also returned as ErrorResult.
        SuccessResult(workoutApi.getWorkoutDetail(urlBase).await().toWorkoutUiData())
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Same shape as getWorkoutDetail, but it reads the plain workout-detail path through
     * getWorkoutData.
     */
    suspend fun getTemplateWorkoutDetail(
        workoutId: String
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_get_workout_detail,
                workoutId
            )
        )
        SuccessResult(workoutApi.getWorkoutData(urlBase).await().toWorkoutUiData())
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Reads the shared-workout path through getWorkoutSummary and maps the response with
     * toWorkoutUiData, as the two loaders above do.
     */
    suspend fun getSharedWorkoutDetail(
        workoutId: String
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_get_shared_workout_detail,
                workoutId
            )
        )
        SuccessResult(workoutApi.getWorkoutSummary(urlBase).await().toWorkoutUiData())
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * The tag path takes no placeholder, and the API response is returned without mapping.
     */
    suspend fun getWorkoutTags() = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(context.getString(R.string.customer_api_get_workout_tags))
        SuccessResult(workoutApi.getTags(urlBase).await())
    } catch (e: Exception) {
        ErrorResult(e)
    }

    suspend fun getSelfAssignedWorkouts() = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(context.getString(R.string.customer_api_get_self_assigned_workouts))
        val myWorkouts = workoutApi.getSelfAssignedWorkouts(urlBase).await()

        // Splits one response into two lists of the same SelfAssignedListData: WORKOUT entries
        // that are not member templates go to workouts, and those that are go to myWorkouts.
        // Entries of any other type land in neither list. Example: items (WORKOUT, false),
        // (WORKOUT, true) and (ROUTINE, false) give one workout and one myWorkout, and the third
        // is dropped.
        val selfAssignedListData = SelfAssignedListData()
        selfAssignedListData.workouts.addAll(
            myWorkouts.filter {
                !it.isMemberTemplate && it.type == SelfAssignedWorkoutType.WORKOUT.id
            }.map {
                it.toSelfAssignedWorkout()
            }
        )
        selfAssignedListData.myWorkouts.addAll(
            myWorkouts.filter {
                it.isMemberTemplate && it.type == SelfAssignedWorkoutType.WORKOUT.id
            }.map {
                it.toSelfAssignedWorkout()
            }
        )
        SuccessResult(selfAssignedListData)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Unlike getSelfAssignedWorkouts, this reads its entries through getMyWorkouts on the
     * self-assigned-routines path.
     */
    suspend fun getSelfAssignedRoutines() = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(context.getString(R.string.customer_api_get_self_assigned_routines))
        val myRoutines = workoutApi.getMyWorkouts(urlBase).await()

        val selfAssignedListData = SelfAssignedListData()
        // Keeps only ROUTINE entries with a non-blank objective name, so the empty-string fallback
        // below never meets null.
        val selfAssignedRoutines = myRoutines.filter {
            it.type == SelfAssignedWorkoutType.ROUTINE.id
        }.filter {
            !it.objectiveName.isNullOrBlank()
        }.map {
            it.toSelfAssignedRoutine()
        }

        // Groups routines by objective, keeping each routine's arrival order within its group.
        val routinesMap: MutableMap<FitnessObjective, ArrayList<SelfAssignedRoutine>> =
            mutableMapOf()

        selfAssignedRoutines.forEach {
            // A new FitnessObjective key is built for each routine, so routines join one group
            // only when FitnessObjective's equality matches their keys. Example: routines A and B
            // with objective 1 "Strength" and C with objective 2 "Cardio" give two keys, holding
            // [A, B] and [C].
            routinesMap.getOrPut(
                FitnessObjective(
                    id = it.idObjective,
                    name = it.objectiveName ?: ""
                )
            ) {
                ArrayList()
            }.add(it)
        }

        // Copies each objective's routines into the data's routine map
        routinesMap.map { Pair(it.key, ArrayList(it.value)) }
            .toMap(selfAssignedListData.routines as MutableMap<FitnessObjective, ArrayList<SelfAssignedRoutine>>)
        // This method adds nothing to workouts or myWorkouts; it fills only routines.
        SuccessResult(selfAssignedListData)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    //region needs com/zalnerix/common/entities/api/workout/HistoricalSeriesListKt.java
    suspend fun getExerciseHistory(
        workoutId: String,
        idWorkout: String,
        idExercise: String
    ) = try {
        // Fills three placeholders in the order workoutId, idWorkout, idExercise and reads the
        // list through getHistoricalExercises; getHistoricalSeries below uses the other API
        // method, getExerciseHistory, on its own path.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_get_exercise_history,
                workoutId,
                idWorkout,
                idExercise
            )
        )
        // Each entry is mapped with toHistoricalSerie, so an empty response gives an empty list
        // rather than an error.
        SuccessResult(workoutApi.getHistoricalExercises(urlBase).await().map {
            it.toHistoricalSerie()
        })
    } catch (e: Exception) {
        ErrorResult(e)
    }
    //endregion

    //region needs com/zalnerix/common/entities/api/workout/HistoricalSeriesListKt.java
    suspend fun getHistoricalSeries(
        workoutId: String,
        idWorkout: String,
        idExercise: String
    ) = try {
        // Takes the same parameters in the same placeholder order as getExerciseHistory, but its
        // path resource and API call differ.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_get_historical_series,
                workoutId,
                idWorkout,
                idExercise
            )
        )
        SuccessResult(workoutApi.getExerciseHistory(urlBase).await().map {
            it.toHistoricalSerie()
        })
    } catch (e: Exception) {
        ErrorResult(e)
    }
    //endregion

    /**
     * The workout is sent under its name. Description, image, rating, template and schedule are
     * left at their defaults in FinishWorkoutInCreateWorkout.
     */
    suspend fun saveWorkoutFromItems(
        workoutName: String,
        items: ArrayList<WorkoutItem>
    ) = try {
        // The finish path has no placeholder, so the workout is described only by the request
        // body.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_finish_workout,
            )
        )
        val finishWorkoutInCreateWorkout = FinishWorkoutInCreateWorkout(
            name = workoutName,
            details = items.map {
                it.toWorkoutBlockDetail()
            }
        )
        // Only the response's value is returned to the caller, not the whole response.
        SuccessResult(
            workoutApi.finishWorkout(
                urlBase,
                finishWorkoutInCreateWorkout
            ).await().value
        )
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * This posts to the same endpoint as saveWorkoutFromItems, with the workout's description and
     * image; the request has no field for the template position, notes or timer duration.
     */
    suspend fun finishWorkout(
        workoutName: String,
        workoutDescription: String?,
        workoutUrlImage: String?,
        posWorkoutBasePlantilla: Int?,
        notes: String?,
        durationTimer: Int?,
        items: List<WorkoutItem>
    ) = try {
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_finish_workout,
            )
        )
        // Here items may be any List, while saveWorkoutFromItems requires an ArrayList; both map
        // each item with toWorkoutBlockDetail and keep the list order.
        val finishWorkoutInCreateWorkout = FinishWorkoutInCreateWorkout(
            name = workoutName,
            description = workoutDescription,
            imageUrl = workoutUrlImage,
            details = items.map {
                it.toWorkoutBlockDetail()
            }
        )
        SuccessResult(
            workoutApi.finishWorkout(
                urlBase,
                finishWorkoutInCreateWorkout
            ).await().value
        )
    } catch (e: Exception) {
        ErrorResult(e)
    }

    //region needs profile/photo/uploadImg.kt
    suspend fun editWorkoutWithImage(
        nameWorkout: String,
        workoutMyselfId: String,
        imageUri: Uri,
        extensionImgCustomApp: String,
        extensionImgCoreApp: String
    ) = try {
        // The same imageUri is uploaded twice, one upload after the other on the IO dispatcher,
        // once per extension; the first result feeds image and the second imageThumbnail.
        val imgCustomApp = withContext(Dispatchers.IO) {
            // getOrThrow rethrows a failed upload, and the catch turns it into ErrorResult; a
            // failure in either upload stops the method before the edit request is sent, though a
            // first upload that already succeeded is not undone.
            Image(url = saveBase64Repository.uploadImg(imageUri, extensionImg = extensionImgCustomApp).getOrThrow())
        }
        val imgCoreApp = withContext(Dispatchers.IO) {
            Image(url = saveBase64Repository.uploadImg(imageUri, extensionImg = extensionImgCoreApp).getOrThrow())
        }
        // nameWorkout fills the endpoint placeholder and the request body's name; the request has
        // no field for workoutMyselfId.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_update_my_workout_by_image,
                nameWorkout
            )
        )

        val requestEdit = EditMyWorkoutRequest(
            name = nameWorkout,
            image = imgCustomApp,
            imageThumbnail = imgCoreApp
        )
        workoutApi.editMyWorkout(
            urlBase,
            requestEdit
        ).await()
        // Success means both uploads and the edit call finished without throwing.
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }
    //endregion

    suspend fun deleteWorkout(
        workoutId: String
    ) = try {
        // The workout to delete is identified only in the path, and no body is sent.
        val urlBase = context.getEnvironmentString(
            R.string.customer_api_url

        ).plus(
            context.getString(
                R.string.customer_api_delete_workout,
                workoutId
            )
        )
        workoutApi.deleteWorkout(
            urlBase
        ).await()
        SuccessResult(Unit)
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
