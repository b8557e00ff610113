package watchers

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.login.access.LoginFragment
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import kotlinx.coroutines.launch
//region needs app/register/ui/PhonePrefixFragment.kt
import app.register.ui.PhonePrefixFragment
//endregion
//region needs app/register/ui/CentersFragment.kt app/session2/CountryListFilter.kt
import app.register.ui.CentersFragment
import app.session2.CountryListFilter
//endregion
//region needs com/zalnerix/login/fragment/StepsHeightFragment.kt
import com.zalnerix.login.fragment.StepsHeightFragment
//endregion

/**
 * Text watcher of the login and sign-up forms; kind picks the form and fixes what owner is cast to
 * (it also stands under the names `app.text.FieldTextWatcher` and `watchers.HeightTextWatcher`).
 * Kind 6: PhonePrefixFragment's search field, which narrows the country dial codes to those whose
 * name, country code or dial code holds the text.
 * Kind 7: CentersFragment's search field, which narrows the centers open to sign-up by name
 * (CountryListFilter on the view model's scope).
 * Kind 8: LoginFragment, whose login button is enabled only while both the email and the password
 * hold text.
 * Kind 10: StepsHeightFragment, whose continue button is enabled only while the height inputs shown
 * (feet and inches for an imperial center, else centimetres) hold text.
 */
class FieldWatcher(private val kind: Int, private val owner: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            //region needs app/register/ui/PhonePrefixFragment.kt
            6 -> {
                val fragment = owner as PhonePrefixFragment
                val query = s?.toString().orEmpty().trim()
                val all = fragment.viewModel.countryCodeList
                val shown = CountryPhoneCodeList()
                all.filterTo(shown) {
                    query.isEmpty() || it.name.contains(query, true) ||
                        it.countryCode.contains(query, true) || it.codeDial.contains(query, true)
                }
                fragment.viewModel.countryCodeEvent.postValue(shown)
            }
            //endregion

            //region needs app/register/ui/CentersFragment.kt app/session2/CountryListFilter.kt
            7 -> {
                val fragment = owner as CentersFragment
                val query = s?.toString().orEmpty()
                @Suppress("UNCHECKED_CAST")
                val centers = fragment.centers as ArrayList<Any>
                fragment.viewModel.viewModelScope.launch {
                    CountryListFilter(query, fragment.viewModel, centers).filter()
                }
            }
            //endregion

            //region needs com/zalnerix/login/fragment/StepsHeightFragment.kt
            10 -> {
                val fragment = owner as StepsHeightFragment
                val binding = fragment.binding
                binding.button.isEnabled = if (fragment.args.centerToken.isImperialMetric) {
                    !binding.inputOne.text.isNullOrEmpty() && !binding.inputTwo.text.isNullOrEmpty()
                } else {
                    !binding.inputThree.text.isNullOrEmpty()
                }
            }
            //endregion

            else -> {
                val binding = (owner as LoginFragment).binding
                binding.confirmButton.isEnabled =
                    !binding.emailField.text.isNullOrEmpty() && !binding.passwordField.text.isNullOrEmpty()
            }
        }
    }
}
