/*
 * Loads today's diet through TodayDateDietLoader on the IO dispatcher and reports one DietAction
 * to onResult, sometimes with a DietViewData. The member's canMemberCreateDiet permission decides
 * between GENERATE_DIET and NOTHING on most paths. The job can be started with a CoroutineScope,
 * which is ignored, or invoked directly.
 */
package app.home.domain

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.diet.DietViewData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadScheduleJob(
    private val onResult: (Any?, Any?) -> Any?,
    private val owner: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form DiaryNavigator launches (its arguments and the coroutine's completion, unused). */
    constructor(onResult: (Any?, Any?) -> Any?, owner: DashboardViewModel, completion: Continuation<*>?) : this(onResult, owner)

    /**
     * The scope is not used; this overload only forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        when (val result = withContext(Dispatchers.IO) { TodayDateDietLoader(owner).invoke() }) {
            is SuccessResult -> {
                val dietViewData = result.data as? DietViewData
                // DIET is reported only when the data is a DietViewData whose menuDiet is set. A
                // missing menu or data of another type goes to the permission check.
                if (dietViewData != null && dietViewData.menuDiet != null) {
                    onResult.invoke(DietAction.DIET, dietViewData)
                } else {
                    val canCreateDiet =
                        owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                    if (canCreateDiet) {
                        onResult.invoke(DietAction.GENERATE_DIET, null)
                    } else {
                        onResult.invoke(DietAction.NOTHING, null)
                    }
                }
            }

            is ErrorResult -> {
                val errorData = result.data as? ErrorData
                // Error code 6006 always yields GENERATE_DIET with requestLOPD true. Here the
                // permission only sets generateDiet, so a member without permission still gets
                // GENERATE_DIET with generateDiet false.
                if (errorData != null && errorData.code == 6006) {
                    val canCreateDiet =
                        owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                    onResult.invoke(
                        DietAction.GENERATE_DIET,
                        DietViewData(
                            requestLOPD = true,
                            generateDiet = canCreateDiet
                        )
                    )
                } else {
                    // For any other error, or error data that is not ErrorData, GENERATE_DIET is
                    // sent with requestLOPD false only when the member has permission. Otherwise
                    // NOTHING is sent.
                    val canCreateDiet =
                        owner.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
                    if (canCreateDiet) {
                        onResult.invoke(
                            DietAction.GENERATE_DIET,
                            DietViewData(
                                requestLOPD = false,
                                generateDiet = true
                            )
                        )
                    } else {
                        onResult.invoke(DietAction.NOTHING, null)
                    }
                }
            }

            else -> Unit
        }
    }
}
