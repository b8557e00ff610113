package app.session2

import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryCodesLoader2(
    private val owner: PhoneCodeViewModel,
    private val stream: InputStream,
) {
    /**
     * Reading the stream runs on IO; the list is stored before the event fires so observers can
     * read it from the owner.
     */
    suspend fun load() {
        val dispatcher = Dispatchers.IO
        val list = withContext(dispatcher, CountryCodesLoader(stream)) as CountryPhoneCodeList
        owner.countryCodeList = list
        owner.countryCodeEvent.h(list)
    }
}
