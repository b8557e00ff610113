/*
 * Compose content for RegisterActivity in two layers chosen by mode. Mode 1 wraps a mode 0
 * instance in a keyed composableLambda inside BookingComposables.ThemedContent. Mode 0 shows
 * ContentHost.Scaffold with an empty title, ScreenActionHandler(2, activity), SwitchLambda(24,
 * activity) and the controller from e_2.c1.
 */
package app.ui.compose7

import androidx.compose.runtime.Composer
import androidx.navigation.Navigator
import app.booking.ui4.BookingComposables
import app.lambdas.SwitchLambda
import app.ui.callbacks.ScreenActionHandler
import com.bumptech.glide.e_2
import app.ui.lambda.ContentHost
import androidx.compose.runtime.internal.composableLambda
import com.zalnerix.activity.ui.activities.RegisterActivity
import kotlin.jvm.internal.Lambda

class RegisterContent(val activity: RegisterActivity, val mode: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // This skips when the changed bits masked with 11 equal 2 and the composer allows
                // skipping.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike the calendar screen's back action, both callbacks are created anew on
                    // every composition of this branch rather than remembered.
                    val onAccountChosen = ScreenActionHandler(2, activity)
                    val onBack = SwitchLambda(24, activity)
                    val navController = e_2.c1(arrayOf<Navigator<*>>(), composer)
                    ContentHost.Scaffold(
                        "",
                        null,
                        onAccountChosen,
                        onBack,
                        navController,
                        composer,
                        32774,
                        2
                    )
                }
            }

            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BookingComposables.ThemedContent(
                        composableLambda(tracked = true, key =
                            967834348,
                            block = RegisterContent(activity, 0),
                            composer = composer
                        ), composer, 6
                    )
                }
            }
        }
    }
}
