package app.signup

import app.result.Result
import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ForgottenPasswordViewModel.refresh() {
    val result: Result = withContext(Dispatchers.IO){
        loadAccount()
    }
    // Results that are neither success nor error leave the state untouched.
    when (result) {
        is Result.SuccessResult<*> -> updateState(isSuccess = true)
        is Result.ErrorResult<*> -> updateState(
            error = Pair(
                true,
                (result.error as? ErrorData)?.message
            )
        )
        else -> {}
    }
}
