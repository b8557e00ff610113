/*
 * Loads today's diet into a HomeDietViewModel's uiState. It first publishes a loading state, then
 * fetches the menu for the current date on the IO dispatcher, and finally maps the result to a
 * HomeDietUiState. A success with a menu yields today's calorie progress. Error code 6006 sets
 * showError and 6004 sets expiredDiet. Every branch copies the center permission
 * canMemberCreateDiet.
 */
package app.diet

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LoadDiet(
	private val viewModel: HomeDietViewModel
) {
	suspend operator fun invoke() {
		viewModel.uiState.value = HomeDietUiState(
			loading = true
		)

		val response = withContext(Dispatchers.IO) {
			// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
			val today = SimpleDateFormat(
				"yyyy-MM-dd",
				Locale.getDefault()
			).format(Calendar.getInstance().time)
			viewModel.diet.loadMenuDiet(
				dateDiet = today,
				userWantToWatchDiet = true
			)
		}
		when (response) {
			is SuccessResult -> {
				// A success whose data is not DietViewData, or whose menuDiet is null, falls back
				// to a state with no diet and no error.
				viewModel.uiState.value =
					(response.data as? DietViewData)?.takeIf { it.menuDiet != null }
						?.let {
							HomeDietUiState(
								dietToday = run {
									val menuDiet = it.menuDiet!!
									// A dietPosition of 0 picks the workout-day diet, and any
									// other value picks the rest day. toInt truncates the kcal
									// values, so 1850.7 becomes 1850.
									val dietToday =
										if (it.dietPosition == 0) menuDiet.workoutDiet else menuDiet.restDiet
									DietTodayData(
										dietToday.kcalsCompleted.toInt(),
										dietToday.kcalsObjetive.toInt(),
										it.dietPosition,
										viewModel.diet.menuDiet
									)
								},
								canMemberCreateDiet = viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
								showError = false
							)
						} ?: HomeDietUiState(
						canMemberCreateDiet = viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
						showError = false
					)
			}

			is ErrorResult -> {
				// Any other code, or data that is not ErrorData, shows neither an error nor
				// expiry.
				when {
					(response.data as? ErrorData)?.code == 6006 -> viewModel.uiState.value =
						HomeDietUiState(
							canMemberCreateDiet = viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
							showError = true
						)

					(response.data as? ErrorData)?.code == 6004 -> viewModel.uiState.value =
						HomeDietUiState(
							expiredDiet = true,
							canMemberCreateDiet = viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
						)

					else -> viewModel.uiState.value = HomeDietUiState(
						canMemberCreateDiet = viewModel.settings.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet,
						showError = false
					)
				}
			}
		}
	}
}
