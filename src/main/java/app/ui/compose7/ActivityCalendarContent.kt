/*
 * Compose content for MyActivityCalendarActivity, written as a two-argument Composer function with
 * mode choosing the layer. Mode 1 wraps a mode 0 instance in a composableLambda with a fixed key
 * and passes it to BookingComposables.ThemedContent. Mode 0 draws ContentHost.TitleBar with the
 * screen title, the NavHostController returned by e_2.c1, and a remembered back action.
 */
package app.ui.compose7

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import app.booking.ui4.BookingComposables
import app.lambdas.SwitchLambda
import com.bumptech.glide.e_2
import com.bumptech.glide.d_2
import app.ui.lambda.ContentHost
import androidx.compose.runtime.internal.composableLambda
import com.zalnerix.activity.ui.activities.MyActivityCalendarActivity
import kotlin.jvm.internal.Lambda

class ActivityCalendarContent(val activity: MyActivityCalendarActivity, val mode: Int) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // This is the Compose skip check. Masking changed with 11 keeps the
                // parameter-change bits, and 2 means nothing changed, so when the composer is also
                // skipping, the previous output is reused.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-60293686)
                    val titleExtra: String? = activity.intent.getStringExtra("MYActivityTitlekey")
                    // Falls back to the default title when the intent carries none
                    val title: String = if (titleExtra == null || titleExtra.isBlank()) {
                        d_2.C0(2131953600, composer)
                    } else {
                        titleExtra
                    }
                    composer.endReplaceableGroup()
                    val navController: NavHostController =
                        e_2.c1(arrayOf<Navigator<*>>(), composer)
                    composer.startReplaceableGroup(-60298781)
                    // The back action is stored in the composition. A new SwitchLambda(23,
                    // activity) is made only on first composition, when the slot equals
                    // Composer.Empty, or when the activity instance changes. Recompositions
                    // therefore pass the same lambda to TitleBar.
                    val activityChanged: Boolean = composer.changed(activity)
                    var onBack: Any? = composer.rememberedValue()
                    if (activityChanged || onBack === Composer.Empty) {
                        onBack = SwitchLambda(23, activity)
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceableGroup()
                    ContentHost.TitleBar(
                        title,
                        false,
                        onBack as () -> Unit,
                        navController,
                        null,
                        composer,
                        4144,
                        16
                    )
                }
            }

            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BookingComposables.ThemedContent(
                        composableLambda(tracked = true, key =
                            -180401792,
                            block = ActivityCalendarContent(activity, 0),
                            composer = composer
                        ), composer, 6
                    )
                }
            }
        }
    }
}
