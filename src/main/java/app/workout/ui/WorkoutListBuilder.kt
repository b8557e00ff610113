/*
 * Fills a lazy list for the workout screen, wrapping each piece of content in a
 * composableLambdaInstance and passing it to scope.b. A section item carrying onAddClick always
 * comes first. After it, isEmpty chooses between page content for selectedId and a home header
 * followed by either the item list or a fixed placeholder lambda.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.home.compose.HomeScreenLambda
import app.calendar.ui2.PageContentLambda
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import lineChart.LineChartWorkoutData
import app.ui3.Bound
import app.theme2.WorkoutSectionItem
import app.ui.lambda.ComposableContentLambda
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambdaInstance

class WorkoutListBuilder(val isEmpty: Boolean, val items: List<Any?>?, val onAddClick: Function0<Unit>, val selectedId: Long, val title: String, val config: LineChartWorkoutData, val session: Bound, val regionalSettings: RegionalConfigurationDataSettings, val subtitle: String, val onItemSelected: Function2<Any?, Any?, Unit>, val listState: Ref.ObjectRef<Any?>) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
            // Built on every path, so onAddClick is wired whether or not there is data.
            val sectionItem = WorkoutSectionItem(onAddClick, 14)
            scope.b(composableLambdaInstance(-2081073354, true, sectionItem))
            // isEmpty alone picks this branch; items is not consulted, so a true isEmpty skips
            // even a non-empty list.
            if (isEmpty) {
                val pageContent = PageContentLambda(selectedId, 14)
                scope.b(composableLambdaInstance(-87453551, true, pageContent))
            }
            else {
                val homeContent = HomeScreenLambda(title, items, config, session, regionalSettings, subtitle, onItemSelected)
                scope.b(composableLambdaInstance(-856371750, true, homeContent))
                // items may still be null or empty when isEmpty is false; both cases fall to
                // ComposableSingletons.lambda3 instead of listContent.
                if (!items.isNullOrEmpty()) {
                    // listState is a shared Ref.ObjectRef, so listContent works with whatever
                    // value the caller stores in it.
                    val listContent = ComposableContentLambda(config, items, listState, regionalSettings, 22)
                    scope.b(composableLambdaInstance(771055742, true, listContent))
                }
                else scope.b(ComposableSingletons.lambda3)
            }
        }
}
