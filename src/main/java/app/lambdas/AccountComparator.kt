package app.lambdas

import com.zalnerix.common.entities.api.login.Account

/** Orders accounts with the default account first, then by member name and center name. */
class AccountComparator : Comparator<Account> {
    override fun compare(a: Account, b: Account): Int =
        compareByDescending<Account> { it.isDefaultAccount }.thenBy { it.name }.thenBy { it.centerName }.compare(a, b)
}
