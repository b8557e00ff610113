/*
 * Renders one of two navigation-destination screens as a three-argument composable function
 * object, choosing by the variant fixed at construction. Variant 0 shows ServicesScreen with a
 * NavigationAction built from navigator and 4. Any other value reads the "serviceItem" parcelable
 * from the back stack entry's arguments and shows ExerciseCard.ServiceDetail with a
 * NavigationAction built with 19.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth

import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import app.booking.ui4.ServicesScreen
import app.booking.ui4.getParcelableCompat
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import exercise.ExerciseCard
import kotlin.jvm.internal.Lambda
import app.navigation5.NavigationAction

class ServiceDetailLambda(
    val contentColor: Long,
    val containerColor: Long,
    val onClick: (Any?) -> Unit,
    val navigator: NavHostController,
    val variant: Int,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    fun renderDetails(backStackEntry: NavBackStackEntry, composer: Composer) {
        val variant = variant
        val navigator = navigator
        when (variant) {
            0 -> {
                val onNavigate = NavigationAction(navigator, 4)
                ServicesScreen(
                    null,
                    contentColor,
                    containerColor,
                    onNavigate,
                    onClick,
                    composer,
                    0,
                    1,
                )
                return
            }

            else -> {
                val bundle = backStackEntry.arguments
                // A null arguments bundle and a null result from getParcelableCompat both leave
                // service null, so the branch then renders nothing and just returns.
                val service = bundle?.let { getParcelableCompat(it, "serviceItem", ServiceIntoCategoryDto::class.java) }
                if (service != null) {
                    val onNavigateToBooking = NavigationAction(navigator, 19)
                    // Shifting zero always yields 0, so ServiceDetail receives no changed bits.
                    val changed = 0 shl 6
                    ExerciseCard.ServiceDetail(
                        contentColor,
                        containerColor,
                        service,
                        null,
                        onClick,
                        onNavigateToBooking,
                        composer,
                        changed,
                        8,
                    )
                }
                return
            }
        }
    }

    /**
     * p3 is ignored, so the caller's changed flags never reach either screen.
     */
    override operator fun invoke(p1: NavBackStackEntry, p2: Composer, p3: Int) {
        renderDetails(p1, p2)
    }
}
