/*
 * A two-argument callback bound to a MainDiaryFragment that turns today-tab diet or workout
 * actions into navigation. The enum ordinal of the first argument picks the route; each navigation
 * runs only when the current destination allows it, so a call that arrives while another screen is
 * shown is ignored rather than throwing.
 */
package app.poll

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.home.domain.DietAction
import app.home.domain.WorkoutAction
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.diary.ui.MainDiaryFragment
import java.io.Serializable
import kotlin.jvm.internal.Lambda

// Variant 0 handles diet navigation actions, any other variant handles workout navigation actions.
class DietAndWorkoutNavHandler(
    private val fragment: MainDiaryFragment,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The casts are unchecked against the variant: passing a WorkoutAction to variant 0, or a
     * DietAction to another variant, throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val dietNavActionInTodayTab = p1 as DietAction
                val data = p2 as DietViewData?
                when (dietNavActionInTodayTab.ordinal) {
                    0, 1 -> {
                        val navController = fragment.navController
                        val destination = navController.currentDestination
                        // getAction returns null when the current destination does not define this
                        // action, so the navigate call is skipped instead of failing.
                        if (destination != null && destination.getAction(2131361896) != null) {
                            val bundle = Bundle()
                            // Unlike the NavDirections classes, a type that is neither Parcelable
                            // nor Serializable leaves the bundle empty without throwing; a null
                            // data value is stored as null.
                            if (Parcelable::class.java.isAssignableFrom(DietViewData::class.java)) {
                                bundle.putParcelable("dietDay", data as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(DietViewData::class.java)) {
                                bundle.putSerializable("dietDay", data as Serializable?)
                            }
                            navController.navigate(2131361896, bundle)
                        }
                    }
                    // Ordinal 2 does not navigate; it broadcasts an intent with this action string
                    // for any registered receiver to handle.
                    2 -> fragment.requireContext().sendBroadcast(Intent("com.Zaltalin.TgApp.SCROLL_TO_CONTACT"))
                }
            }
            else -> {
                val workoutNavActionInTodayTab = p1 as WorkoutAction
                when (workoutNavActionInTodayTab.ordinal) {
                    0 -> {
                        val navController = fragment.navController
                        val bundle = Bundle()
                        val destination = navController.currentDestination
                        // Ordinal 0 navigates with an empty bundle, only when the current
                        // destination defines the action.
                        if (destination != null && destination.getAction(2131361914) != null) {
                            navController.navigate(2131361914, bundle)
                        }
                    }
                    1 -> {
                        val navController = fragment.navController
                        val destination = navController.currentDestination
                        // Ordinal 1 checks the current destination's id rather than whether an
                        // action exists, then navigates to another id with no arguments.
                        if (destination != null && destination.id == 2131362946) {
                            navController.navigate(2131363071, null)
                        }
                    }
                    // Ordinal 2 is handled entirely by the fragment.
                    2 -> fragment.handleWorkoutNavAction()
                }
            }
        }
    }
}
