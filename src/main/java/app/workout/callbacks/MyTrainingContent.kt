/*
 * Builds the composable body for MyTrainingActivity in two steps: a nonzero kind wraps a kind-0
 * instance in BookingComposables.ThemedContent, and kind 0 reads a title from the launching
 * intent, caches a back callback in the composition, and passes both to Bf.g_2.w.
 */
package app.workout.callbacks

import androidx.navigation.Navigator
import com.zalnerix.workout.activities.MyTrainingActivity
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.booking.ui4.BookingComposables

class MyTrainingContent(
    val activity: MyTrainingActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        when (kind) {
            0 -> {
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    val stringExtra = activity.intent.getStringExtra("MyWorkoutsTitlekey")
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(754484096)
                    val changed = composerImpl.changed(activity)
                    var onBackClicked = composerImpl.rememberedValue()
                    // The back callback is stored in the composition and rebuilt only when the
                    // activity reference changed or nothing was stored yet (Composer.Empty), so
                    // recompositions reuse the same WorkoutActionLambda, which routes the back
                    // press through the activity's dispatcher.
                    if (changed || onBackClicked === Composer.Empty) {
                        val activityCallback = WorkoutActionLambda(1, activity)
                        composerImpl.updateRememberedValue(activityCallback)
                        onBackClicked = activityCallback
                    }
                    val onBack = onBackClicked as Function0<*>
                    composerImpl.r(false)
                    composerImpl.startReplaceGroup(754486573)
                    // A null, empty or whitespace-only extra such as "  " falls back to the value
                    // C0 yields for the fixed id; any other extra is shown as given.
                    val label = if (stringExtra == null || stringExtra.isBlank()) {
                        com.bumptech.glide.d_2.C0(2131953123, composerImpl)
                    } else {
                        stringExtra
                    }
                    composerImpl.r(false)
                    Bf.g_2.w(
                        4096,
                        4,
                        null,
                        composerImpl,
                        com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composerImpl),
                        label,
                        onBack,
                    )
                } else {
                    (composer as Composer).P()
                }
            }
            else -> {
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    // The wrapper passes its own fixed key to composableLambda, and the inner
                    // kind-0 instance does the drawing.
                    BookingComposables.ThemedContent(composableLambda(composer, 1394401520, true, MyTrainingContent(activity, 0)), composer, 6)
                } else {
                    (composer as Composer).P()
                }
            }
        }
    }
}
