/*
 * Loads the country phone code list from the stream on the IO dispatcher. Back on the calling
 * coroutine, it stores the list on the CountryCodeViewModel and then posts it to countryCodeEvent.
 * The field is written before the post, so an observer that reads the field after the event gets
 * the same list.
 */
package app.session2

import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryCodesLoader2(
    private val owner: CountryCodeViewModel,
    private val stream: InputStream,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val dispatcher = Dispatchers.IO
        val list = runWithContextSuspend<CountryPhoneCodeList>(dispatcher, CountryCodesLoader(stream, null))
        owner.countryCodeList = list
        owner.countryCodeEvent.postValue(list)
    }
}
