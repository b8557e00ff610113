/*
 * A recomposition lambda that redraws one of two composables with the arguments it captured. Kind
 * 0 calls CompactSwitch with a Modifier2 and a (Boolean) -> Unit callback. Kind 1 calls
 * TutorialPage with a RewardsTutorialPage and a () -> Unit callback. The private constructor keeps
 * content and callback untyped. Each public constructor sets kind to match its argument types,
 * which is what makes the casts in drawContent hold.
 */
package customswitch

import runtime.Composer
import runtime.updateChangedFlags
import app.bodyfat.TutorialPage
import ui.Modifier2
import rewards2.RewardsTutorialPage
import widgets.CompactSwitch

class CompactSwitchContent private constructor(
    val kind: Int,
    val content: Any,
    val checked: Boolean,
    val callback: Function<*>,
    val value: Long,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {

    constructor(
        content: Modifier2,
        checked: Boolean,
        callback: (Boolean) -> Unit,
        value: Long,
        flags: Int,
        mask: Int,
    ) : this(0, content, checked, callback, value, flags, mask)

    /**
     * Takes value before callback, matching the argument order TutorialPage is called with.
     */
    constructor(
        content: RewardsTutorialPage,
        checked: Boolean,
        value: Long,
        callback: () -> Unit,
        flags: Int,
        mask: Int,
    ) : this(1, content, checked, callback, value, flags, mask)

    /**
     * The stored flags, with their lowest bit set, go through updateChangedFlags. The mask is
     * passed on unchanged.
     */
    fun drawContent(composer: Composer, changed: Int) = when (kind) {
        0 -> CompactSwitch(
            content as Modifier2,
            checked,
            callback as (Boolean) -> Unit,
            value,
            composer,
            updateChangedFlags(flags or 1),
            mask,
        )
        else -> TutorialPage(
            content as RewardsTutorialPage,
            checked,
            value,
            callback as () -> Unit,
            composer,
            updateChangedFlags(flags or 1),
            mask,
        )
    }

    override operator fun invoke(p1: Composer, p2: Int) = drawContent(p1, p2)
}
