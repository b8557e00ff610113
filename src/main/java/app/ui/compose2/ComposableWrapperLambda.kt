/*
 * Defers one of four composable calls until it is invoked with a Composer and a change mask,
 * switching on kind. Kind 0 shows ScreenComposables.TextScreen, 1 shows ClipboardDialog, 2 shows
 * showTitledSection, and any other value shows showDistanceTypeSelector. Each branch casts subject
 * and target back to the types its callee needs and passes transform along with the stored amount,
 * bit 0 set.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.bodyfat.ScreenComposables
import app.ui.navigation.AppNavigator
import app.ui.sections.showTitledSection
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType
import kotlin.jvm.internal.Lambda

class ComposableWrapperLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val subject: Any?
    @JvmField val transform: Boolean
    @JvmField val target: Any?
    @JvmField val amount: Int

    constructor(type: SportDistanceType, transform: Boolean, onSelect: Function1<*, *>, amount: Int) : super(2) {
        kind = 3
        subject = type
        this.transform = transform
        target = onSelect
        this.amount = amount
    }

    /**
     * General constructor. The caller picks kind and must supply subject and target of the types
     * that branch casts to: Modifier and Function0 for 0, AppNavigator and Context for 2.
     * Otherwise renderWrapped throws ClassCastException.
     */
    constructor(subject: Any?, target: Any?, transform: Boolean, amount: Int, kind: Int) : super(2) {
        this.kind = kind
        this.subject = subject
        this.target = target
        this.transform = transform
        this.amount = amount
    }

    constructor(transform: Boolean, direction: ResolvedTextDirection, state: HandleState, amount: Int) : super(2) {
        kind = 1
        this.transform = transform
        subject = direction
        target = state
        this.amount = amount
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = renderWrapped(p1 as Composer, (p2 as Number).toInt())

    fun renderWrapped(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ScreenComposables.TextScreen(subject as Modifier, target as Function0<*>, transform, composer, V.t_2.o(amount or 1))
            1 -> ClipboardDialog(transform, subject as ResolvedTextDirection, target as HandleState, composer, V.t_2.o(amount or 1))
            2 -> showTitledSection(subject as AppNavigator, target as Context, transform, composer, V.t_2.o(amount or 1))
            else -> ScreenComposables.showDistanceTypeSelector(subject as SportDistanceType, transform, target as Function1<*, *>, composer, V.t_2.o(amount or 1))
        }
    }
}
