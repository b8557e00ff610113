/*
 * Captures the arguments of one composable call so they can be passed around and replayed later as
 * a (composer, changed) lambda. Each secondary constructor fixes lambdaType and packs its
 * arguments into param1 to param6 in an order of its own. render switches on lambdaType, casts the
 * params back, and calls the matching composable with them in that composable's order. Most
 * constructors put changedFlags in blockType and defaultFlags in param0, but the type 1
 * constructor puts value in blockType and changedFlags in param0. Because the slot for each
 * argument differs per type, a constructor and its render branch must be changed together.
 */
package app.ui.lambda

import app.animation.ScaffoldHolder
import app.common.CommonComposables
import app.filters.FilterSelection
import app.foundation.ContentPadding
import app.image.ImageRequestOptions
import app.items.ItemModel
import app.layout.ScaleMode
import app.lists.ListComposables
import app.material.FieldStyle
import app.material.ScaffoldLayouts
import app.navhost.NavComposables
import app.profile.ProfileComposables
import app.register.RegisterComposables
import app.register.state.RegisterState
import app.runtime.ChangedFlags
import androidx.compose.runtime.Composer
import app.sheet.SheetConfig
import app.ui.modifier.Alignment
import app.ui.modifier.Modifier
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlin.jvm.internal.Lambda

/**
 * The primary constructor is private, so instances come only from the constructors below. The 2
 * passed to Lambda is the arity of the (composer, changed) call.
 */
