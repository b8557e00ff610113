package app.signup

import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckEmailToSignUpViewModel.fetchWithCallback(
    callback: (String, CenterRegisterInfo) -> Unit
) {
    val result: Result<*> = withContext(Dispatchers.IO) {
        fetchAccount()
    }
    if(result is SuccessResult<*>){
        // Unchecked cast: success data must be a Pair of HTTP status and center, or a
        // ClassCastException follows.
        val data = result.data as Pair<Int, CenterRegisterInfo>
        when (data.first) {
            // Only 200 reaches the callback, with the partner center the code was sent for.
            HttpURLConnection.HTTP_OK -> callback(email, data.second)
            // HTTP 429: too many requests
            429 -> CheckEmailToSignUpState(
                email,
                isEmailValid(),
                true
            ).let {
                state.value = it
            }

            else -> {
                // Every other status and every failure result show the same password button error.
                state.value =
                    CheckEmailToSignUpState(
                        email,
                        isEmailValid(),
                        passwordButtonError = true
                    )
            }
        }
    } else {
        state.value = CheckEmailToSignUpState(
            email,
            isEmailValid(),
            passwordButtonError = true
        )
    }
}
