/*
 * Client for the poll endpoints. Each suspend method builds a full URL by prefixing an environment
 * string from BookingComposables to a path taken from string resources. It then awaits the
 * matching PollsApi call and turns the outcome into a SuccessResult, or into an ErrorResult when
 * an Exception is thrown. No state is kept between calls, so the methods need no particular call
 * order.
 */
package polls.repository

import android.content.Context
import app.booking.ui4.BookingComposables
import app.prefs.SettingsPreferences
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.polls.PollType
import polls.PollsApi

class PollsRepository (
    private val context: Context,
    private val pollsApi: PollsApi,
    val settingsPreferences: SettingsPreferences,
) {

    suspend fun answerPoll(
        body: ParamsAnswerPoll
    ): Result<Unit> {
        // Exceptions from URL building or from the awaited request are returned as ErrorResult
        // instead of being thrown to the caller.
        return try {
            // Every method passes this same fixed id, so all poll URLs share one environment
            // prefix.
            val environment = BookingComposables.getEnvironmentString(
                context,
                2131953797
            )
            val url = environment + context.getString(R.string.STRING_URL__answerPoll)
            // await suspends until the response arrives, and a failed request surfaces as an
            // exception caught below.
            val response = pollsApi.answerPoll(url, body).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun changeWantPolls(want: Boolean): Result<Unit> {
        return try {
            val environment = BookingComposables.getEnvironmentString(
                context,
                2131953797
            )
            val url = environment + context.getString(R.string.STRING_URL__ChangeWantPolls)
            // The flag travels as the wantPolls field of the request body.
            val body = ParamsChangeWantPolls(
                wantPolls = want
            )
            val response = pollsApi.changeWantPoll(url, body).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getPolls(): Result<List<PollDataItem>> {
        return try {
            val environment = BookingComposables.getEnvironmentString(
                context,
                2131953797
            )
            val url = environment + context.getString(R.string.STRING_URL__GetPoll)
            val response = pollsApi.getPoll(url).await()
            // Collects the id of every PollType so the response can be narrowed to known types.
            // For example, if the enum ids are 1 and 2, an item with typePoll 3 is dropped.
            val types: MutableList<Int> = mutableListOf<Int>()
            PollType.values().map { pollType ->
                types.add(pollType.id)
            }
            // An empty response, or one with only unknown types, still gives SuccessResult with an
            // empty list.
            val polls: List<PollDataItem> = response.filter { it.typePoll in types }
            SuccessResult(polls)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun removePoll(id: String): Result<Unit> {
        return try {
            val environment = BookingComposables.getEnvironmentString(
                context,
                2131953797
            )
            // The id is formatted into the resource string as its argument, so that string needs a
            // placeholder. Removal is sent through the confirm endpoint.
            val url = environment + context.getString(R.string.STRING_URL__ConfirmPoll, id)
            val response = pollsApi.confirmPoll(url).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
