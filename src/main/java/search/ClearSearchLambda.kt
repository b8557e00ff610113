// The clear action of the centers list's search bar (app.ui.lambda.ComposableContentLambda kind 23,
// ClearSearchLambda kind 17): empties the query state and runs the filter with the empty query.
package search

import androidx.compose.runtime.MutableState

class ClearSearchLambda(val kind: Int, val queryState: MutableState<Any?>, val onFilter: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        queryState.value = ""
        onFilter("")
    }
}