class ComposeBlock private constructor(
    val lambdaType: Int,
    val blockType: Int,
    val param0: Int,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val param4: Any?,
    val param5: Any?,
    val param6: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Type 1: render passes blockType as ScaffoldLayout's first argument and param0 or 1 as its
     * changed flags; this is the only branch that passes no default flags.
     */
    constructor(
        value: Int,
        firstContent: (Any?, Any?) -> Any?,
        layoutContent: (Any?, Any?, Any?) -> Any?,
        secondContent: (Any?, Any?) -> Any?,
        thirdContent: (Any?, Any?) -> Any?,
        padding: ContentPadding,
        fourthContent: (Any?, Any?) -> Any?,
        changedFlags: Int
    ) : this(1, value, changedFlags, firstContent, layoutContent, secondContent, thirdContent, padding, fourthContent)

    /**
     * Type 4: model is stored in param1 ahead of modifier in param2, and render swaps them back
     * into RemoteImage's order.
     */
    constructor(
        modifier: Modifier,
        model: Any?,
        options: ImageRequestOptions,
        scale: ScaleMode,
        onResult: (Any?) -> Any?,
        description: String,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(4, changedFlags, defaultFlags, model, modifier, onResult, options, scale, description)

    /**
     * Type 6: firstText goes in param1 and modifier in param2, and render swaps them back for
     * TimeZoneDetails.
     */
    constructor(
        modifier: Modifier,
        firstText: String,
        secondText: String,
        thirdText: String,
        fourthText: String,
        timeZone: TimeZoneData,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(6, changedFlags, defaultFlags, firstText, modifier, secondText, thirdText, fourthText, timeZone)

    /**
     * Type 3: items, modifier, onSelect, onChange, itemContent and selected fill param1 to param6
     * in that order, so render reads itemContent from param5 and onSelect from param3.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        itemContent: (Any?, Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        selected: List<*>,
        onChange: (Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(3, changedFlags, defaultFlags, items, modifier, onSelect, onChange, itemContent, selected)

    /**
     * The only constructor whose lambdaType comes from the caller. Types 2, 5 and 7 have no
     * constructor of their own, so they come from here, and a mismatch between lambdaType and the
     * arguments shows up only when render casts them.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>,
        action: () -> Any?,
        last: Any?,
        changedFlags: Int,
        defaultFlags: Int,
        lambdaType: Int
    ) : this(lambdaType, changedFlags, defaultFlags, first, second, third, function, action, last)

    /**
     * Type 8: onDismiss, content and onSelect fill param1 to param3, and title, selection and
     * config fill param4 to param6. Any lambdaType outside 0 to 7 also ends in this SelectionSheet
     * branch.
     */
    constructor(
        onDismiss: () -> Any?,
        content: (Any?, Any?) -> Any?,
        title: String,
        selection: FilterSelection,
        config: SheetConfig,
        onSelect: (Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(8, changedFlags, defaultFlags, onDismiss, content, onSelect, title, selection, config)

    /**
     * Type 0: firstCallback is stored in param3, secondCallback in param4 and alignment in param5,
     * and render passes param5 before param4 to restore the call's order.
     */
    constructor(
        holder: ScaffoldHolder,
        modifier: Modifier,
        firstCallback: (Any?) -> Any?,
        alignment: Alignment,
        secondCallback: (Any?) -> Any?,
        content: (Any?, Any?, Any?, Any?) -> Any?,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, changedFlags, defaultFlags, holder, modifier, firstCallback, secondCallback, alignment, content)

    // Each lambdaType forwards the captured arguments to a different composable
    fun render(composer: Composer, changed: Int) {
        // Each branch sets the low bit of the stored changed flags before ChangedFlags.update:
        // blockType 6 becomes 7. Every branch except type 1 also passes param0 last as the default
        // flags.
        when (this.lambdaType) {
            0 -> com.bumptech.glide.d_2.b(
                this.param1 as ScaffoldHolder, this.param2 as Modifier, this.param3 as (Any?) -> Any?,
                this.param5 as Alignment, this.param4 as (Any?) -> Any?,
                this.param6 as (Any?, Any?, Any?, Any?) -> Any?,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            1 -> ScaffoldLayouts.ScaffoldLayout(
                this.blockType, this.param1 as (Any?, Any?) -> Any?, this.param2 as (Any?, Any?, Any?) -> Any?,
                this.param3 as (Any?, Any?) -> Any?, this.param4 as (Any?, Any?) -> Any?,
                this.param5 as ContentPadding, this.param6 as (Any?, Any?) -> Any?,
                composer, ChangedFlags.update(this.param0 or 1)
            )
            2 -> CommonComposables.TitledSection(
                this.param1 as String, this.param2 as (Any?, Any?) -> Any?, this.param3 as () -> Any?,
                this.param4 as (Any?, Any?) -> Any?, this.param5 as () -> Any?, this.param6 as FieldStyle,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            3 -> ListComposables.SelectableList(
                this.param2 as Modifier, this.param1 as List<*>, this.param5 as (Any?, Any?) -> Any?,
                this.param3 as (Any?) -> Any?, this.param6 as List<*>, this.param4 as (Any?) -> Any?,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            4 -> CommonComposables.RemoteImage(
                this.param2 as Modifier, this.param1, this.param4 as ImageRequestOptions,
                this.param5 as ScaleMode, this.param3 as (Any?) -> Any?, this.param6 as String,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            5 -> RegisterComposables.CenterSummary(
                this.param1 as String, this.param2 as CenterRegisterInfo, this.param3 as String,
                this.param4 as () -> Any?, this.param5 as () -> Any?, this.param6 as RegisterState,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            6 -> ProfileComposables.TimeZoneDetails(
                this.param2 as Modifier, this.param1 as String, this.param3 as String,
                this.param4 as String, this.param5 as String, this.param6 as TimeZoneData,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            7 -> CommonComposables.ItemActions(
                this.param1 as ItemModel, this.param2 as () -> Any?, this.param3 as (Any?, Any?, Any?) -> Any?,
                this.param4 as () -> Any?, this.param5 as () -> Any?, this.param6 as () -> Any?,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
            else -> NavComposables.SelectionSheet(
                this.param1 as () -> Any?, this.param2 as (Any?, Any?) -> Any?, this.param4 as String,
                this.param5 as FilterSelection, this.param6 as SheetConfig, this.param3 as (Any?) -> Any?,
                composer, ChangedFlags.update(this.blockType or 1), this.param0
            )
        }
    }

    /**
     * All branches do the same thing. changed arrives boxed and is unboxed through Number; a first
     * argument that is not a Composer throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (this.lambdaType) {
            0 -> render(composer as Composer, (changed as Number).toInt())
            1 -> render(composer as Composer, (changed as Number).toInt())
            2 -> render(composer as Composer, (changed as Number).toInt())
            3 -> render(composer as Composer, (changed as Number).toInt())
            4 -> render(composer as Composer, (changed as Number).toInt())
            5 -> render(composer as Composer, (changed as Number).toInt())
            6 -> render(composer as Composer, (changed as Number).toInt())
            7 -> render(composer as Composer, (changed as Number).toInt())
            else -> render(composer as Composer, (changed as Number).toInt())
        }
        return Unit
    }
}
