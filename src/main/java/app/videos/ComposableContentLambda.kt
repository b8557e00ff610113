/*
 * Stores the arguments of one of six composable calls and runs that call later as a (Composer,
 * Int) -> Unit value. The constructor sets variant, which picks the target. On invoke, the three
 * untyped slots are cast back to that target's parameter types. The cast fails if the stored types
 * do not match the variant.
 */
package app.videos

import androidx.compose.runtime.Composer
import V.t_2
import androidx.lifecycle.ViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.workout2.ProgramItemPreviewViewModel
import app.workout2.WorkoutTimerViewModel
import regional.RegionalDetails
import regional.RegionalSummary
import app.notification2.BindingAdapters
import timer.TimerEntry
import service.ServiceViewModel

/**
 * What each of subject, content and dependency holds depends on variant; for example, variant 1
 * reads subject as a Video and content as a callback. The changed argument of invoke is ignored,
 * and the stored changedFlags is used instead.
 */
class ComposableContentLambda(
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val variant: Int,
    @JvmField val subject: Any?,
    @JvmField val content: Any?,
    @JvmField val dependency: Any?,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Puts the view model in dependency and the callback in content, and keeps the given variant.
     * This fits variants 0, 1, 4 and the last branch, where content is a callback.
     */
    constructor(
        subject: Any?,
        viewModel: ViewModel?,
        content: (() -> Unit)?,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) : this(changed, defaults, variant, subject, content, viewModel)

    /**
     * Sets variant to 1: the video goes to subject, the click callback to content and the service
     * view model to dependency.
     */
    constructor(
        onClick: (() -> Unit)?,
        video: Video?,
        viewModel: ServiceViewModel?,
        changed: Int,
        defaults: Int,
    ) : this(changed, defaults, 1, video, onClick, viewModel)

    // Each variant forwards the captured values to its composable with updated changed flags.
    override fun invoke(composer: Composer, changed: Int) {
        // Each branch sets bit 0 of changedFlags before passing it through t_2.o, and passes
        // defaultFlags as given. Variant 4 and the last branch pass dependency before content. Any
        // variant outside 0 to 4 falls to the last branch.
        when (variant) {
            0 -> Bf.g_2.N(
                subject as String?,
                content as (() -> Unit)?,
                dependency as ServiceViewModel?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )

            1 -> O5.a_2.Y0(
                content as (() -> Unit)?,
                subject as Video?,
                dependency as ServiceViewModel?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )

            2 -> BindingAdapters.RegionalSettingsSection(
                subject as Modifier?,
                content as RegionalSummary?,
                dependency as RegionalConfigurationDataSettings?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )

            3 -> Bf.g_2.p(
                subject as Modifier?,
                content as RegionalDetails?,
                dependency as RegionalConfigurationDataSettings?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )

            4 -> com.bumptech.glide.d_2.q(
                subject as TimerEntry?,
                dependency as WorkoutTimerViewModel?,
                content as (() -> Unit)?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )

            else -> Jf.r1_2.K(
                subject as ProgramItemDetailsDto?,
                dependency as ProgramItemPreviewViewModel?,
                content as (() -> Unit)?,
                composer,
                t_2.o(changedFlags or 1),
                defaultFlags,
            )
        }
    }
}
