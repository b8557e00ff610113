/*
 * Holds every argument of HomeTabComposables.HomeSectionsContent so the call can be repeated given
 * only a composer. The second argument to invoke is cast to Number and otherwise ignored.
 */
package app.health2

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import modifiers.Modifier2
import runtime.Composer

class RegionalConfigurationSection(
    val modifier: Modifier2,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val labels: Map<*, *>,
    val values: Map<*, *>,
    val settings: RegionalConfigurationDataSettings,
    val timeoutMillis: Long,
    val onClick: Function0<*>,
    val onDismiss: Function0<*>,
    val onConfirm: Function0<*>,
    val items: List<*>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val flags: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        (p2 as Number).toInt()

        // Only changedFlags has its low bit set before going through V.t_2.o. defaultFlags goes
        // through V.t_2.o unchanged, and flags is passed as is.
        HomeTabComposables.HomeSectionsContent(
            modifier,
            isEnabled,
            isSelected,
            labels,
            values,
            settings,
            timeoutMillis,
            onClick,
            onDismiss,
            onConfirm,
            items,
            composer,
            V.t_2.o(changedFlags or 1),
            V.t_2.o(defaultFlags),
            flags
        )

        return Unit
    }

}
