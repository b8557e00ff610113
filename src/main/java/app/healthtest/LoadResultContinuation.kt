/*
 * Loads strength tests on the IO dispatcher, then posts the data to owner.unitsHolder on success
 * or null on ErrorResult. A null response, or any other Result type, posts nothing, so observers
 * keep their old value.
 */
package app.healthtest

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResultContinuation(private val owner: RockportTestViewModel) {
  suspend operator fun invoke() {
    val response = withContext(Dispatchers.IO) { LoadStatsContinuation(owner).invoke() }
    if (response is SuccessResult) {
      owner.unitsHolder.postValue(response.data)
    } else if (response is ErrorResult) {
      owner.unitsHolder.postValue(null)
    }
  }
}
