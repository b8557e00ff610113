/*
 * Builds a corporate sign-up request from the view model's form fields, country code and hash, and
 * sends it through the partner repository. The repository's Result is returned to the caller
 * unchanged.
 */
package app.signup

import app.result.Result
import com.zalnerix.common.entities.api.acciona.AccionaSignUpResponse
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData

internal suspend fun SignUpViewModel.corporateSignUp(): Result<AccionaSignUpResponse> {
    return partnerRepository.signUpAcciona(
        data = AccionaSignUpData(
            name = this@corporateSignUp.signUpData.name,
            lastName = this@corporateSignUp.signUpData.lastName,
            mobile = "${this@corporateSignUp.selectedCountryCode?.codeDial.orEmpty()} ${this@corporateSignUp.signUpData.phone}",
            password = this@corporateSignUp.signUpData.password,
            birthday = this@corporateSignUp.signUpData.birthdate.orEmpty(),
            email = this@corporateSignUp.signUpData.email,
            gender = this@corporateSignUp.signUpData.sex,
            temporalCodeKey = this@corporateSignUp.hash,
        ),
        accionaToken = center.publicToken,
    )
}
