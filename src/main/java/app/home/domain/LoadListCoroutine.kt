/*
 * Fetches polls on the IO dispatcher, appends them to the view model's polls list and emits the
 * list's first element as the next poll event. The event is set to null when the fetched list is
 * empty or the fetch fails.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.PollDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListCoroutine(private val owner: PollsViewModel) {

    suspend operator fun invoke() {
        val pollsResult = withContext(Dispatchers.IO) {
            FetchNoArgCoroutine(owner).invoke()
        }
        when (pollsResult) {
            is SuccessResult -> {
                if ((pollsResult.data as List<*>).size > 0) {
                    // The fetched polls are appended rather than replacing the list, so if polls
                    // already held items, index 0 below is an earlier item and not the first
                    // fetched one.
                    owner.polls.addAll(pollsResult.data as List<PollDataItem>)
                    owner.nextPollEvent.value = owner.polls[0]
                } else {
                    owner.nextPollEvent.value = null
                }
            }
            is ErrorResult -> {
                owner.nextPollEvent.value = null
            }
        }
    }
}
