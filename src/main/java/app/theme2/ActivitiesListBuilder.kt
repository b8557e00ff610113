/*
 * Builds the activities lazy list. Invoked with a LazyListScope, it appends fixed items in order:
 * a styled leading item, the workout section with the retry callback, the list header and the
 * search section header. Only when center is non-null does it then add one row per sport or
 * activity, and it always ends with a styled trailing item. Rows are drawn by ActivityListItem,
 * mode 0 for sports and mode 1 for activities, and clicks go to onSportClick or onActivityClick.
 */
package app.theme2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.calendar.ui2.IndexedItemMapper
import app.calendar.ui2.LazyListItems
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.common.entities.uimodel.activity.ActivityType

/**
 * Content of the activities lazy column.
 *
 * Emits a leading item, the [WorkoutSectionItem], the [LazyListItems] header, the search field
 * ([SearchHeaderItem]), then the sports or activities of [center] when it is present, and a
 * trailing item.
 */
class ActivitiesListBuilder(
    val center: GetActivitiesAndSportsCenter?,
    val activityType: Int,
    val onRetry: () -> Unit,
    val sessionId: Long,
    val onItemClick: (Any?) -> Unit,
    val searchQuery: String,
    val onSearchChange: (Any?) -> Unit,
    val onSportClick: (Any?) -> Unit,
    val onActivityClick: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The argument must be a LazyListScope; any other value makes this cast throw
        // ClassCastException.
        val scope = arg as LazyListScope

        scope.item(content = AppStyleSets.buttonStyle)

        scope.item(
            content = composableLambdaInstance(1827029985, true, WorkoutSectionItem(onRetry, 1)),
        )

        scope.item(
            content = composableLambdaInstance(
                -408014814,
                true,
                LazyListItems(activityType, sessionId, onItemClick, 1),
            ),
        )

        scope.item(
            content = composableLambdaInstance(1651907683, true, SearchHeaderItem(0, searchQuery, onSearchChange)),
        )

        val center = center
        // With a null center only the fixed items appear, so the list shows its headers and search
        // field but no rows.
        if (center != null) {
            // Only SPORTS selects the sports list; every other result of getType, including codes
            // it does not recognise, renders the activities list.
            when (ActivityType.getType(activityType)) {
                ActivityType.SPORTS -> {
                    val list = center.sports
                    // The key is null, so rows are identified by position, and an empty list adds
                    // no rows at all.
                    scope.items(
                        list.size,
                        null,
                        IndexedItemMapper(1, list, NullResultProvider.SPORTS_DEFAULT),
                        composableLambdaInstance(-632812321, true, ActivityListItem(0, list, onSportClick)),
                    )
                }
                else -> {
                    val list = center.activities
                    scope.items(
                        list.size,
                        null,
                        IndexedItemMapper(2, list, NullResultProvider.ACTIVITIES_DEFAULT),
                        composableLambdaInstance(-632812321, true, ActivityListItem(1, list, onActivityClick)),
                    )
                }
            }
        }

        scope.item(content = AppStyleSets.cardStyle)
    }
}
