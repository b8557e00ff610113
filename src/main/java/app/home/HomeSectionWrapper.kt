/*
 * Offers two overloads that each return a composable lambda, which forwards its arguments
 * unchanged to another renderer. One draws a booking home section around a diary activity, and the
 * other draws workout sections through LazyKt.renderSections. The class keeps no state. Both calls
 * pass arguments positionally, so the order of each parameter list must match the target's
 * parameters exactly.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import app.booking.ui4.BookingComposables
import app.workout.ui.LazyKt

class HomeSectionWrapper {

    /**
     * Returns a lambda, and nothing is drawn until that lambda is invoked inside a composition.
     */
    operator fun invoke(title: String,
                        list: List<HomeSectionElements>,
                        diaryActivity: DiaryActivityData,
                        timeZone: TimeZoneData,
                        primaryColor: Color,
                        secondaryColor: Color,
                        onClickAll: (Any?) -> Unit,
                        onClickBookingService: (Any?) -> Unit,
                        onClickNoAction: () -> Unit) = @Composable {
        BookingComposables.HomeSection(
            title,
            list,
            diaryActivity,
            timeZone,
            primaryColor,
            secondaryColor,
            onClickAll,
            onClickBookingService,
            onClickNoAction
        )
    }

    /**
     * Kotlin tells the two overloads apart by parameter types. Here the first parameter is a
     * function rather than a String.
     */
    operator fun invoke(onClickAll: () -> Unit,
                        primaryColor: Color,
                        secondaryColor: Color,
                        list: List<HomeElements>,
                        currentList: List<DateWorkoutData>,
                        onClickScheduledWorkout: () -> Unit,
                        onClickWorkout: () -> Unit,
                        onClickItem: (Any?) -> Unit,
                        onNavigate: (String?) -> Unit) = @Composable {
        // The nine values go through in declaration order, with no defaults or reordering.
        LazyKt.renderSections(
            onClickAll,
            primaryColor,
            secondaryColor,
            list,
            currentList,
            onClickScheduledWorkout,
            onClickWorkout,
            onClickItem,
            onNavigate
        )
    }
}
