package app.center.tasks

import com.zalnerix.common.entities.api.login.Account
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine of the account selector that moves the session to the picked account
 * (AccountViewModel.selectAccount); the continuation argument of the compiled form is not kept.
 */
class AccountLoginCoroutine(
    val viewModel: AccountViewModel,
    val account: Account,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectAccount(account)
    }
}
