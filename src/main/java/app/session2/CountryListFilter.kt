/*
 * Filters the centers list in CentersViewModel by a search query and posts the outcome to
 * centersEvent. An empty query skips filtering and posts the full list unchanged. Otherwise
 * CenterNameFilter runs on the IO dispatcher, and its result is posted instead.
 */
package app.session2

import app.bodyfat.runWithContextSuspend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountryListFilter(
    private val query: String,
    private val owner: CentersViewModel,
    private val countries: ArrayList<Any>,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form the search field's watcher starts (the continuation is not kept). */
    constructor(query: String, owner: CentersViewModel, countries: ArrayList<Any>, completion: kotlin.coroutines.Continuation<*>?) :
        this(query, owner, countries)

    override suspend fun invoke(scope: CoroutineScope) = filter()

    suspend fun filter() {
        // This early return posts the whole list without switching threads, so clearing the search
        // field restores every entry.
        if (query.isEmpty()) {
            owner.centersEvent.postValue(countries)
            return
        }
        val dispatcher = Dispatchers.IO
        val list = runWithContextSuspend<List<Any?>>(dispatcher, CenterNameFilter(countries, query, null))
        owner.centersEvent.postValue(list)
    }
}
