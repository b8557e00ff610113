/*
 * Registers the user on the IO dispatcher with a copy of registerData whose preference and terms
 * come from termsState, authorised by the chosen center's publicToken.
 */
package app.session2

import com.zalnerix.common.entities.api.register.Preference
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.Terms
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TermsAndConditionsViewModel.registerWithPreferences(registerData: RegisterData, centerInfo: CenterRegisterInfo) = withContext(Dispatchers.IO) {
    // The caller's registerData keeps its own preference and terms, and registerAndSetup later
    // builds the personal data from it.
    signUpRepository.registerUser(
        registerData.copy(
            preference = Preference(termsState.isNotificationActive),
            terms = Terms(
                isAcceptedLOPD = termsState.isLOPDActive,
                isAceptedBiometricLOPD = termsState.isBiometricActive
            )
        ),
        centerInfo.publicToken
    )
}
