/*
 * Loads the measurement pages on the IO dispatcher and keeps the whole map on the owner. It then
 * builds a TimeSeriesResult from the first key's page and its chart pages and posts it to
 * unitsHolder. An ErrorResult or any exception thrown while building the result posts null
 * instead, and a null response posts nothing.
 */
package app.healthtest

import android.content.Context
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWorkoutPages(
  private val owner: MeasurementsViewModel,
  private val appContext: Context,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val response = withContext(Dispatchers.IO) { PagesFetchContinuation(owner).invoke() }
    if (response !is SuccessResult) {
      if (response is ErrorResult) owner.unitsHolder.postValue(null)
      return
    }
    owner.measurements = response.data
    try {
      // The first key in the map's iteration order becomes the starting index. An empty map or a
      // null first page throws here, and the catch below turns that into a posted null.
      val monthKeys = owner.measurements.keys.toList()
      val firstPage = owner.measurements[monthKeys[0]]!! as ArrayList<*>
      val pageIndex = (monthKeys[0] as Number).toInt()
      val items = ArrayList<Any?>().apply { addAll(firstPage) }
      // The chart pages are built in the caller's scope context, not on the IO dispatcher.
      val dataPages = withContext(scope.coroutineContext) { ChartPagesContinuation(firstPage, owner, appContext).invoke() }
      owner.unitsHolder.postValue(TimeSeriesResult(startingIndex = pageIndex, indices = monthKeys, extras = items, charts = dataPages))
    } catch (e: Exception) {
      owner.unitsHolder.postValue(null)
    }
  }
}
