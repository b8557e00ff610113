/*
 * Checks whether an e-mail can be used for sign-up and reports the outcome to the register view
 * model. RequestEmailCheck runs on the IO dispatcher. Its result is turned into one SignUpResult,
 * which is posted on errorEvent. The class can also be passed as a coroutine block, which just
 * calls execute.
 */
package app.session2

import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CheckEmailAvailability(
    val viewModel: RegisterViewModel,
    val email: String,
    val password: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: a coroutine block for launch; the continuation is unused. */
    constructor(viewModel: RegisterViewModel, email: String, password: String, continuation: Continuation<*>?) : this(viewModel, email, password)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            RequestEmailCheck(viewModel, email, password).execute()
        }
        // Success posts EMAIL_VALIDATE, and a result that is neither SuccessResult nor ErrorResult
        // posts nothing.
        if (result is SuccessResult<*>) {
            viewModel.errorEvent.postValue(SignUpResult.EMAIL_VALIDATE)
        } else if (result is ErrorResult<*>) {
            // Error data of another type, or null, leads to SERVER_ERROR, as does any code other
            // than the one checked below.
            val errorData = result.data as? ErrorData
            if (errorData != null) {
                // 5303: the e-mail is already registered
                if (errorData.code == 5303) {
                    viewModel.errorEvent.postValue(SignUpResult.EMAIL_IN_USED)
                } else {
                    viewModel.errorEvent.postValue(SignUpResult.SERVER_ERROR)
                }
            } else {
                viewModel.errorEvent.postValue(SignUpResult.SERVER_ERROR)
            }
        }
    }
}
