package app.session2

import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

class CheckEmailAvailability(
    val viewModel: RegisterViewModel,
    val email: String,
    val password: String
) {

    suspend fun execute() {
        val result = withContext(Dispatchers.IO) {
            RequestEmailCheck(viewModel, email, password).execute()
        }
        if (result is SuccessResult) {
            // Success posts the validation result on the error event, so observers read every
            // outcome there.
            viewModel.errorEvent.h(SignUpResult.EMAIL_VALIDATE)
        } else if (result is ErrorResult) {
            // Errors without ErrorData, such as transport failures, fall through to the generic
            // server error.
            val errorData = result.error as? ErrorData
            if (errorData != null) {
                // 5303: the e-mail is already registered
                if (errorData.code == 5303) {
                    // Only code 5303 maps to the in-use result; every other coded error becomes a
                    // server error.
                    viewModel.errorEvent.h(SignUpResult.EMAIL_IN_USED)
                } else {
                    viewModel.errorEvent.h(SignUpResult.SERVER_ERROR)
                }
            } else {
                viewModel.errorEvent.h(SignUpResult.SERVER_ERROR)
            }
        }
    }
}
