/*
 * Adapts one of three card or dialog composables to a plain (Composer, Int) content lambda by
 * capturing all their arguments up front. Each constructor fixes kind together with the runtime
 * types held in firstValue, secondValue and thirdValue. invoke casts those values back and
 * forwards them with the stored change flags. Kinds 0 and 1 share one argument list and call
 * CalendarWidget.CalendarCell or ScreenComposables.ConfirmDialog, while kind 2 calls
 * BookingComposables.CenterSelectionCard. invoke performs no skip check of its own and does not
 * read its Int argument.
 */
package app.dialog

import app.booking.ui4.BookingComposables
import app.bodyfat.ScreenComposables
import calendar.CalendarWidget
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import V.t_2

class CenterSelectionCardContent : Function2<Composer, Int, Any> {

    /**
     * Chosen by constructor signature. The two String-based constructors differ only in where
     * color sits: a Long in fifth position gives kind 1, and a Long in seventh position gives kind
     * 0. A Modifier in first position gives kind 2.
     */
    val kind: Int
    /**
     * Change flags captured at construction. invoke sets bit 0 before handing them on, so 4
     * becomes 5, while changedFlagsExtra passes through unchanged.
     */
    val changedFlags: Int
    val changedFlagsExtra: Int
    val title: String
    val subtitle: String
    /**
     * Holds a String for kinds 0 and 1 and a Modifier for kind 2; invoke casts it accordingly.
     */
    val firstValue: Any
    /**
     * A String for kinds 0 and 1, and a CenterSelectionCardType for kind 2.
     */
    val secondValue: Any
    /**
     * A Function0 for kinds 0 and 1, and a CenterSelectionData for kind 2. Every constructor pairs
     * its kind with these types, so the casts in invoke match what was stored.
     */
    val thirdValue: Any
    val enabled: Boolean
    val color: Long
    val onClick: Function0<Unit>

    constructor(
        enabled: Boolean,
        title: String,
        subtitle: String,
        firstValue: String,
        color: Long,
        onClick: Function0<Unit>,
        secondValue: String,
        thirdValue: Function0<Unit>,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) {
        kind = 1
        this.enabled = enabled
        this.title = title
        this.subtitle = subtitle
        this.firstValue = firstValue
        this.color = color
        this.onClick = onClick
        this.secondValue = secondValue
        this.thirdValue = thirdValue
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    constructor(
        enabled: Boolean,
        title: String,
        subtitle: String,
        firstValue: String,
        onClick: Function0<Unit>,
        secondValue: String,
        color: Long,
        thirdValue: Function0<Unit>,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) {
        kind = 0
        this.enabled = enabled
        this.title = title
        this.subtitle = subtitle
        this.firstValue = firstValue
        this.onClick = onClick
        this.secondValue = secondValue
        this.color = color
        this.thirdValue = thirdValue
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    constructor(
        firstValue: Modifier,
        title: String,
        subtitle: String,
        secondValue: CenterSelectionCardType,
        enabled: Boolean,
        color: Long,
        thirdValue: app.booking.domain3.CenterSelectionData,
        onClick: Function0<Unit>,
        changedFlags: Int,
        changedFlagsExtra: Int,
    ) {
        kind = 2
        this.firstValue = firstValue
        this.title = title
        this.subtitle = subtitle
        this.secondValue = secondValue
        this.enabled = enabled
        this.color = color
        this.thirdValue = thirdValue
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.changedFlagsExtra = changedFlagsExtra
    }

    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        val changedFlags = this.changedFlags
        val changedFlagsExtra = this.changedFlagsExtra
        val secondValue = this.secondValue
        val thirdValue = this.thirdValue
        val firstValue = this.firstValue
        when (kind) {
            0 -> {
                CalendarWidget.CalendarCell(
                    t_2.o(changedFlags or 1),
                    changedFlagsExtra,
                    color, composer,
                    title, subtitle,
                    firstValue as String,
                    secondValue as String,
                    onClick,
                    thirdValue as Function0<Unit>,
                    enabled,
                )
            }

            // Takes the same arguments in the same order as kind 0; only the target composable
            // differs.
            1 -> {
                ScreenComposables.ConfirmDialog(
                    t_2.o(changedFlags or 1),
                    changedFlagsExtra,
                    color, composer,
                    title, subtitle,
                    firstValue as String,
                    secondValue as String,
                    onClick,
                    thirdValue as Function0<Unit>,
                    enabled,
                )
            }

            else -> {
                BookingComposables.CenterSelectionCard(
                    firstValue as Modifier,
                    title, subtitle,
                    secondValue as CenterSelectionCardType,
                    enabled, color,
                    thirdValue as app.booking.domain3.CenterSelectionData,
                    onClick, composer,
                    t_2.o(changedFlags or 1),
                    changedFlagsExtra,
                )
            }
        }
        return Unit
    }
}
