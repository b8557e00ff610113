/*
 * Signs a member in by password, auto-login token or magic link, turns the server's account list
 * into sorted per-center Account entries, and keeps session data in shared preferences. Each of
 * the three login calls builds its URL from the environment base plus a resource path, suspends on
 * the API, and then passes the response through processAccounts. That step also writes the token
 * list and the multi-account flag. A blocked result or an HTTP error body becomes an ErrorResult;
 * otherwise the sorted accounts come back in a SuccessResult. Once an account is chosen,
 * saveLoginData stores it, and Session reads those stored values back on every access.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.lambdas.AccountComparator
import app.notification2.toDisplayLanguage
import app.notification2.DateLocaleUtils
import app.prefs.AccountsPrefs
import app.prefs.LoginPrefs
import app.prefs.TokenListPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.AutoLoginUser
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.MagicLinkLoginDto
import com.zalnerix.common.entities.api.User
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.LoginAccountsItem
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import java.util.Locale
import retrofit2.HttpException

class LoginRepository constructor(
    private val context: Context,
    private val loginApi: LoginApi,
    private val tokenListPreferences: TokenListPrefs,
    @JvmField val loginPreferences: LoginPrefs,
    private val accountsPreferences: AccountsPrefs
) {
    /** The stored accounts list; the login screen reads it back to offer the account selector. */
    val accountsPreference: AccountsPrefs
        get() = accountsPreferences

    /**
     * Sends the stored auto-login token, with the language passed as appKey; results and errors
     * are mapped the same way as in login.
     */
    suspend fun autoLogin(
        autoLoginToken: String,
        language: String
    ): Result<Any?> {
        try {
            // Holds the full endpoint URL: the environment base followed by the auto-login path.
            val requestBody = getEnvironmentString(context, R.string.URL_TGYM_API) +
                context.getString(R.string.API_AUTOLOGIN)

            val user = AutoLoginUser(
                appKey = language,
                token = autoLoginToken
            )

            val loginResponse = loginApi.autoLogin(userLogin = user, url = requestBody).await()

            val processedAccounts = processAccounts(loginResponse)

            // Blocked only when no returned entry has an unblocked device. In that case it returns
            // the fixed error code 13000 with the blocked-device message instead of the accounts,
            // although processAccounts has already written its preferences.
            return if (processedAccounts.status == AccountStatus.BLOCKED_ACCOUNT)
                ErrorResult(
                    ErrorData(
                        code = 13000,
                        message = context.getString(R.string.error_bloked_device_message)
                    ),
                    Throwable()
                )
            else
                SuccessResult(processedAccounts.accounts)
        } catch (exception: HttpException) {
            // Tries to read the server's error JSON as an ErrorArray and reports its first entry.
            // The body can be read only once, because string() consumes it.
            return exception.response()?.errorBody()?.let { body ->
                try {
                    val json = Gson()
                    val errors = json.fromJson(body.string(), ErrorArray::class.java)
                    ErrorResult(errors.errors[0], exception)
                } catch (serializationException: Exception) {
                    // Falls back to the raw exception when the body is not valid JSON or its
                    // errors list is empty, since the index access then throws inside this try.
                    ErrorResult(exception)
                }
            } ?: ErrorResult(exception)
        } catch (exception: Exception) {
            return ErrorResult(exception)
        }
    }

    /**
     * Password login; the Firebase token is sent in the User payload along with the credentials.
     */
    suspend fun login(mail: String, password: String, firebaseToken: String): Result<Any?> {
        try {
            // Appends the default locale's language, converted by DateLocaleUtils.toLocaleTag, as
            // the language_code query parameter.
            val url =
                getEnvironmentString(context, R.string.URL_TGYM_API) + context.resources.getString(R.string.API_LOGIN) +
                    "?language_code=${DateLocaleUtils.toLocaleTag(Locale.getDefault().language)}"
            val user = User(mail, password, firebaseToken)
            // Custom header whose value comes from a string resource.
            val headers =
                mapOf("x-idtgcustom" to context.getString(R.string.X_IDTGCUSTOM))
            val loginResponse =
                loginApi.login(url = url, user = user, customHeader = headers).await()
            val processedAccounts = processAccounts(loginResponse)
            return if (processedAccounts.status == AccountStatus.BLOCKED_ACCOUNT)
                ErrorResult(
                    data = ErrorData(
                        code = 13000,
                        message = context.getString(R.string.error_bloked_device_message)
                    ),
                    exception = Throwable()
                )
            else
                SuccessResult(data = processedAccounts.accounts)
        } catch (exception: HttpException) {
            // Same error-body mapping as autoLogin: the first ErrorArray entry, otherwise the
            // HttpException itself.
            return exception.response()?.errorBody()?.let {
                try {
                    val json = Gson()
                    val errors = json.fromJson(it.string(), ErrorArray::class.java)
                    ErrorResult(errors.errors[0], exception)
                } catch (serializationException: Exception) {
                    ErrorResult(exception)
                }
            } ?: ErrorResult(exception)
        } catch (exception: Exception) {
            return ErrorResult(exception = exception)
        }
    }

    /**
     * Magic-link login: the link token goes in value and the emailUser parameter is passed as
     * deviceId, as the DTO is built here.
     */
    suspend fun loginWithMagicLink(tokenLogin: String, emailUser: String): Result<Any?> {
        try {
            // The display form of the default language fills the placeholder in the magic-link
            // path resource.
            val url = getEnvironmentString(context, R.string.URL_TGYM_API) + context.getString(
                R.string.API_LOGIN_MAGICLINK,
                Locale.getDefault().language.toDisplayLanguage()
            )

            val loginResponse = loginApi.loginWithMagicLink(
                url = url,
                user = MagicLinkLoginDto(value = tokenLogin, deviceId = emailUser)
            ).await()

            val processedAccounts = processAccounts(loginResponse)

            return if (processedAccounts.status == AccountStatus.BLOCKED_ACCOUNT)
                ErrorResult(
                    ErrorData(
                        code = 13000,
                        message = context.getString(R.string.error_bloked_device_message)
                    ),
                    Throwable()
                )
            else
                SuccessResult(processedAccounts.accounts)
        } catch (exception: HttpException) {
            return exception.response()?.errorBody()?.let { body ->
                try {
                    val json = Gson()
                    val errors = json.fromJson(body.string(), ErrorArray::class.java)
                    ErrorResult(errors.errors[0], exception)
                } catch (serializationException: Exception) {
                    ErrorResult(exception)
                }
            } ?: ErrorResult(exception)
        } catch (exception: Exception) {
            return ErrorResult(exception)
        }
    }

    /**
     * Flattens the response into one Account per account-center pair, so an account with three
     * centers yields three entries and one with no centers yields none. It then sorts them with
     * AccountComparator and records tokens and the multi-account flag in TokenListPrefs.
     */
    fun processAccounts(
        loginResponse: LoginAccounts
    ): AccountsResult {
        val accountsList = mutableListOf<Account>()

        loginResponse.forEach { account: LoginAccountsItem ->
            account.centers.forEach { center: CentersData ->
                accountsList.add(LoginAccountsItemKt.toAccount(account, center))
            }
        }

        // Información de Sesión
        val accountsSorted = accountsList.sortedWith(AccountComparator())

        // Tokens de Cuentas para validar
        val tokensList = loginResponse.filter { login ->
            !login.isEnabledTOTP2FA &&
                !login.token.isNullOrBlank()
        }.map { login -> login.token.orEmpty() }

        // Only accounts without TOTP two-factor and with a non-blank token contribute. The list is
        // stored as JSON, replacing any earlier list, even when the result turns out blocked.
        val tokensJSON = tokensList.toJson()
        tokenListPreferences.preferences.edit().putString(tokenListPreferences.tokenListKey, tokensJSON).apply()

        // Información de Cuentas
        val answerValidAccount = tokensList.size > 1 || loginResponse.any { it.centers.size > 1 }
        // True when more than one token survived the filter or any single account has several
        // centers. For example, two accounts with one center each and both tokens give true, while
        // one account with one center gives false.
        tokenListPreferences.preferences.edit().putBoolean(tokenListPreferences.tokenListEnableKey, answerValidAccount).apply()

        // Validamos si es bloqueado o si es correcto
        val areBlockedDevices = accountsSorted.any { !it.isDeviceBlocked }
        // VALID if at least one entry's device is not blocked; an empty response counts as BLOCKED
        // because any() on an empty list is false.
        val statusAccounts = if (areBlockedDevices) AccountStatus.VALID_ACCOUNT
        else AccountStatus.BLOCKED_ACCOUNT

        return AccountsResult(
            status = statusAccounts,
            accounts = accountsSorted
        )
    }

    /**
     * Serializes the whole list to JSON and overwrites whatever was stored under accountsKey.
     */
    fun saveAccounts(accounts: List<Any>) {
        val accountsDataJson = accounts.toJson()
        accountsPreferences.preferences
            .edit()
            .putString(accountsPreferences.accountsKey, accountsDataJson)
            .apply()
    }

    /**
     * Persists the chosen account as the active session: member id, token, language and a
     * one-element centers list.
     */
    fun saveLoginData(loginData: Account) {
        loginPreferences.setIdSocio(loginData.idUser)
        loginPreferences.setAccessToken(loginData.token)
        loginPreferences.preferences
            .edit()
            .putString(loginPreferences.languageKey, loginData.codeLanguage)
            .apply()
        // Wraps the selected center in a list, so the stored centers value is a JSON array with
        // one element.
        val centersSelectedItem = listOf(
            CentersData(
                id = loginData.centerId,
                name = loginData.centerName
            )
        ).toJson()
        loginPreferences.setCenters(centersSelectedItem)
    }

    /** The logged-in member's session as login stored it: member id and access token. */
    @JvmField val session = Session()

    /**
     * Points at the same Session instance as session, not a copy.
     */
    @JvmField val userData = session

    fun getLoginPreferences(): LoginPrefs = loginPreferences

    /** Stores a new session (sign-up): member id, token, language and centers as JSON. */
    fun setIdSocio(idSocio: Int) = loginPreferences.setIdSocio(idSocio)

    fun setAccessToken(accessToken: String) = loginPreferences.setAccessToken(accessToken)

    fun setLanguages(language: String) = loginPreferences.setLanguage(language)

    fun setCenters(centers: String) = loginPreferences.setCenters(centers)

    /**
     * Holds no values of its own; each read goes to loginPreferences, so it reflects whatever
     * saveLoginData or the setters last stored.
     */
    inner class Session {
        val userId: Int
            get() = loginPreferences.getIdSocio()

        fun token(): String = loginPreferences.getAccessToken()

        // Returns the same value as token().
        fun getToken(): String = token()
    }
}
