package app.signup

import app.result.Result
import com.zalnerix.common.entities.api.CentersData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CodeVerificationViewModel.submit(
    callback: (String, CentersData?, Any?) -> Unit
) {
    // Digits are joined with no separator, e.g. ["1","2","3","4"] becomes "1234".
    val enteredCode = codeDigits.joinToString(separator = "")
    val result: Result = withContext(Dispatchers.IO) {
        confirmAccount(enteredCode)
    }
    // Any non-success result, of any kind, only sets the error state; the callback is not called.
    if(result is Result.SuccessResult<*>){
        callback(
            email,
            center,
            result.data
        )
    } else {
        state.value = CodeVerificationState(error = true)
    }
}
