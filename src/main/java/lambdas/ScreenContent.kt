package lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.bodyfat.startCoroutine
import search.SearchModel
import service.SearchVideosContinuation

/**
 * The videos screen's search field's change action (ScreenLambda kind 17): keeps the typed text
 * and searches the videos of every category by title (SearchVideosContinuation). A blank text
 * clears the results, so the list shows the categories again.
 */
class ScreenContent(
    private val model: SearchModel,
    private val videosState: State<*>,
    private val searchText: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(text: Any?) {
        val query = text as String
        searchText.value = query
        if (query.isBlank()) {
            model.mutableVideos.value = ArrayList<Any?>()
        } else {
            model.viewModelScope.startCoroutine(SearchVideosContinuation(model, query, null))
        }
    }
}
