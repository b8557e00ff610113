/*
 * Wraps the diet network calls in Result values, building each endpoint from an environment base
 * with a path resource appended. loadMenuDiet fetches a day's menu and stores it in menuDiet, and
 * changeIntake, validateIntake and hasValidatedIntake later read it; the two intake updates return
 * an ErrorResult until a menu has been stored. getDiet always reloads through loadMenuDiet and
 * then picks the workout or the rest diet. Failures come back as ErrorResult rather than being
 * thrown.
 */
package app.api2

import android.content.Context
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.diet.ChangeIntake
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.Intake
import com.zalnerix.common.entities.api.diet.MenuDietDay
import com.zalnerix.common.entities.api.diet.ResponseGenerateDiet
import com.zalnerix.common.entities.api.diet.ValidateIntake
import com.zalnerix.common.entities.api.diet.ValidateIntakeItem
import norvania.NorvaNia
import app.booking.ui4.getEnvironmentString
import retrofit2.HttpException

class DietRepository(
    val context: Context,
    val norvaNia: NorvaNia,
) {
    /**
     * Last menu fetched by loadMenuDiet; it starts null and is replaced on every fetch, and the
     * other methods read their date and intake ids from it.
     */
    var menuDiet: MenuDietDay? = null

    /**
     * The HttpException catch must stay before the Exception catch, because HttpException is
     * itself an Exception and would otherwise never reach httpErrorResult, which extracts the
     * server's message.
     */
    suspend fun generateDiet(diet: GenerateDiet): Result<Any?> {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints)
                    .plus(context.getString(R.string.se_api_generate_diet))

            val response = norvaNia.generateDiet(endpoint, diet).await()
            SuccessResult(response)
        } catch (httpEx: HttpException) {
            httpErrorResult(httpEx)
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    /**
     * Forces a fresh fetch by passing userWantToWatchDiet = true, so the cache is never used here;
     * a position of 0 returns the workout diet and any other value returns the rest diet, for
     * example 1 gives restDiet.
     */
    suspend fun getDiet(currentDietPosition: Int, scheduleId: String): Result<Any?> {
        return when (
            val res = loadMenuDiet(
                dateDiet = scheduleId,
                userWantToWatchDiet = true,
                currentDietPosition = currentDietPosition,
            )
        ) {
            is SuccessResult -> {
                val data = res.data
                // A success whose data is not a DietViewData falls through to the generic
                // ErrorResult below.
                if (data is DietViewData) {
                    val diet = data.menuDiet

                    return if (diet != null) {
                        SuccessResult(
                            data = if (data.dietPosition == 0) diet.workoutDiet else diet.restDiet
                        )
                    } else ErrorResult(null, Throwable())
                }
                ErrorResult(exception = Throwable())
            }
            is ErrorResult -> res
        }
    }

    /**
     * isAsked is passed to the path resource as the text "true" or "false", alongside the date.
     */
    suspend fun loadMenuDiet(
        dateDiet: String,
        userWantToWatchDiet: Boolean = true,
        currentDietPosition: Int? = null,
        isAsked: Boolean = false,
    ): Result<Any?> {
        return try {
            // The cached menu is reused only when not forced and it is for the same date
            if (userWantToWatchDiet || menuDiet == null ||
                dateDiet != menuDiet?.date
            ) {
                val endpoint =
                    getEnvironmentString(context, R.string.sv_api_envs_endpoints)
                        .plus(
                            context.getString(
                                R.string.se_api_menu_diet_day,
                                dateDiet,
                                isAsked.toString(),
                            ),
                        )

                // The fetched menu is cached before the position is worked out, so
                // hasValidatedIntake inspects this new menu and not the previous one.
                val diet = norvaNia.getMenuDietDay(endpoint).await()
                menuDiet = diet
                SuccessResult(
                    DietViewData(
                        menuDiet = diet,
                        dietPosition = currentDietPosition ?: hasValidatedIntake(),
                    ),
                )
            } else {
                // Reached only when menuDiet was non-null and held the same date at the check;
                // here a missing position defaults to 0 instead of consulting hasValidatedIntake.
                SuccessResult(
                    data = DietViewData(
                        menuDiet = menuDiet!!,
                        dietPosition = currentDietPosition ?: 0,
                    ),
                )
            }
        } catch (httpEx: HttpException) {
            // Unlike httpErrorResult, a failed parse here returns the parse exception itself, and
            // a missing body returns a bare Exception without the HTTP error.
            val errorBody = httpEx.response()?.errorBody()
            if (errorBody != null) {
                try {
                    val errorString = errorBody.string()
                    val error = Gson().fromJson(errorString, ErrorArray::class.java)
                    // An empty errors list throws here and is caught just below.
                    ErrorResult(error.errors[0], httpEx)
                } catch (other: Exception) {
                    ErrorResult(exception = other)
                }
            } else {
                ErrorResult(exception = Exception())
            }
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    /**
     * Resends the macro values of one stored intake, chosen by intakePosition from the workout
     * diet or the rest diet. A position outside the intake list throws and is returned as an
     * ErrorResult. No HttpException branch exists, so server error bodies are not parsed here.
     */
    suspend fun changeIntake(
        intakePosition: Int,
        isWorkout: Boolean,
    ): Result<Any?> {
        return try {
            val menuDietDay =
                menuDiet ?: return ErrorResult(exception = Throwable())
            val intake = if (isWorkout) {
                menuDietDay.workoutDiet
            } else {
                menuDietDay.restDiet
            }
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints)
                    .plus(
                        context.getString(
                            R.string.se_api_change_intake,
                            intake.id,
                            menuDietDay.date,
                        ),
                    )

            // The arguments are positional: fats, hydratos, idIntake, proteins, and their order
            // must match the ChangeIntake constructor.
            val changeIntake = ChangeIntake(
                intake.intakes[intakePosition].fats.toInt(),
                intake.intakes[intakePosition].hydratos.toInt(),
                intake.intakes[intakePosition].idIntake,
                intake.intakes[intakePosition].proteins.toInt(),
            )
            val response =
                norvaNia.changeIntake(endpoint, changeIntake).await()
            SuccessResult(response)
        } catch (ex: Exception) {
            return ErrorResult(ex)
        }
    }

    suspend fun validateIntake(
        intakePosition: Int,
        isValidated: Boolean,
        isWorkout: Boolean,
    ): Result<Any?> {
        return try {
            // The local copy shadows the property, so the rest of the call uses one snapshot even
            // if menuDiet is replaced meanwhile.
            val menuDiet =
                menuDiet ?: return ErrorResult(exception = Throwable())
            val intake = if (isWorkout) {
                menuDiet.workoutDiet
            } else {
                menuDiet.restDiet
            }
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints)
                    .plus(context.getString(R.string.se_api_validate_intake, intake.id, menuDiet.date))

            val itemValidateIntake = ValidateIntakeItem(
                idIntake = intake.intakes[intakePosition].idIntake,
                validate = isValidated,
            )
            // The request body is a ValidateIntake holding exactly one item, copied from the item
            // built above.
            val validateIntake = ValidateIntake().apply {
                add(
                    ValidateIntakeItem(
                        idIntake = itemValidateIntake.idIntake,
                        validate = itemValidateIntake.validate,
                    ),
                )
            }
            // The response is discarded; callers only learn success through the Unit result.
            norvaNia.validateIntake(endpoint, validateIntake).await()
            SuccessResult(Unit)
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    suspend fun confirmDiet(): Result<Any?> {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints)
                    .plus(context.getString(R.string.se_api_mark_diet_read))
            norvaNia.markDietRead(endpoint).await()
            SuccessResult(Unit)
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    // 1 when the rest diet already has a validated intake, otherwise 0
    fun hasValidatedIntake(): Int {
        // Only the rest diet is inspected; for example rest intakes validated as [false, true]
        // give 1, and no stored menu gives 0.
        return menuDiet?.let { menuDietDay ->
            val diet = menuDietDay.restDiet
            val hasValidatedIntake = diet.intakes.any { intake -> intake.isValidated }
            return if (hasValidatedIntake) 1 else 0
        } ?: 0
    }

    /**
     * The error body is expected as an ErrorArray, and only its first error is kept; an unreadable
     * body or an empty list falls back to wrapping httpEx itself.
     */
    private fun httpErrorResult(
        httpEx: HttpException,
    ): Result<Any?> {
        val ex = httpEx.response()?.errorBody()
        return if (ex != null) {
            try {
                val errorString = ex.string()
                val error = Gson().fromJson(errorString, ErrorArray::class.java)
                ErrorResult(error.errors[0], httpEx)
            } catch (other: Exception) {
                ErrorResult(exception = httpEx)
            }
        } else {
            ErrorResult(exception = httpEx)
        }
    }
}
