/*
 * Signs up a new member and prepares the session. After logout, registerWithPreferences sends the
 * form. On success, the returned id, token, languages and centers are stored along with the chosen
 * center, and settings are refreshed on the IO dispatcher. navigate is then told whether that
 * refresh failed. A sign-up failure only emits an error event.
 */
package app.session2

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.SignUpResponse
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.register.toPersonalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TermsAndConditionsViewModel.registerAndSetup(
    registerData: RegisterData,
    selectedCenter: CenterRegisterInfo,
    navigate: (isLOPDData: Boolean, errorSetting: Boolean) -> Unit
) {
    // This runs before the sign-up request, whatever its outcome.
    logoutRepository.logout()
    when (val result = registerWithPreferences(registerData, selectedCenter)) {
        is ErrorResult -> eventFlow.value = TermsAndConditionEvent(false, true, 1)
        is SuccessResult -> {
            val loginResponse = result.data as SignUpResponse
            loginRepository.setIdSocio(loginResponse.idUser)
            loginRepository.setAccessToken(loginResponse.token)
            loginRepository.setLanguages(loginResponse.codeLanguage)
            // signUpCenters are stored as a JSON string made by a new Gson instance.
            loginRepository.setCenters(Gson().toJson(loginResponse.signUpCenters))
            settingsRepository.savePersonalData(registerData.toPersonalData())
            centersRepository.setCenterId(selectedCenter.id.toString())
            centersRepository.setCenterName(selectedCenter.name)

            // A settings failure doesn't stop the flow; it only sets errorSetting, which becomes
            // the second navigate argument.
            val errorSetting = when (val resultSetting =
                withContext(Dispatchers.IO) { DeviceIdentityRefresh(this@registerAndSetup).refresh() } as Result<*>) {
                is ErrorResult -> true
                is SuccessResult -> {
                    settingsRepository.saveSettings(resultSetting.data as SettingsData)
                    false
                }

                else -> false
            }

            // navigate runs before the completion event is emitted.
            navigate.invoke(true, errorSetting)
            eventFlow.value = TermsAndConditionEvent(false, false, 3)
        }

        else -> eventFlow.value = TermsAndConditionEvent(false, true, 1)
    }
}
