/*
 * Wraps the arguments of one of two settings composables in a function object that takes a
 * Composer and an Int changed mask. The constructor taking strings and callbacks sets kind 0, and
 * invoke then forwards to ScreenComposables.showThreeButtonDialog. The constructor taking regional
 * settings, config, a list and a model sets kind 1, and invoke then forwards to the other call.
 * Fields whose types differ between the two forms are stored as Any or Function and cast back in
 * invoke.
 */
package app.centers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import models.SettingsModel
import app.bodyfat.ScreenComposables
import settings.SettingsConfig

class RegionalSettingsContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val label: String,
    private val subtitle: String,
    private val settings: Any,
    private val config: Any,
    private val duration: Long,
    private val onSlideDone: () -> Unit,
    private val model: Any,
    private val items: Any,
    private val onSelect: Function<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
): (Composer?, Int) -> Unit {

    constructor(
        settings: RegionalConfigurationDataSettings,
        label: String,
        enabled: Boolean,
        subtitle: String,
        config: SettingsConfig,
        items: List<*>,
        model: SettingsModel,
        duration: Long,
        onSlideDone: () -> Unit,
        onSelect: Function2<*, *, *>,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        1, enabled, label, subtitle, settings, config, duration, onSlideDone, model, items, onSelect,
        changedFlags, defaultFlags,
    )

    constructor(
        enabled: Boolean,
        label: String,
        subtitle: String,
        settings: String,
        config: String,
        duration: Long,
        onSlideDone: () -> Unit,
        model: () -> Unit,
        items: String,
        onSelect: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(
        0, enabled, label, subtitle, settings, config, duration, onSlideDone, model, items, onSelect,
        changedFlags, defaultFlags,
    )

    /**
     * The casts hold because the primary constructor is private, so each kind can only come from
     * the constructor that stored exactly the types its branch casts back to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // t0 is computed from the stored changedFlags with its lowest bit set, and it is passed as
        // the changed mask to whichever call runs, while defaultFlags is passed unchanged.
        val t0 = V.t_2.o(changedFlags or 0x01)
        when (kind) {
            0 -> ScreenComposables.showThreeButtonDialog(
                enabled,
                label,
                subtitle,
                settings as String,
                config as String,
                duration,
                onSlideDone,
                model as () -> Unit,
                items as String,
                onSelect as () -> Unit,
                composer, t0, defaultFlags,
            )
            else -> com.bumptech.glide.d_2.g(
                settings as RegionalConfigurationDataSettings,
                label,
                enabled,
                subtitle,
                config as SettingsConfig,
                items as List<*>,
                model as SettingsModel,
                duration,
                onSlideDone,
                onSelect as Function2<*, *, *>,
                composer, t0, defaultFlags,
            )
        }
    }
}
