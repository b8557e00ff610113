/*
 * Changes the user's center through the login API and turns the response into a sorted list of
 * selectable accounts. The stored token list is parsed with Gson and sent with the center id to a
 * URL built from environment strings, and each returned account is expanded once per center. Any
 * exception becomes an ErrorResult instead of propagating.
 */
package app.dialog.continuation

import android.content.Context
import app.api2.LoginApi as LoginApiService
import app.booking.ui4.getEnvironmentString
import app.prefs.TokenListPrefs
import app.result.ErrorResult
import app.result.SuccessResult
import app.lambdas.AccountComparator
import com.google.gson.Gson
import com.zalnerix.common.entities.api.center.ChangeCenterDto
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.AccountSelectorTokens
import com.zalnerix.common.entities.api.login.toAccount

class CenterChanger(
    val context: Context,
    val tokenListPreferences: TokenListPrefs,
    val loginApi: LoginApiService,
) {

    suspend fun changeCenter(centerId: String) =
        try {
            // The URL is the environment string followed by the login environment string.
            val url = getEnvironmentString(context, R.string.preference_development_environment) +
                    context.getString(R.string.prefs_login_environment)
            val accountSelectorsTokens = Gson().fromJson(tokenListPreferences.getTokenList(), AccountSelectorTokens::class.java)
            val changeCenterDto = ChangeCenterDto(accountSelectorsTokens!!, centerId)
            val loginAccounts = loginApi.changeCenter(url, changeCenterDto).await()
            // One selectable entry per account and center
            val renderedAccounts = ArrayList<Account>()
            for (account in loginAccounts) {
                for (center in account.centers) {
                    val accountSelectable = account.toAccount(center)
                    renderedAccounts.add(accountSelectable)
                }
            }
            // sortedWith returns a new sorted list, which is wrapped in SuccessResult; an account
            // with no centers adds nothing to it.
            renderedAccounts.sortedWith(AccountComparator())
                .let { SuccessResult(it) }
        } catch (error: Exception) {
            ErrorResult(error)
        }
}
