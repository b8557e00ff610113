/*
 * Reads one value out of a Compose State when invoked and passes it to onResult, so a no-argument
 * callback can report the current screen state. Each kind casts state.value to a different UI
 * state type, and a state of any other type throws ClassCastException.
 */
package app.centers

import androidx.compose.runtime.State
import app.onboarding.BiometricDataManagementState
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import app.profile.CountryCodeSelectedState
import app.dashboard.TabDiaryState
import app.diet.HomeDietUiState

class HomeStateCallback(
    private val onResult: ((Any?) -> Unit)?,
    private val state: State<*>,
    private val kind: Int,
) : () -> Unit {

    constructor(
        state: State<*>,
        onResult: ((Any?) -> Unit)?,
    ) : this(onResult, state, 0)

    // kind selects which value of the current state is handed to the callback
    override fun invoke() {
        when (kind) {
            // The country code is forwarded only when non-null; kinds 0 to 3 throw if onResult is
            // null (kind 0 only when a code is present), while the last branch skips a null
            // callback.
            0 -> (state.value as CountryCodeSelectedState).selectedCountryCode?.let { onResult!!.invoke(it) }
            1 ->
                onResult!!.invoke((state.value as TabDiaryState).homeTabData.quickAccessMenu)
            // A missing dietToday yields a null day and position 0.
            2 ->
                onResult!!.invoke(
                    DietViewData(
                        (state.value as HomeDietUiState).dietToday?.dietDay,
                        (state.value as HomeDietUiState).dietToday?.dietPosition?:0
                    )
                )
            3 ->
                onResult!!.invoke((state.value as RewardsHomeState).urlAmbassador)
            else ->
                onResult?.invoke((state.value as BiometricDataManagementState).isActivePermission)
        }
    }
}
