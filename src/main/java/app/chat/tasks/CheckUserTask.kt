/*
 * Fetches a user on the IO dispatcher and publishes a pair of a success flag and the user data to
 * checkUserResult.
 */
package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import java.util.NoSuchElementException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUserTask(private val owner: ChatViewModel, private val userId: Int) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) { FetchUserTask(owner, userId)() }
        when (result) {
            is SuccessResult -> owner.checkUserResult.value = true to result.data
            is ErrorResult ->
                if (result.throwable is NoSuchElementException) {
                    owner.checkUserResult.value = true to result.data
                } else {
                    // Every other error publishes false with null data.
                    owner.checkUserResult.value = false to null
                }
        }
    }
}
