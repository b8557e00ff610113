/*
 * Draws a header row for a lazy list, and kind picks one of three layouts. Kind 0 shows a 16dp
 * spacer, a title built from the day, month name and year, and a subtitle. Kind 1 shows the same
 * spacer and title without the subtitle. Any other value shows a month-and-year title followed by
 * an EmptyState block. Each branch runs the same skip test before drawing, and all three titles
 * use the same derived title style.
 */
package app.calendar.ui2

import material.TextComponent
import modifier.BaseModifier
import placeholder.EmptyState
import runtime.UiComposer
import runtime.UiComposerImpl
import textformat.capitalizeFirst
import theme.AppTypography
import typography.TextAppearance
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import velvevio.G_2

/**
 * calendar supplies the date fields, which are read on each draw. kind is fixed at construction
 * and picks the layout.
 */
class CalendarTitleItem(
    val calendar: Calendar,
    val kind: Int,
) : (LazyItemScope, UiComposer, Int) -> Unit {

    /**
     * The items scope is never compared through the composer, so only the caller's change mask
     * decides whether a branch may skip.
     */
    override fun invoke(items: LazyItemScope, composer: UiComposer, changed: Int) {
        val calendar = this.calendar
        when (kind) {
            0 -> {
                // 0x51 keeps bits 1, 16 and 64, and skipping needs exactly 16. Example: changed 16
                // with a skipping composer skips, while 17 or 80 redraws.
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The same 16dp is used for the spacer height and the horizontal text padding,
                    // so the two stay equal.
                    val spacing = 16f
                    androidx.compose.foundation.layout.a_2.f(
                        BaseModifier.height(spacing.dp),
                        composer
                    )
                    // The arguments follow java.util.Calendar fields. get(5) is DAY_OF_MONTH as
                    // text, get(2) is the zero-based MONTH used to index the default-locale month
                    // names, and get(1) is YEAR as an Int. Example: day 7 of the third month gives
                    // "7", months[2] and the year.
                    val dateStr = com.bumptech.glide.d_2.D0(
                        2131952854,
                        arrayOf<Any?>(
                            calendar.get(5).toString(),
                            DateFormatSymbols.getInstance().months[calendar.get(2)],
                            calendar.get(1)
                        ),
                        composer
                    )
                    // The title style starts from the app title style and takes a color from the
                    // composer. The other derive arguments are left at zero or null.
                    val titleBase = AppTypography.titleStyle(composer)
                    val titleStyle = TextAppearance.derive(
                        0,
                        16777214,
                        kotlin.jvm.internal.k_2.j(2131099843, composer),
                        0L,
                        0L,
                        0L,
                        null,
                        titleBase,
                        null,
                        null,
                        null
                    )
                    TextComponent.text(
                        dateStr,
                        BaseModifier.padding(horizontal = spacing.dp, vertical = 0f.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                    // Fills the full width with 16dp side padding, then adds 8dp in the top slot
                    // of padding(start, top, end, bottom) to separate the subtitle from the title.
                    val subtitleModifier = BaseModifier.fillMaxWidth(1f).padding(horizontal = spacing.dp, vertical = 0f.dp).padding(0f.dp, 8f.dp, 0f.dp, 0f.dp)
                    val subtitle = com.bumptech.glide.d_2.C0(2131952576, composer)
                    // The subtitle builds on the caption style rather than the title style, and
                    // uses its own color.
                    val subtitleBase = AppTypography.captionStyle(composer)
                    TextComponent.text(
                        subtitle,
                        subtitleModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextAppearance.derive(
                            0,
                            16777214,
                            kotlin.jvm.internal.k_2.j(2131099841, composer),
                            0L,
                            0L,
                            0L,
                            null,
                            subtitleBase,
                            null,
                            null,
                            null
                        ),
                        composer,
                        48,
                        0,
                        65532
                    )
                }
            }

            // Same as kind 0 up to and including the title, but no subtitle follows. calendar[1]
            // is the operator form of calendar.get(1).
            1 -> {
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val spacing = 16f
                    androidx.compose.foundation.layout.a_2.f(
                        BaseModifier.height(spacing.dp),
                        composer
                    )
                    val dateStr = com.bumptech.glide.d_2.D0(
                        2131952854,
                        arrayOf<Any?>(
                            calendar.get(5).toString(),
                            DateFormatSymbols.getInstance().months[calendar.get(2)],
                            calendar[1]
                        ),
                        composer
                    )
                    val titleBase = AppTypography.titleStyle(composer)
                    val titleStyle = TextAppearance.derive(
                        0,
                        16777214,
                        kotlin.jvm.internal.k_2.j(2131099843, composer),
                        0L,
                        0L,
                        0L,
                        null,
                        titleBase,
                        null,
                        null,
                        null
                    )
                    TextComponent.text(
                        dateStr,
                        BaseModifier.padding(horizontal = spacing.dp, vertical = 0f.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                }
            }

            else -> {
                if ((changed and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val spacing = 16f
                    androidx.compose.foundation.layout.a_2.f(
                        BaseModifier.height(spacing.dp),
                        composer
                    )
                    // The default locale controls how the year's digits are formatted. The month
                    // name also comes from DateFormatSymbols in the default locale.
                    val locale = Locale.getDefault()
                    val monthName = DateFormatSymbols.getInstance().months[calendar.get(2)]
                    // For month index 2 and year Y, the text is capitalizeFirst(months[2]), one
                    // space, then Y. %d accepts the Int from calendar[1].
                    val formatArgs = arrayOf<Any?>(capitalizeFirst(monthName), calendar[1])
                    val monthTitle = String.format(locale, "%s %d", *formatArgs)
                    val titleBase = AppTypography.titleStyle(composer)
                    val titleStyle = TextAppearance.derive(
                        0,
                        16777214,
                        kotlin.jvm.internal.k_2.j(2131099843, composer),
                        0L,
                        0L,
                        0L,
                        null,
                        titleBase,
                        null,
                        null,
                        null
                    )
                    TextComponent.text(
                        monthTitle,
                        BaseModifier.padding(horizontal = spacing.dp, vertical = 0f.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        0,
                        65532
                    )
                    // 48dp of top padding separates the empty-state block from the month title.
                    // This branch draws no list content of its own.
                    EmptyState(
                        BaseModifier.padding(0f.dp, 48f.dp, 0f.dp, 0f.dp),
                        G_2.r(2131231077, composer, 0),
                        com.bumptech.glide.d_2.C0(2131953152, composer),
                        com.bumptech.glide.d_2.C0(2131952421, composer),
                        composer,
                        70,
                        0
                    )
                }
            }
        }
    }
}
