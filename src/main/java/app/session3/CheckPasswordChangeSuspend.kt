/*
 * Sends a password change for the user on the IO dispatcher and reduces the result to one true or
 * false on the view model's resultEvent; CheckPasswordChangeSuspend wraps the call as a suspend
 * lambda so a launcher can start it.
 */
package app.session3

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables
//endregion
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ChangePassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal suspend fun checkPasswordChangeSuspend(
    owner: ChangePasswordViewModel,
    user: String,
    pass: String,
) {
    val c: Result<*> = withContext(Dispatchers.IO) {
        owner.changePasswordRepository.changePassword(user, pass)
    }
    when {
        c is SuccessResult -> {
            try {
                val data: ChangePassword = c.data as ChangePassword
                // Only the exact string "true" under owner.resultKey gives true; "True" or "1"
                // give false.
                val result = JSONObject(data.d.d).getString(owner.resultKey)
                owner.resultEvent.setValue(result == "true")
                return
            } catch (e: JSONException) {
            } catch (e: NullPointerException) {
            }
            // Reached when parsing or the key lookup throws, such as on a missing key, so a
            // malformed response still emits false.
            owner.resultEvent.setValue(false)
        }

        c is ErrorResult -> {
            owner.resultEvent.setValue(false)
        }
    }
}

/**
 * The change-password coroutine as the click handler launches it (DispatchingClickListener):
 * runs checkPasswordChangeSuspend. The continuation argument is the slot of the compiled lambda.
 */
class CheckPasswordChangeSuspend(
    private val owner: ChangePasswordViewModel,
    private val user: String,
    private val pass: String,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkPasswordChangeSuspend(owner, user, pass)
}
