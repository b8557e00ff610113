package accounts

import com.zalnerix.common.entities.api.login.Account

/** Hears the account the member taps in the account selector's list (AccountAdapter). */
interface ModelDataObserver {
    fun selectAccount(account: Account)
}
