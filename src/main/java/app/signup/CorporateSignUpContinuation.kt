package app.signup

import app.result.AppResult
import com.zalnerix.common.entities.api.acciona.AccionaSignUpData

internal suspend fun SignUpViewModel.corporateSignUp(): AppResult {
    return corporateRepository.signUpCorporate(
        payload = AccionaSignUpData(
            name = this@corporateSignUp.signUpData.name,
            lastName = this@corporateSignUp.signUpData.lastName,
            phone = "${this@corporateSignUp.selectedCountryCode?.codeDial.orEmpty()} ${this@corporateSignUp.signUpData.phone}",
            pass1 = this@corporateSignUp.signUpData.password,
            birthDate = this@corporateSignUp.signUpData.birthdate.orEmpty(),
            email = this@corporateSignUp.signUpData.email,
            sex = this@corporateSignUp.signUpData.sex,
            college = this@corporateSignUp.hash,
        ),
        centerToken = center.publicToken,
    )
}
