/*
 * Requests a password reset off the main thread and reports success or the error message through
 * updateState.
 */
package app.signup

import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ForgottenPasswordViewModel.refresh() {
    val result: Result<*> = withContext(Dispatchers.IO){
        loadAccount()
    }
    // A result that is neither success nor error leaves state untouched. An error without
    // ErrorData is flagged with a null message.
    when (result) {
        is SuccessResult<*> -> updateState(isSuccess = true)
        is ErrorResult<*> -> updateState(
            error = Pair(
                true,
                (result.data as? ErrorData)?.message
            )
        )
        else -> {}
    }
}
