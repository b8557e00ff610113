package app.api2

import com.zalnerix.common.entities.api.login.Account

enum class AccountStatus { VALID_ACCOUNT, BLOCKED_ACCOUNT }

/** The accounts a login answered, one per center, and whether any of them may be used on this device. */
data class AccountsResult(val status: AccountStatus, val accounts: List<Account>)

/** This object as Gson writes it. */
fun Any.toJson(): String = com.google.gson.Gson().toJson(this)
