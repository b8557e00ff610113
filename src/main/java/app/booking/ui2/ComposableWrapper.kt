/*
 * Captures the arguments of one of two composable calls and replays them when Compose invokes it
 * as a content lambda. Each constructor fixes kind and fills every other field. Several fields
 * hold values of different types depending on kind, so renderContent casts them back according to
 * kind before calling Compose3 for kind 0 or ITheme for kind 1. The two leading flag integers pass
 * through V.t_2.o on the way.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

class ComposableWrapper : (Composer, Int) -> Unit {

    /**
     * Selects the branch in renderContent: 0 from the Modifier constructor, 1 from the settings
     * constructor; only the constructors set it.
     */
    private var kind: Int = 0

    private var onAction: Any? = null
    private var onClick: Any? = null
    /**
     * startTime and endTime are forwarded unchanged to either callee.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    private var label: String = ""
    private var isEnabled: Boolean = false
    private var isVisible: Boolean = false
    private var isSelected: Boolean = false
    private var showBorder: Boolean = false
    private var onItemLongPress: Any? = null
    private var onItemSelected: Any? = null
    private var isLoading: Boolean = false
    /**
     * Holds the Modifier in kind 0 and the RegionalConfigurationDataSettings in kind 1.
     */
    private var settingsOrStyle: Any? = null
    /**
     * The three flag integers are passed last, after the Composer, in the order flags, flags2,
     * flags3.
     */
    private var flags2: Int = 0
    private var flags: Int = 0
    private var flags3: Int = 0
    /**
     * A one-argument lambda in kind 0, a no-argument lambda in kind 1.
     */
    private var extra: Any? = null
    /**
     * A one-argument lambda in kind 0, the WorkoutUiData in kind 1.
     */
    private var dataOrSettings: Any? = null
    /**
     * The item list in kind 0, a no-argument lambda in kind 1.
     */
    private var modifierOrAction: Any? = null

    /**
     * Builds a kind 0 wrapper for Compose3; the parameter order here matches that call.
     */
    constructor(
        modifier: Modifier,
        onAction: () -> Unit,
        startTime: Long,
        endTime: Long,
        isEnabled: Boolean,
        isVisible: Boolean,
        isSelected: Boolean,
        onClick: (Any?) -> Unit,
        items: List<*>,
        label: String,
        onItemSelected: (Any?) -> Unit,
        isLoading: Boolean,
        dataOrSettings: (Any?) -> Unit,
        onItemLongPress: () -> Unit,
        extra: (Any?) -> Unit,
        showBorder: Boolean,
        flags: Int,
        flags2: Int,
        flags3: Int
    ) {
        kind = 0
        this.settingsOrStyle = modifier
        this.onAction = onAction
        this.startTime = startTime
        this.endTime = endTime
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.isSelected = isSelected
        this.onClick = onClick
        // The list is kept in modifierOrAction and comes back out as List<Nothing>; because
        // generic arguments are erased, that cast does not check the element type.
        this.modifierOrAction = items
        this.label = label
        this.onItemSelected = onItemSelected
        this.isLoading = isLoading
        this.dataOrSettings = dataOrSettings
        this.onItemLongPress = onItemLongPress
        this.extra = extra
        this.showBorder = showBorder
        this.flags = flags
        this.flags2 = flags2
        this.flags3 = flags3
    }

    /**
     * Builds a kind 1 wrapper for ITheme; arguments go into fields whose names fit their roles in
     * kind 0, so a field's meaning depends on kind.
     */
    constructor(
        onAction: () -> Unit,
        startTime: Long,
        endTime: Long,
        label: String,
        isEnabled: Boolean,
        isVisible: Boolean,
        isSelected: Boolean,
        settings: RegionalConfigurationDataSettings,
        data: WorkoutUiData,
        isLoading: Boolean,
        onClick: (Any?) -> Unit,
        onItemSelected: (Any?) -> Unit,
        onItemLongPress: () -> Unit,
        extra: () -> Unit,
        showBorder: Boolean,
        modifierOrAction: () -> Unit,
        flags: Int,
        flags2: Int,
        flags3: Int
    ) {
        kind = 1
        this.onAction = onAction
        this.startTime = startTime
        this.endTime = endTime
        this.label = label
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.isSelected = isSelected
        this.settingsOrStyle = settings
        this.dataOrSettings = data
        this.isLoading = isLoading
        this.onClick = onClick
        this.onItemSelected = onItemSelected
        this.onItemLongPress = onItemLongPress
        this.extra = extra
        this.showBorder = showBorder
        this.modifierOrAction = modifierOrAction
        this.flags = flags
        this.flags2 = flags2
        this.flags3 = flags3
    }

    /**
     * Compose calls this with the current Composer and its change bits, and both are handed on to
     * renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Composer, changed: Int) {
        // Each cast below must agree with what this kind's constructor stored; a mismatch would
        // throw ClassCastException during composition, except for erased generic type arguments.
        when (kind) {
            0 -> {
                // Arguments follow Compose3's order from the kind 0 constructor. flags gets bit 0
                // set by 'or 1' before V.t_2.o, so 4 becomes 5 and 5 stays 5. flags2 goes through
                // V.t_2.o unchanged, and flags3 is passed raw.
                Compose3(
                    settingsOrStyle as Modifier,
                    onAction as () -> Unit,
                    startTime,
                    endTime,
                    isEnabled,
                    isVisible,
                    isSelected,
                    onClick as (Any?) -> Unit,
                    modifierOrAction as List<Nothing>,
                    label,
                    onItemSelected as (Any?) -> Unit,
                    isLoading,
                    dataOrSettings as (Any?) -> Unit,
                    onItemLongPress as () -> Unit,
                    extra as (Any?) -> Unit,
                    showBorder,
                    composer,
                    V.t_2.o(flags or 1),
                    V.t_2.o(flags2),
                    flags3
                )
            }

            else -> {
                // Same pattern for kind 1 in ITheme's order: flags again gets bit 0 set, so 6
                // becomes 7, while flags2 and flags3 are handled as in kind 0.
                ITheme(
                    onAction as () -> Unit,
                    startTime,
                    endTime,
                    label,
                    isEnabled,
                    isVisible,
                    isSelected,
                    settingsOrStyle as RegionalConfigurationDataSettings,
                    dataOrSettings as WorkoutUiData,
                    isLoading,
                    onClick as (Any?) -> Unit,
                    onItemSelected as (Any?) -> Unit,
                    onItemLongPress as () -> Unit,
                    extra as () -> Unit,
                    showBorder,
                    modifierOrAction as () -> Unit,
                    composer,
                    V.t_2.o(flags or 1),
                    V.t_2.o(flags2),
                    flags3
                )
            }
        }
    }
}
