/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer and changed flags. The first constructor sets kind 0 and stores list-item arguments
 * (headline, click handler, modifier, leading and trailing content, colors, padding, interaction
 * source) for ItemLayouts.item. The second sets kind 1 and stores text values, a SummaryItem and
 * two handlers for HealthScreens.activitySummary. Both share the same untyped fields, so each
 * field's real type depends on kind and is restored by casts in invoke.
 */
package app.booking.ui3

import health.HealthScreens
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.PaddingValues
import models.SummaryItem
import runtime.ChangedFlags
import runtime.Composer
import ui.Modifier

class WeightBlockLambda : Lambda<Unit>, (Any?, Any?) -> Unit {

    /**
     * Selects which constructor's field layout applies; invoke treats every value other than 0 as
     * kind 1.
     */
    @JvmField val kind: Int
    @JvmField val title: Any?
    @JvmField val onAction: Function0<*>?
    @JvmField val secondValue: Any?
    @JvmField val subtitle: Any?
    @JvmField val firstValue: Any?
    @JvmField val enabled: Boolean
    @JvmField val thirdValue: Any?
    @JvmField val modifier: Any?
    @JvmField val content: Any?
    @JvmField val flags: Int

    /**
     * Field names follow the kind 1 layout. Here title holds the headline, secondValue the
     * modifier, subtitle and firstValue the leading and trailing content, thirdValue the colors,
     * modifier the padding and content the interaction source.
     */
    constructor(
        headline: Function2<*, *, *>?,
        onClick: Function0<*>?,
        itemModifier: Modifier?,
        leadingContent: Function2<*, *, *>?,
        trailingContent: Function2<*, *, *>?,
        enabled: Boolean,
        colors: ItemColors?,
        contentPadding: PaddingValues?,
        interactionSource: InteractionSource?,
        flags: Int,
    ) : super(2) {
        kind = 0
        this.title = headline
        this.onAction = onClick
        this.secondValue = itemModifier
        this.subtitle = leadingContent
        this.firstValue = trailingContent
        this.enabled = enabled
        this.thirdValue = colors
        this.modifier = contentPadding
        this.content = interactionSource
        this.flags = flags
    }

    constructor(
        enabled: Boolean,
        title: String?,
        subtitle: String?,
        firstValue: String?,
        secondValue: String?,
        thirdValue: String?,
        modifier: SummaryItem?,
        onAction: Function0<*>?,
        content: Function0<*>?,
        flags: Int,
    ) : super(2) {
        kind = 1
        this.enabled = enabled
        this.title = title
        this.subtitle = subtitle
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.modifier = modifier
        this.onAction = onAction
        this.content = content
        this.flags = flags
    }

    fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val headline = title as Function2<*, *, *>?
                val itemModifier = secondValue as Modifier?
                val leadingContent = subtitle as Function2<*, *, *>?
                val trailingContent = firstValue as Function2<*, *, *>?
                val colors = thirdValue as ItemColors?
                val contentPadding = modifier as PaddingValues?
                val interactionSource = content as InteractionSource?
                val updatedFlags = ChangedFlags.update(flags or 1)
                // The stored flags get their lowest bit set before ChangedFlags.update; for
                // example stored flags 6 become 7.
                ItemLayouts.item(
                    headline,
                    onAction,
                    itemModifier,
                    leadingContent,
                    trailingContent,
                    enabled,
                    colors,
                    contentPadding,
                    interactionSource,
                    composer,
                    updatedFlags,
                )
            }

            else -> {
                val titleText = title as String?
                val subtitleText = subtitle as String?
                val firstText = firstValue as String?
                val secondText = secondValue as String?
                val thirdText = thirdValue as String?
                val summaryItem = modifier as SummaryItem?
                val onContent = content as Function0<*>?
                val updatedFlags = ChangedFlags.update(flags or 1)
                // Runs for every kind other than 0 with the same flag handling; onAction is passed
                // uncast in both branches because both constructors store it with the same
                // function type.
                HealthScreens.activitySummary(
                    enabled,
                    titleText,
                    subtitleText,
                    firstText,
                    secondText,
                    thirdText,
                    summaryItem,
                    onAction,
                    onContent,
                    composer,
                    updatedFlags,
                )
            }
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when (kind) {
            // Entry point for untyped callers: p1 must be a Composer and p2 a Number, else the
            // casts throw; the flags are narrowed to Int and the typed overload chooses by kind.
            0 -> invoke(p1 as Composer, (p2 as Number).toInt())
            else -> invoke(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
