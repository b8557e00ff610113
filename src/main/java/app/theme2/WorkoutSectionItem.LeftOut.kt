// Left out of the build (README, part F-compose-core): another version's sealed toolbar headers under
// the name app.theme2.WorkoutSectionItem, over screens that stand in no file; this version's callers
// build the merged header lambda WorkoutSectionItem(onClick, kind) of WorkoutSectionItem.kt. Moved here
// unchanged.
package app.theme2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.bodyfat.EventDetailsScreen
import androidx.core.os.BundleCompat
import app.components.CustomWorkoutAnalyticsScreen
import app.components.ToolbarDivider
import app.exercise.ExerciseCard
import app.rewards.ui.ToolbarConfig
import app.series.EditSeriesScreen
import app.widgets.AppToolbar
import app.widgets.WorkoutSessionAnalyticsScreen
import workout.events.EditableEventData

/**
 * Each subclass draws one screen's header as a lazy list item, and the onClick given to the
 * constructor is handed on as the third ToolbarConfig argument of every toolbar below. The nested
 * EventDetails classes do the same for whole navigation destinations, with onClick passed to the
 * screen they show.
 */
internal sealed class WorkoutSectionItem(
    internal val onClick: () -> Unit,
) {

    /**
     * Strength session details header: a titled toolbar in its own toolbar color, with 0f passed
     * as AppToolbar's second argument, as several headers here do.
     */
    class STRENGTH_SESSION_DETAILS(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.strength_session_info_title), true, onClick, false, null, colorResource(id = R.color.strength_session_detail_toolbar_color), null, null, 16),
                0f,
            )
        }
    }

    /**
     * Analytics header: the only one that also fills ToolbarConfig's seventh argument, with a
     * color resource id; the other headers leave it null.
     */
    class STRENGTH_SESSION_ANALYTICS(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.strength_analytics_title), true, onClick, false, null, colorResource(id = 2131099835), R.color.strength_session_detail_title_icon, null, 16),
                0f,
            )
        }
    }

    /**
     * Toolbar and divider are emitted straight into the item scope, without the Column that
     * CALENDAR_SUMMARY wraps its parts in.
     */
    class ANALYTICS_MYSELF(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.screen_title_myself_exercise), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
            )
            ToolbarDivider()
        }
    }

    /**
     * The 24 dp bottom padding sits on the toolbar's own modifier, so the gap below it is part of
     * the toolbar and needs no spacer.
     */
    class GENERAL_PROGRAM_ANALYTICS(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.screen_title_general_analytics), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                modifier = Modifier.padding(bottom = 24.dp),
            )
        }
    }

    /**
     * Same shape as GENERAL_PROGRAM_ANALYTICS: the title string is the only difference.
     */
    class WORKOUT_CALENDAR(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.screen_title_workout_calendar), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                modifier = Modifier.padding(bottom = 24.dp),
            )
        }
    }

    /**
     * The Column stacks toolbar, divider and a 16 dp spacer from top to bottom, so this header
     * takes the height of all three.
     */
    class CALENDAR_SUMMARY(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            Column {
                AppToolbar(
                    ToolbarConfig(stringResource(id = R.string.screen_title_calendar), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                )
                ToolbarDivider()
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }
        }
    }

    /**
     * The gap below the title comes from a separate 24 dp spacer rather than padding on the
     * toolbar.
     */
    class CREATE_SPORT_PLAN(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.business_new_fit_goal_header_title), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
            )
            Spacer(
                modifier = Modifier.height(24.dp)
            )
        }
    }

    /**
     * A null title and Color.Unspecified leave only the toolbar itself and its onClick action,
     * with nothing drawn as text.
     */
    class EDIT_EXERCISES(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {

            AppToolbar(
                ToolbarConfig(null, true, onClick, false, null, Color.Unspecified, null, null, 16),

                )
        }
    }

    /**
     * The divider carries the spacing: 26 dp of bottom padding separates the header from the items
     * below it.
     */
    class STRENGTH_SESSION_DETAILS_ACTION(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = 2131951722), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                0f,
            )
            ToolbarDivider(Modifier.padding(bottom = 26.dp))
        }
    }

    /**
     * Series update header: titled toolbar only, with no divider or spacing after it.
     */
    class NUMERIC_KEYBOARD(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.strenght_update_series_title), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                0f,
            )
        }
    }

    /**
     * Shares its title string and layout with STRENGTH_SESSION_DETAILS_ACTION, except that the
     * divider below has no padding.
     */
    class EDIT_RANDOM_PROGRAM(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = 2131951722), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
                0f,
            )
            ToolbarDivider()
        }
    }

    /**
     * Analytics detail header: the title color and the toolbar's default second argument, without
     * the 0f that some headers pass.
     */
    class STRENGTH_SESSION_ANALYTICS_DETAIL(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = R.string.strength_analytics_detail_title), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
            )
        }
    }

    /**
     * Same layout as STRENGTH_SESSION_ANALYTICS_DETAIL, only with another title string.
     */
    class STRENGTH_SESSION_ANALYTICS_VERSION_2(onClick: () -> Unit) : app.theme2.WorkoutSectionItem(onClick) {
        @Composable
        override fun LazyItemScope.renderSection() {
            AppToolbar(
                ToolbarConfig(stringResource(id = 2131953298), true, onClick, false, null, colorResource(id = R.color.title), null, null, 16),
            )
        }
    }

    /**
     * Declared as an extension on LazyItemScope, so every header renders inside the list item that
     * shows it and can use that scope.
     */
    @Composable
    abstract fun LazyItemScope.renderSection()

    // Item content handed to a lazy list.
    val content: @Composable LazyItemScope.() -> Unit = { renderSection() }

    // Navigation destinations built from a back stack entry.
    sealed class EventDetails(
        protected val onClick: () -> Unit,
    ) {

        /**
         * The only EventDetails destination that passes a second argument (false) along with
         * onClick.
         */
        class CUSTOM_WORKOUT_MYSELF_ANALYTICS(onClick: () -> Unit) : EventDetails(onClick) {
            @Composable
            override fun renderSection(backStackEntry: NavBackStackEntry) {
                ExerciseCard(onClick, false)
            }
        }

        /**
         * Ignores the back stack entry; the analytics screen gets only onClick.
         */
        class CUSTOM_WORKOUT_ANALYTICS(onClick: () -> Unit) : EventDetails(onClick) {
            @Composable
            override fun renderSection(backStackEntry: NavBackStackEntry) {
                CustomWorkoutAnalyticsScreen(onClick)
            }
        }

        /**
         * Ignores the back stack entry, like the other analytics destinations.
         */
        class WORKOUT_SESSION_ANALYTICS(onClick: () -> Unit) : EventDetails(onClick) {
            @Composable
            override fun renderSection(backStackEntry: NavBackStackEntry) {
                WorkoutSessionAnalyticsScreen(onClick)
            }
        }

        /**
         * Ignores the back stack entry; the event details screen gets only onClick.
         */
        class EVENT_DETAILS(onClick: () -> Unit) : EventDetails(onClick) {
            @Composable
            override fun renderSection(backStackEntry: NavBackStackEntry) {
                EventDetailsScreen(onClick)
            }
        }

        /**
         * Needs the "event" argument of the back stack entry; when the arguments are missing, the
         * key is absent or the workout can't be built, the destination draws nothing.
         */
        class EXERCISE_SETTINGS(onClick: () -> Unit) : EventDetails(onClick) {
            @Composable
            override fun renderSection(backStackEntry: NavBackStackEntry) {
                // arguments can be null, so the safe call makes eventData null as well;
                // BundleCompat.getParcelable does the typed lookup across platform versions.
                val eventData = backStackEntry.arguments?.let {
                    BundleCompat.getParcelable(it, "event", EditableEventData::class.java)
                }
                // A null eventData skips drawing rather than failing.
                if (eventData != null) {
                    // The conversion can give null, and in that case no edit screen is shown.
                    val workoutInProgram = eventData.programDetails.toWorkoutItemInProgram()
                    if (workoutInProgram != null) {
                        // The edit screen receives the program id as its endpoint, the converted
                        // workout, the edit flag and this destination's onClick.
                        EditSeriesScreen(
                            endpoint = eventData.programId,
                            item = workoutInProgram,
                            onClick = onClick,
                            userName = eventData.isActiveEvent,
                            editAvailable = eventData.editAvailable,
                        )
                    }
                }
            }
        }

        /**
         * Each destination gets the back stack entry to read its arguments from, though only
         * EXERCISE_SETTINGS reads them.
         */
        @Composable
        abstract fun renderSection(backStackEntry: NavBackStackEntry)

        // Destination content handed to the navigation graph.
        val content: @Composable (NavBackStackEntry) -> Unit = { renderSection(it) }
    }
}
