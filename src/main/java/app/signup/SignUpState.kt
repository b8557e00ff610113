package app.signup

import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode

/**
 * What the partner sign-up form shows: the data typed ([account]), the field errors of the last
 * submit, the phone prefix chosen and the list to choose from, whether the form can be sent, the
 * request error (flag and message) and the loading flag.
 */
data class SignUpState(
    val account: SignUpUiData,
    val emailRejected: Boolean,
    val corporateEmailError: Boolean,
    val passwordError: Boolean,
    val repeatPasswordError: Boolean,
    val countryPhoneCode: CountryPhoneCode?,
    val countryCodeList: List<*>,
    val isFormValid: Boolean,
    val error: Pair<Boolean, String?>,
    val loading: Boolean,
)
