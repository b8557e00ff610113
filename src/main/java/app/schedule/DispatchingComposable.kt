/*
 * Captures the arguments for one of four composable calls (a section, a reward item, a result list
 * or an action row) and replays that call whenever it is invoked with a Composer. Each public
 * constructor fixes kind to a value from 0 to 3 and packs its differently typed values into the
 * shared primary, secondary and tertiary slots. renderContent then unpacks them with casts chosen
 * by kind. The meaning of each slot therefore depends on which constructor built the object.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.renderActionRow
import app.booking.ui4.renderSection
import app.components.renderRewardItem
import app.profile.CountryCodeViewModel
import app.results.renderResult
import app.rewards.ui.RewardsItemData

/**
 * Re-invokes one of several composables; [kind] selects which one and how the
 * untyped [primary], [secondary] and [tertiary] values are interpreted.
 */
class DispatchingComposable private constructor(
    private val kind: Int,
    private val primary: Any?,
    private val flag: Boolean,
    private val start: Long,
    private val end: Long,
    private val action: () -> Unit,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * Kind 0. primary holds the Modifier, secondary the second click action and tertiary the
     * three-argument content lambda.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        start: Long,
        end: Long,
        action: () -> Unit,
        secondaryAction: () -> Unit,
        content: (Any?, Any?, Any?) -> Unit,
        changed: Int,
        default: Int,
    ) : this(0, modifier, flag, start, end, action, secondaryAction, content, changed, default)

    /**
     * Kind 1. The label goes into secondary and the RewardsItemData into tertiary, while the
     * modifier keeps primary. The branch for kind 1 puts them back in label, item, modifier order.
     */
    constructor(
        label: String,
        item: RewardsItemData,
        modifier: Modifier,
        action: () -> Unit,
        start: Long,
        end: Long,
        flag: Boolean,
        changed: Int,
        default: Int,
    ) : this(1, modifier, flag, start, end, action, label, item, changed, default)

    /**
     * Kind 2. primary holds the items list, secondary the result callback and tertiary the
     * CountryCodeViewModel.
     */
    constructor(
        flag: Boolean,
        start: Long,
        end: Long,
        items: List<*>,
        action: () -> Unit,
        onResult: (Any?) -> Unit,
        viewModel: CountryCodeViewModel,
        changed: Int,
        default: Int,
    ) : this(2, items, flag, start, end, action, onResult, viewModel, changed, default)

    /**
     * Kind 3. primary holds the text, secondary the items list and tertiary the selection
     * callback.
     */
    constructor(
        action: () -> Unit,
        flag: Boolean,
        text: String,
        items: List<*>,
        start: Long,
        end: Long,
        onSelect: (Any?) -> Unit,
        changed: Int,
        default: Int,
    ) : this(3, text, flag, start, end, action, items, onSelect, changed, default)

    @Suppress("UNCHECKED_CAST")
    private fun renderContent(composer: Composer, changedMask: Int) {
        // Every branch ORs changed with 1, passes it through V.t_2.o and passes default unchanged.
        // Kind 3 is handled by else. The primary constructor is private, so no other kind value
        // can occur.
        when (kind) {
            0 -> renderSection(
                primary as Modifier,
                flag,
                start,
                end,
                action,
                secondary as () -> Unit,
                tertiary as (Any?, Any?, Any?) -> Unit,
                composer,
                V.t_2.o(changed or 1),
                default,
            )

            // The argument order here differs from the constructor for kind 1: the label and item
            // come first and the modifier third.
            1 -> renderRewardItem(
                secondary as String,
                tertiary as RewardsItemData,
                primary as Modifier,
                action,
                start,
                end,
                flag,
                composer,
                V.t_2.o(changed or 1),
                default,
            )

            2 -> renderResult(
                flag,
                start,
                end,
                primary as List<*>,
                action,
                secondary as (Any?) -> Unit,
                tertiary as CountryCodeViewModel,
                composer,
                V.t_2.o(changed or 1),
                default,
            )

            else -> renderActionRow(
                action,
                flag,
                primary as String,
                secondary as List<*>,
                start,
                end,
                tertiary as (Any?) -> Unit,
                composer,
                V.t_2.o(changed or 1),
                default,
            )
        }
    }

    /**
     * Delegates to renderContent with the caller's composer.
     */
    override fun invoke(composer: Composer, changedMask: Int) {
        renderContent(composer, changedMask)
    }
}
