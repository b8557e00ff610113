/*
 * Wraps the two-factor API calls so that each returns a Result instead of throwing. Each call
 * builds its URL from the environment's api_base_url string plus an endpoint string, awaits the
 * API, and turns any exception into an ErrorResult. When a 2FA login answers HTTP 200, its
 * accounts are expanded per center, sorted and checked for blocking. As a side effect it saves the
 * token list and the gym-selector flag to TokenListPrefs. Any other status code is read from the
 * error body as an ErrorArray.
 */
package app.auth3

import android.content.Context
import app.R
import app.api2.AccountStatus
import app.api2.AccountsResult
import app.lambdas.AccountComparator
import app.prefs.TokenListPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString as environmentString
import auth.twofa.api.QuabevikApi
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.ResponseApi
import com.zalnerix.common.entities.api.quabevik.AuthCodeRequest
import com.zalnerix.common.entities.api.quabevik.GenerateTOTPResponse
import com.zalnerix.common.entities.api.quabevik.Login2FARequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.AccountSelectorTokens
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.toAccount
import java.net.HttpURLConnection

class Login2FaRepository(
    val context: Context,
    val tokenListPreferences: TokenListPrefs,
    val quabeVikApi: QuabevikApi
) {
    suspend fun generateTotp(): Result<GenerateTOTPResponse> {
        return try {
            val url = context.environmentString(R.string.api_base_url) + context.resources.getString(R.string.endpoint_generate_totp)
            SuccessResult(quabeVikApi.generateTotp(url).await())
        } catch (e: Exception) {
            return ErrorResult(e)
        }
    }

    //region needs app/login/Login2FAViewModel.java
    suspend fun login2Fa(token: String, title: String, password: String): Result<*> {
        return try {
            val url = context.environmentString(R.string.api_base_url) + context.resources.getString(R.string.endpoint_login_two_fa)
            val sendTokenRepository = quabeVikApi.login2Fa(url, Login2FARequest(token, title, password)).await()
            // Only HTTP 200 counts as success, so every other code, other 2xx codes included, goes
            // to the error branch. A 200 with a null body gives an ErrorResult that holds only a
            // bare Throwable.
            if (sendTokenRepository.code() == HttpURLConnection.HTTP_OK) {
                sendTokenRepository.body()?.let { accountList ->
                    val accountsResult = accountList.processAccounts()
                    if (accountsResult.status == AccountStatus.BLOCKED_ACCOUNT) {
                        // This return leaves login2Fa itself, which works because let is inline.
                        // The error carries code 13000, the blocked-account description and the
                        // real HTTP code of the response.
                        return ErrorResult<Any?>(
                            ResponseApi<Any?>(
                                errorData = ErrorData(
                                    13000,
                                    context.getString(R.string.account_blocked_description)
                                ),
                                code = sendTokenRepository.code()
                            ),
                            Throwable()
                        )
                    }
                    SuccessResult(
                        ResponseApi(
                            responseData = accountsResult.accounts,
                            code = sendTokenRepository.code()
                        )
                    )
                } ?: ErrorResult(Throwable())
            } else {
                val body = sendTokenRepository.errorBody()
                val gson = Gson()
                // An empty errors list gives null errorData. A missing or malformed body makes
                // this line throw, and the catch below turns that exception into an ErrorResult.
                val errorData = gson.fromJson(body?.string(), ErrorArray::class.java).errors.firstOrNull()
                ErrorResult(
                    ResponseApi<Any?>(
                        errorData = errorData,
                        code = sendTokenRepository.code()
                    ),
                    Throwable()
                )
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Flattens each login account into one Account per center, so an account with two centers
     * gives two entries and an account without centers gives none.
     */
    fun LoginAccounts.processAccounts(): AccountsResult {
        val accounts = mutableListOf<Account>()

        forEach { account ->
            account.centers.forEach { center ->
                accounts.add(account.toAccount(center))
            }
        }
        // Ordering: the login's (AccountComparator): the default account first, then member name
        // and center name.
        val uiAccounts =
            accounts.sortedWith(
                AccountComparator())

        // Stored tokens plus the tokens of accounts with more than one center
        val gsonToken = Gson().fromJson(tokenListPreferences.getTokenList(), AccountSelectorTokens::class.java)
        // Each account with more than one center adds its token, or an empty string when the token
        // is null. The size check below counts this list before it becomes a set, so a stored
        // token that is added again still counts twice and turns the selector on.
        gsonToken.addAll(filter { it.centers.size > 1 }.map { item -> item.token ?: "" })

        // Checking gym selector
        val enableGymSelector = gsonToken.size > 1 || any { accountItem -> accountItem.centers.size > 1 }

        // Setting token list in Shared Preferences
        tokenListPreferences.saveTokenList(gsonToken.toSet())
        // Setting gymSelector enable in Shared Preferences
        tokenListPreferences.saveTokenListEnable(enableGymSelector)

        return AccountsResult(
            when {
                // The result is valid if any account has isDeviceBlocked false. An empty list, as
                // when no account has a center, is reported as blocked.
                uiAccounts.any { !it.isDeviceBlocked } -> AccountStatus.VALID_ACCOUNT
                else -> AccountStatus.BLOCKED_ACCOUNT
            }, uiAccounts
        )
    }
    //endregion

    suspend fun verifyAuthCode(code: String): Result<Unit> {
        return try {
            val url = context.environmentString(R.string.api_base_url) + context.resources.getString(R.string.endpoint_generate_totp)
            SuccessResult(quabeVikApi.verifyAuthCode(url, AuthCodeRequest(code)).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
