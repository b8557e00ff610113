/*
 * Finds one country code entry in a stream of codes and posts it on the view model's successEvent.
 * ReadCountryCodes parses the stream on the IO dispatcher, and the first matching entry is then
 * chosen back on the calling context.
 */
package app.session2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FindCountryCode(
    val viewModel: RegisterViewModel,
    val stream: InputStream,
    val countryCode: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: a coroutine block for launch; the continuation is unused. */
    constructor(viewModel: RegisterViewModel, stream: InputStream, countryCode: String, continuation: Continuation<*>?) : this(viewModel, stream, countryCode)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val countryCodeList = withContext(Dispatchers.IO) {
            ReadCountryCodes(stream).execute()
        }
        viewModel.successEvent.postValue(
            countryCodeList.firstOrNull { item ->
                if (item.countryCode.uppercase() == countryCode.uppercase()) {
                    return@firstOrNull true
                }
                false
            }
        )
    }
}
