package validation

import app.account.AccountFragment
import com.zalnerix.common.entities.api.login.Account

/** Dialogs the login screens open for an account. */
object InfoDataDialogs {
    /**
     * The access validation (two-factor code) dialog for [account]; [callback] gets the account
     * once its code is accepted.
     */
    @JvmStatic
    fun newValidateAccessDialog(account: Account, callback: (Account?) -> Unit): AccountFragment =
        AccountFragment().apply {
            this.account = account
            this.callback = callback
        }
}
