/*
 * Fetches today's diet on the IO dispatcher and reports a DietAction to the callback. What it
 * reports depends on the result and on the center's canMemberCreateDiet permission.
 */
package app.dashboard

import app.home.domain.DietAction
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DietResultContinuation(private val onResult: (DietAction, DietViewData?) -> Unit, private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        when (val result = withContext(Dispatchers.IO) { FetchTodayDietContinuation(viewModel)() }) {
            is SuccessResult -> {
                val dietViewData = result.data as? DietViewData
                // A missing menuDiet counts the same as data that is not DietViewData. Both fall
                // through to the permission check.
                if (dietViewData != null && dietViewData.menuDiet != null) {
                    onResult(DietAction.DIET, dietViewData)
                } else if (viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet) {
                    // On success the generate action carries no data. The error branches below
                    // pass a DietViewData instead.
                    onResult(DietAction.GENERATE_DIET, null)
                } else {
                    onResult(DietAction.NOTHING, null)
                }
            }

            is ErrorResult -> {
                // For error code 6006, generate is reported whatever the permission is. The
                // DietViewData has todayDialog true, and canMemberCreateDiet holds the permission,
                // which may be false.
                if ((result.data as? ErrorData)?.code == 6006) {
                    onResult(
                        DietAction.GENERATE_DIET, DietViewData(
                            todayDialog = true,
                            canMemberCreateDiet = viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                        )
                    )
                } else if (viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet) {
                    // For any other error code, generate is reported only when members may create
                    // diets. In that case todayDialog is false.
                    onResult(
                        DietAction.GENERATE_DIET,
                        DietViewData(
                            todayDialog = false,
                            canMemberCreateDiet = true
                        )
                    )
                } else {
                    onResult(DietAction.NOTHING, null)
                }
            }
        }
    }
}
