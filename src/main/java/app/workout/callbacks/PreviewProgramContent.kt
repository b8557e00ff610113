package app.workout.callbacks

import H2.X_2
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import kotlin.jvm.internal.Lambda
import preview.PreviewProgramData

class PreviewProgramContent(
    val activity: PreviewProgramTemplateActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<V.n_2, Int, Unit> {
    override fun invoke(composer: V.n_2, key: Int) {
        when (kind) {
            0 -> {
                if (((key and 11) != 2) || !(composer as V.r_2).A()) {
                    val intent = activity.intent
                    val program = app.booking.ui4.B_2.n0(
                        intent,
                        "previewProgramData",
                        PreviewProgramData::class.java,
                    ) as PreviewProgramData?
                    if (program != null) {
                        val composerImpl = composer as V.r_2
                        composerImpl.V(-1519751613)
                        val changed = composerImpl.g(activity)
                        var onBackClicked = composerImpl.K()
                        val empty = V.m_2.y
                        // Both callbacks depend only on the activity, so each is remembered and
                        // rebuilt only when the activity changes or no value is stored yet.
                        if (changed || onBackClicked === empty) {
                            val activityCallback = WorkoutActionLambda(2, activity)
                            composerImpl.f0(activityCallback)
                            onBackClicked = activityCallback
                        }
                        val onBack = onBackClicked as Function0<*>
                        composerImpl.r(false)
                        // A separate group with its own key keeps the second cached callback from
                        // colliding with the back callback.
                        composerImpl.V(-1519746428)
                        val toggleChanged = composerImpl.g(activity)
                        var render = composerImpl.K()
                        if (toggleChanged || render === empty) {
                            val programCallback = Md.b_2(21, activity)
                            composerImpl.f0(programCallback)
                            render = programCallback
                        }
                        val onProgramAction = render as Function1<*, *>
                        // Each V group is closed with r(false) before the screen is drawn, so the
                        // groups stay balanced.
                        composerImpl.r(false)
                        Bf.g_2.A(
                            program,
                            onBack,
                            onProgramAction,
                            com.bumptech.glide.e_2.c1(arrayOf<X_2>(), composerImpl),
                            composerImpl,
                            4096,
                            0,
                        )
                    }
                } else {
                    (composer as V.r_2).P()
                }
            }
            else -> {
                if (((key and 11) != 2) || !(composer as V.r_2).A()) {
                    // Kind 1 hosts kind 0 in a keyed group, and the key has to stay the same
                    // across builds for remembered state to survive.
                    app.booking.ui4.B_2.f(d0.d_2.c(1810838480, PreviewProgramContent(activity, 0), composer), composer, 6)
                } else {
                    (composer as V.r_2).P()
                }
            }
        }
    }
}
