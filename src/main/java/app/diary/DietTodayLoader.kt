/*
 * Fetches today's diet off the main dispatcher and publishes a summary, or null, to the view
 * model's sessionHelper. The class is itself a suspend function of CoroutineScope, so it can be
 * launched directly, and invoke ignores the scope and calls load. A successful DietViewData with a
 * menu becomes calorie figures. An ErrorData failure becomes a DietTodayData holding only the
 * error code, and every other success or error clears the value.
 */
package app.diary

import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.MenuDietDay
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DietTodayLoader(
    private val viewModel: DietViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form DietTodayComponent launches (the view model and the coroutine's completion, unused). */
    constructor(viewModel: DietViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Only the fetch runs on Dispatchers.IO; the sessionHelper writes below happen after
        // withContext returns to the caller's context.
        val result = withContext(Dispatchers.IO) {
            TodayDateDietFetcher(viewModel).fetch()
        }

        // Results that are neither SuccessResult nor ErrorResult leave sessionHelper unchanged.
        when (result) {
            is SuccessResult -> {
                val dietList = result.data

                if (dietList is DietViewData) {
                    if (dietList.menuDiet != null) {
                        val menuDiet: MenuDietDay = dietList.menuDiet!!
                        val diet: Diet =
                            if (dietList.dietPosition == 0) menuDiet.workoutDiet
                            else menuDiet.restDiet
                        // dietDay is read from the repository's menuDiet rather than from the
                        // fetched result.
                        viewModel.sessionHelper.value = DietTodayData(
                            caloriesConsumed = diet.kcalsCompleted.toInt(),
                            caloriesScore = diet.kcalsObjetive.toInt(),
                            dietPosition = dietList.dietPosition,
                            dietDay = viewModel.dietRepository.menuDiet
                        )
                    } else {
                        viewModel.sessionHelper.value = null
                    }
                } else {
                    viewModel.sessionHelper.value = null
                }
            }

            is ErrorResult -> {
                when (val errorResultData = result.data) {
                    is ErrorData -> {
                        viewModel.sessionHelper.value = DietTodayData(
                            codeError = errorResultData.code,
                        )
                    }

                    else -> {
                        viewModel.sessionHelper.value = null
                    }
                }
            }

            else -> Unit
        }
    }
}
