package app.session2

import app.bodyfat.runWithContextSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryListFilter(
    private val query: String,
    private val owner: CenterSearchViewModel,
    private val countries: ArrayList<Any>,
) {
    suspend fun filter() {
        // An empty query skips filtering and sends the full list unchanged.
        if (query.isEmpty()) {
            owner.centersEvent.h(countries)
            return
        }
        val dispatcher = Dispatchers.IO
        val list = withContext(dispatcher, CenterNameFilter(countries, query)) as List<Any?>
        owner.centersEvent.h(list)
    }
}
