/*
 * Parses a dial-code list from a JSON stream on the IO dispatcher and stores it on the view model.
 * It then preselects one entry and emits state so the UI sees both.
 */
package app.signup

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.util.Locale

internal suspend fun SignUpViewModel.loadCountryCodes(
    countryCodesStream: InputStream,
    targetCountryCode: String,
) {
    val countries = withContext(Dispatchers.IO) {
        Gson().fromJson(countryCodesStream.reader(), CountryPhoneCodeList::class.java)
    }!!
    this@loadCountryCodes.countryCodeList = countries
    // Both sides are uppercased with the root locale, so target "es" selects entry "ES". No match
    // leaves the selection null.
    this@loadCountryCodes.selectedCountryCode = countries.firstOrNull { country ->
        country.countryCode.uppercase(Locale.ROOT) == targetCountryCode.uppercase(Locale.ROOT)
    }
    this@loadCountryCodes.emitState()
}
