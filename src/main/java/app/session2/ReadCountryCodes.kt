package app.session2

import com.google.gson.Gson
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode
import java.io.InputStream

/** Reads the country phone code list (the prefix.json asset: code, dial_code, name) from [stream]. */
class ReadCountryCodes(val stream: InputStream) {

    /** Reads the whole stream and closes it; no dispatcher switch here, callers run it on IO. */
    fun execute(): List<CountryPhoneCode> =
        stream.use { Gson().fromJson(it.reader(Charsets.UTF_8), Array<CountryPhoneCode>::class.java).toList() }
}
