/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. The first constructor sets kind 0 and keeps a Modifier and a LoyaltyState for
 * CalendarWidget.u. The second sets kind 1 and keeps two lists for ContentHost.o. Both calls share
 * the visibility flag, the two colors, two Function0 callbacks and the flags. The generic
 * firstList, secondList and content fields hold different types per kind, and renderContent casts
 * them back according to kind.
 */
package app.ui.section

import androidx.compose.runtime.Composer
import V.t_2
import app.calendar.CalendarWidget
import app.content.ContentHost
import app.rewards2.LoyaltyState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class SectionContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0 or 1; renderContent relies on it to know what the untyped
     * fields hold.
     */
    val kind: Int
    val visible: Boolean
    /**
     * For kind 0 this holds the Modifier and secondList holds the LoyaltyState, despite the names;
     * for kind 1 both hold lists.
     */
    val firstList: Any?
    val secondList: Any?
    val primaryColor: Long
    val secondaryColor: Long
    val leadingModifier: Function0<Unit>
    val trailingModifier: Function0<Unit>
    /**
     * A Function0 for kind 0 and a Function1 for kind 1, so it is typed as Function<*> and cast
     * back in renderContent.
     */
    val content: Function<*>
    val flags: Int

    constructor(
        theme: Modifier,
        loadingState: LoyaltyState,
        visible: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        leadingModifier: Function0<Unit>,
        trailingModifier: Function0<Unit>,
        content: Function0<Unit>,
        flags: Int,
    ) : super(2) {
        this.kind = 0
        this.firstList = theme
        this.secondList = loadingState
        this.visible = visible
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.leadingModifier = leadingModifier
        this.trailingModifier = trailingModifier
        this.content = content
        this.flags = flags
    }

    constructor(
        visible: Boolean,
        firstList: List<*>,
        secondList: List<*>,
        primaryColor: Long,
        secondaryColor: Long,
        leadingModifier: Function0<Unit>,
        trailingModifier: Function0<Unit>,
        content: Function1<Any?, Unit>,
        flags: Int,
    ) : super(2) {
        this.kind = 1
        this.visible = visible
        this.firstList = firstList
        this.secondList = secondList
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.leadingModifier = leadingModifier
        this.trailingModifier = trailingModifier
        this.content = content
        this.flags = flags
    }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val theme = firstList as Modifier
                val loadingState = secondList as LoyaltyState
                val contentAction = content as Function0<Unit>
                // In both branches flags gets its lowest bit set before t_2.o, so 2 becomes 3.
                val composerFlags = t_2.o(flags or 1)
                CalendarWidget.u(
                    theme, loadingState, visible, primaryColor, secondaryColor,
                    leadingModifier, trailingModifier, contentAction, composer, composerFlags
                )
            }
            else -> {
                val list = firstList as List<*>
                val list1 = secondList as List<*>
                val callback = content as Function1<Any?, Unit>
                val composerFlags = t_2.o(flags or 1)
                ContentHost.o(
                    visible, list, list1, primaryColor, secondaryColor,
                    leadingModifier, trailingModifier, callback, composer, composerFlags
                )
            }
        }
    }

    /**
     * Both branches cast the first argument to Composer and the second to Number, so either wrong
     * type throws ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> renderContent(o as Composer, (o1 as Number).toInt())
            else -> renderContent(o as Composer, (o1 as Number).toInt())
        }
        return Unit
    }
}
