package app.navigation5

import androidx.compose.runtime.Composer
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.anim.ImageSource2
import app.notification2.BindingAdapters
import app.templates.TemplateDestinations
import app.templates.model.WorkoutTemplateArgument
import app.ui.compose.ContentHost
import app.ui.lambda.ArgsBundleUtils
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import kotlin.jvm.internal.Lambda
import workout.navigation.DataToRegister
import workout.navigation.RegisterDestinations
import workout.navigation.RegisterNavOptions

/**
 * Three-argument lambda: destination content for navigation entries, register navigation (kind 2)
 * or template navigation (kinds 5 and above).
 */
internal class ScreenContentLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kinds 0, 1, 3 and 4 reach this function; 4 falls into the else branch.
     */
    private fun showScreen(q: NavBackStackEntry, n: Composer) {
        when (kind) {
            0 -> {
                val bundle = q.arguments
                // A missing bundle or argument falls back to a default ActivityOrSportDetailsData,
                // so the screen always renders.
                val a = if (bundle == null) null else BundleCompat.getParcelable(bundle, "activityOrSportData", ActivityOrSportDetailsData::class.java)
                ArgsBundleUtils.ActivityOrSportDetailsScreen(
                    a ?: ActivityOrSportDetailsData(),
                    null,
                    NavigationAction(navigator, 0),
                    n,
                    0,
                    2,
                )
            }
            1 -> ContentHost.StartScreen(
                NavigationAction(navigator, 10),
                NavigationAction(navigator, 11),
                n,
                0,
            )
            3 -> BindingAdapters.InfoScreen(
                0,
                1,
                n,
                null,
                NavigationAction(navigator, 17),
            )
            else -> {
                val bundle = q.arguments
                // Without a virtual class Video argument nothing is drawn for this entry.
                val a = if (bundle == null) null else BundleCompat.getParcelable(bundle, "virtualClassDetails", Video::class.java)
                if (a != null) ImageSource2.VirtualClassScreen(
                    NavigationAction(navigator, 20),
                    a,
                    null,
                    n,
                    0,
                    4,
                )
            }
        }
    }

    /**
     * Called for kind 5 and above; 5 opens a workout template and every higher kind opens a
     * program template.
     */
    private fun navigateToTemplate(s: String, z: Boolean, z1: Boolean) {
        when (kind) {
            5 -> {
                navigator.navigate(TemplateDestinations.workoutTemplate.createRoute(arrayOf(WorkoutTemplateArgument(s, z, null, z1, 4))))
            }
            else -> {
                navigator.navigate(TemplateDestinations.programTemplate.createProgramRoute(s, z, z1)) }
        }
    }

    /**
     * Kind 2 expects email, center and hash strings; the screen kinds expect an entry and a
     * Composer; the template kinds expect a String and two Booleans.
     */
    override fun invoke(a: Any?, b: Any?, c: Any?): Unit = when (kind) {
        2 -> { val email = a as String
        val center = b as CenterRegisterInfo
        val hash = c as String
        val route = RegisterDestinations.confirmation.createRoute(arrayOf(DataToRegister(email, center, hash)))
        navigator.navigate(route, RegisterNavOptions.confirmationOptions)
        Unit }
        // Kinds 0, 1, 3 and 4 ignore c.
        4, 0, 3, 1 -> showScreen(a as NavBackStackEntry, b as Composer)
        else -> navigateToTemplate(a as String, b as Boolean, c as Boolean)
    }
}
