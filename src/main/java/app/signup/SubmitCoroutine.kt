/*
 * Joins the entered digits into one code and validates it on the IO dispatcher. It then either
 * hands the result to the caller or marks the code state as failed.
 */
package app.signup

import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CodeVerificationViewModel.submit(
    callback: (String, CenterRegisterInfo, Any?) -> Unit
) {
    // For example, digits 1, 2, 3 and 4 become "1234", which confirmAccount then parses with
    // toInt.
    val enteredCode = codeDigits.joinToString(separator = "")
    val result: Result<*> = withContext(Dispatchers.IO) {
        confirmAccount(enteredCode)
    }
    if(result is SuccessResult<*>){
        callback(
            email,
            center,
            result.data
        )
    } else {
        // Stores a copy of codeDigits, so later edits to the list do not change this state.
        state.value = VerifyCodeState(0, ArrayList(codeDigits), isCodeComplete(), true, false)
    }
}
