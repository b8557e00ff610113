/*
 * Builds the composable body that shows PreviewProgramData in two steps: a nonzero kind wraps a
 * kind-0 instance in BookingComposables.ThemedContent, and kind 0 reads the data from the
 * launching intent and hands it to Bf.g_2.A together with two callbacks cached in the composition.
 * One callback goes back through the activity's dispatcher; the other is MultiActionLambda(21,
 * activity).
 */
package app.workout.callbacks

import androidx.navigation.Navigator
import com.zalnerix.workout.activities.PreviewProgramTemplateActivity
import kotlin.jvm.internal.Lambda
import preview.PreviewProgramData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.booking.ui4.BookingComposables
import app.lifecycle.MultiActionLambda

class PreviewProgramContent(
    val activity: PreviewProgramTemplateActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        when (kind) {
            0 -> {
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    val intent = activity.intent
                    // The extra under "previewProgramData" is read as PreviewProgramData; when it
                    // is absent, the kind-0 branch emits nothing and does not call P() either.
                    val program = BookingComposables.getParcelableExtraCompat(
                        intent,
                        "previewProgramData",
                        PreviewProgramData::class.java,
                    ) as PreviewProgramData?
                    if (program != null) {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1519751613)
                        val changed = composerImpl.changed(activity)
                        var onBackClicked = composerImpl.rememberedValue()
                        val empty = Composer.Empty
                        // The callback is cached per composition and replaced only when the
                        // activity changed or no value is stored yet; Composer.Empty is read once
                        // and reused by both checks.
                        if (changed || onBackClicked === empty) {
                            val activityCallback = WorkoutActionLambda(2, activity)
                            composerImpl.updateRememberedValue(activityCallback)
                            onBackClicked = activityCallback
                        }
                        val onBack = onBackClicked as Function0<*>
                        composerImpl.r(false)
                        composerImpl.startReplaceGroup(-1519746428)
                        val toggleChanged = composerImpl.changed(activity)
                        var render = composerImpl.rememberedValue()
                        // A second cached slot, keyed on the same activity, holds the one-argument
                        // action callback passed to Bf.g_2.A.
                        if (toggleChanged || render === empty) {
                            val programCallback = MultiActionLambda(21, activity)
                            composerImpl.updateRememberedValue(programCallback)
                            render = programCallback
                        }
                        val onProgramAction = render as Function1<*, *>
                        composerImpl.r(false)
                        Bf.g_2.A(
                            program,
                            onBack,
                            onProgramAction,
                            com.bumptech.glide.e_2.c1(arrayOf<Navigator<*>>(), composerImpl),
                            composerImpl,
                            4096,
                            0,
                        )
                    }
                } else {
                    (composer as Composer).P()
                }
            }
            else -> {
                if (((key and 11) != 2) || !(composer as Composer).A()) {
                    // Same wrapping as in the other content classes, with its own fixed key for
                    // composableLambda.
                    BookingComposables.ThemedContent(composableLambda(composer, 1810838480, true, PreviewProgramContent(activity, 0)), composer, 6)
                } else {
                    (composer as Composer).P()
                }
            }
        }
    }
}
