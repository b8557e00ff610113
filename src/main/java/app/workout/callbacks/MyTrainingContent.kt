package app.workout.callbacks

import H2.X_2
import com.zalnerix.workout.activities.MyTrainingActivity
import kotlin.jvm.internal.Lambda

class MyTrainingContent(
    val activity: MyTrainingActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<V.n_2, Int, Unit> {
    override fun invoke(composer: V.n_2, key: Int) {
        when (kind) {
            0 -> {
                if (((key and 11) != 2) || !(composer as V.r_2).A()) {
                    // A missing or blank title falls back to the string resource.
                    val stringExtra = activity.intent.getStringExtra("MyWorkoutsTitlekey")
                    val composerImpl = composer as V.r_2
                    composerImpl.V(754484096)
                    val changed = composerImpl.g(activity)
                    var onBackClicked = composerImpl.K()
                    // The back callback is cached in the composer and rebuilt only when the
                    // activity changes or nothing is stored yet, so recomposition reuses the same
                    // instance.
                    if (changed || onBackClicked === V.m_2.y) {
                        val activityCallback = WorkoutActionLambda(1, activity)
                        composerImpl.f0(activityCallback)
                        onBackClicked = activityCallback
                    }
                    val onBack = onBackClicked as Function0<*>
                    // Closes the group opened with V(754484096); every V call must be paired with
                    // r(false) or the group structure breaks.
                    composerImpl.r(false)
                    composerImpl.V(754486573)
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
                        com.bumptech.glide.e_2.c1(arrayOf<X_2>(), composerImpl),
                        label,
                        onBack,
                    )
                } else {
                    (composer as V.r_2).P()
                }
            }
            else -> {
                if (((key and 11) != 2) || !(composer as V.r_2).A()) {
                    // Kind 1 wraps kind 0 in a keyed group; the key has to stay stable across
                    // builds for state to be restored.
                    app.booking.ui4.B_2.f(d0.d_2.c(1394401520, MyTrainingContent(activity, 0), composer), composer, 6)
                } else {
                    (composer as V.r_2).P()
                }
            }
        }
    }
}
