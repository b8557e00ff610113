/*
 * Holds the arguments for one of two composable calls and replays that call whenever it is invoked
 * with a Composer. Each public constructor fixes kind to 0 (day header) or 1 (centers list).
 * renderContent casts the untyped first, second and callback fields back to the types that call
 * expects.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.booking.ui4.showDayHeader
import app.components.renderCenters
import com.zalnerix.common.entities.api.CentersData

/**
 * Re-invokes either the day header ([kind] 0) or the centers list.
 * For the day header [count] is a plain argument and [flags] the changed flags;
 * for the centers list [count] holds the changed flags and [flags] the default mask.
 */
class ActionComposable private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val value: Long,
    private val flag: Boolean,
    private val callback: Function<*>,
    private val count: Int,
    private val flags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 1. The modifier and data go into the untyped first and second slots, and the else
     * branch casts them back to Modifier and CentersData.
     */
    constructor(
        modifier: Modifier,
        data: CentersData,
        value: Long,
        flag: Boolean,
        onSelect: (Any?) -> Unit,
        changed: Int,
        default: Int,
    ) : this(1, modifier, data, value, flag, onSelect, changed, default)

    /**
     * Kind 0. flag and value come in the reverse order of the private constructor's parameters and
     * are swapped here, so both branches read them from the same fields.
     */
    constructor(
        title: String,
        subtitle: String,
        flag: Boolean,
        value: Long,
        count: Int,
        onClick: () -> Unit,
        changed: Int,
    ) : this(0, title, subtitle, value, flag, onClick, count, changed)

    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Composer, changedMask: Int) {
        // The primary constructor is private, so kind can only be 0 or 1. Kind 1 reaches the else
        // branch.
        when (kind) {
            // The stored flags value is ORed with 1 before it goes through V.t_2.o. count is
            // passed unchanged as a plain argument.
            0 -> showDayHeader(
                first as String,
                second as String,
                flag,
                value,
                count,
                callback as () -> Unit,
                composer,
                V.t_2.o(flags or 1),
            )

            else -> renderCenters(
                first as Modifier,
                second as CentersData,
                value,
                flag,
                callback as (Any?) -> Unit,
                composer,
                V.t_2.o(count or 1),
                flags,
            )
        }
    }

    /**
     * The composer comes from the caller. Every other argument comes from the fields captured at
     * construction.
     */
    override fun invoke(composer: Composer, changedMask: Int) {
        renderContent(composer, changedMask)
    }
}
