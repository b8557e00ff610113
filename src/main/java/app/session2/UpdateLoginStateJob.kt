package app.session2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The submit coroutine of the create-password screen (CreateNewPasswordClickListener launches it in
 * the view model's scope): sends [password] and publishes the outcome through [updateLoginState].
 * The third constructor argument is the completion of the compiled lambda form; launch supplies its own.
 */
class UpdateLoginState(
    private val viewModel: PasswordViewModel,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.updateLoginState(password) }.startCoroutineUninterceptedOrReturn(continuation)
}
