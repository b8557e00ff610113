package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CentersListLoader(
    private val owner: CountryCodeViewModel,
    private val key: String,
    private val items: List<String>
) {
    suspend fun load() {
        // countryCodes must be assigned before publishState so the new list is published.
        owner.countryCodes = withContext(Dispatchers.IO) { filterCountryCodes(key, items) }
        owner.publishState()
    }
}
