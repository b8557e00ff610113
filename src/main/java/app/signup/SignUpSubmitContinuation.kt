/*
 * Validates the sign-up form, then submits it through corporateSignUp on the IO dispatcher. On
 * success it stores the returned user id, token, language and centers, saves the first center and
 * refreshes settings for this device. Each failing stage ends in emitState, and only a successful
 * settings refresh calls onSuccess.
 */
package app.signup

import app.result.ErrorResult
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.register.toCenterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal suspend fun SignUpViewModel.submitSignUp(onSuccess: () -> Unit) {
    val emailValid = this@submitSignUp.validator.isValidEmail(this@submitSignUp.signUpData.email)
    // An address equal to the configured corporate e-mail, or one containing "@examplecorp", is
    // treated as corporate and rejected here.
    val isCorporate = this@submitSignUp.signUpData.email.equals(this@submitSignUp.corporateEmail, ignoreCase = true) ||
        this@submitSignUp.signUpData.email.contains("@examplecorp", true)
    // 8 to 15 characters with at least one digit and one letter
    val passValid = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}\$").matcher(this@submitSignUp.signUpData.password).matches()
    val pass2Valid = this@submitSignUp.signUpData.password == this@submitSignUp.signUpData.repeatPassword

    // All checks run first, so one state carries every failing flag. For example, a short password
    // with a different repeat sets both password flags.
    if (!emailValid || !passValid || !pass2Valid || isCorporate) {
        this@submitSignUp.emitState(
            emailNotMatch = !emailValid,
            passwordNotMatch = !pass2Valid,
            passwordMinimumError = !passValid,
            corporateEmailError = isCorporate,
        )
        return
    }

    val result = withContext(Dispatchers.IO) { this@submitSignUp.corporateSignUp() }
    // Any result other than a success carrying AccionaSignUpResponse stops here. The server
    // message is shown only when the error payload is ErrorData.
    val data = (result as? SuccessResult<*>)?.data
    if (data !is AccionaSignUpResponse) {
        if (result is ErrorResult<*> && result.data is ErrorData) {
            val errorData = result.data as ErrorData
            this@submitSignUp.emitState(submitted = true, error = errorData.message)
        } else {
            this@submitSignUp.emitState(submitted = true)
        }
        return
    }

    this@submitSignUp.loginRepository.loginPreferences.setIdSocio(data.idUser)
    this@submitSignUp.loginRepository.loginPreferences.setAccessToken(data.token)
    this@submitSignUp.loginRepository.loginPreferences.setLanguage(data.codeLanguage)

    val centersJson = Gson().toJson(data.centers)
    this@submitSignUp.loginRepository.loginPreferences.setCenters(centersJson)

    // Indexing [0] throws when the response lists no centers.
    val centerData = data.centers[0].toCenterData()
    this@submitSignUp.centersRepository.saveCenter(centerData)

    val deviceIdentity = this@submitSignUp.uniqueIdDeviceRepository.fetchDeviceIdentity()
    val settingsResult = this@submitSignUp.settingsRepository.refreshSettings(deviceIdentity)
    if (settingsResult is SuccessResult) {
        onSuccess()
    } else {
        this@submitSignUp.emitState(submitted = true)
    }
}
