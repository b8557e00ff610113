/*
 * Holds twenty-two screen arguments plus four integer words. When invoked with a composer, it
 * passes all of them in declaration order to c_2.c, followed by the composer and those words. The
 * captured values never change after construction, so each invocation rebuilds the identical call
 * and the content can run again without the caller supplying arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.list

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import app.workout2.ActionsInWorkout
import workout.BasicDataWorkout
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.c_2

/**
 * Restart lambda: calls the screen content again with the captured arguments.
 * The last four values are the changed-flag words and the defaults mask.
 */
class SettingsScreenContent(
    val settingsId: Long,
    val regionCode: String,
    val settings: RegionalConfigurationDataSettings,
    val onSave: Function0<Unit>,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val options: List<String>,
    val isLoading: Boolean,
    val onSelect: Function1<Any?, Unit>,
    val screenState: ActionsInWorkout,
    val onReset: Function1<Any?, Unit>,
    val onDismiss: Function2<Int?, Int?, Unit>,
    val onChange: Function3<Int?, Int?, Int?, Unit>,
    val formState: BasicDataWorkout,
    val onBack: Function1<Any?, Unit>,
    val onCancel: Function1<Any?, Unit>,
    val leadingAction: Function0<Unit>,
    val trailingAction: Function0<Unit>,
    val flags: Int,
    val version: Int,
    val mask: Int,
    val extraFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Argument order must match c_2.c's parameter list exactly, since several neighbours share
        // types and a swap would still compile. The lowest bit of flags is forced on before
        // conversion, so 0x10 becomes 0x11. Version and mask go through V.t_2.o with no bit set,
        // and extraFlags is sent as it stands.
        c_2.c(
            settingsId, regionCode, settings, onSave, title, subtitle, isEnabled, isVisible,
            isRequired, isReadOnly, options, isLoading, onSelect, screenState, onReset, onDismiss,
            onChange, formState, onBack, onCancel, leadingAction, trailingAction,
            composer,
            V.t_2.o(flags or 1),
            V.t_2.o(version),
            V.t_2.o(mask),
            extraFlags
        )
    }
}
