// Left out of the build (README, part F-runtime): the kinds of app.navigation5.ScreenContentLambda
// that nothing in this version constructs (the app builds only kind 3, the rewards tutorial intro):
// activity/sport details (0), register start (1) and confirmation (2), virtual class (4) and the
// template kinds (5 and above). They reach another version's screens and destinations that no file
// declares, so they cannot compile. Moved here unchanged from ScreenContentLambda.kt.
package app.navigation5

import androidx.core.os.BundleCompat
import app.anim.ImageSource2
import app.templates.TemplateDestinations
import app.templates.model.WorkoutTemplateArgument
import app.ui.compose.ContentHost
import app.ui.lambda.ArgsBundleUtils
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import workout.navigation.DataToRegister
import workout.navigation.RegisterDestinations
import workout.navigation.RegisterNavOptions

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

        2 -> { val email = a as String
        val center = b as CenterRegisterInfo
        val hash = c as String
        val route = RegisterDestinations.confirmation.createRoute(arrayOf(DataToRegister(email, center, hash)))
        navigator.navigate(route, RegisterNavOptions.confirmationOptions)
        Unit }
        else -> navigateToTemplate(a as String, b as Boolean, c as Boolean)
