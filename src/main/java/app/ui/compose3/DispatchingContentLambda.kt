/*
 * Packs the arguments for one of nine composable calls into a single two-argument lambda, which is
 * later invoked with a composer. The private constructor stores a kind code, four untyped slots,
 * two flags and two bit masks. The public constructors either fix the kind or take it from the
 * caller, and each decides which argument lands in which slot. invoke reads kind, casts the slots
 * back to the types that branch expects, and forwards them together with both flags and the masks.
 */
package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.notifications2.NotificationHistoryViewModel
import app.notification2.BindingAdapters
import app.ui.params.ComposeModifierParams
import app.ui.results.ResultCards
import app.ui.widgets.SelectWidget
import app.ui.widgets.SelectWidgetStyle
import app.ui.widgets.ToggleWidget
import app.ui.widgets.ToggleWidgetStyle
import app.workout.ui.LazyListContent
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlin.jvm.internal.Lambda

/**
 * The slots first to fourth hold arguments of different types for each kind. A constructor and
 * invoke must agree on which slot carries what, because a mismatch fails with ClassCastException
 * only when invoke runs.
 */
class DispatchingContentLambda private constructor(
        val kind: Int,
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?,
        val enabled: Boolean,
        val secondEnabled: Boolean,
        val changedBits: Int,
        val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Builds kind 8, which invoke reaches through its else branch. params, s, program and action
     * fill slots one to four in that order.
     */
    constructor(
            params: ComposeModifierParams,
            s: String,
            program: WorkoutItemInProgram,
            action: () -> Unit,
            enabled: Boolean,
            secondEnabled: Boolean,
            changedBits: Int,
            defaultBits: Int,
    ) : this(8, params, s, program, action, enabled, secondEnabled, changedBits, defaultBits)

    /**
     * Builds kind 5. action goes in slot two and config in slot three, which matches the argument
     * order of LazyList.
     */
    constructor(
            params: ComposeModifierParams,
            action: () -> Unit,
            enabled: Boolean,
            config: NotificationPushConfig,
            s: String,
            secondEnabled: Boolean,
            changedBits: Int,
            defaultBits: Int,
    ) : this(5, params, action, config, s, enabled, secondEnabled, changedBits, defaultBits)

    /**
     * Builds kind 6 for BindingAdapters.bind. The view model goes in slot one, config in slot two
     * and action in slot three.
     */
    constructor(
            viewModel: NotificationHistoryViewModel,
            enabled: Boolean,
            config: NotificationPushConfig,
            action: () -> Unit,
            s: String,
            secondEnabled: Boolean,
            changedBits: Int,
            defaultBits: Int,
    ) : this(6, viewModel, config, action, s, enabled, secondEnabled, changedBits, defaultBits)

    /**
     * Builds kind 7 with the slots reordered: item goes first and modifier second. invoke swaps
     * them back when calling SelfAssignedCard, whose first argument is the modifier.
     */
    constructor(
            modifier: Modifier,
            item: Any?,
            action: () -> Unit,
            enabled: Boolean,
            secondEnabled: Boolean,
            lambda: (Composer, Int) -> Unit,
            changedBits: Int,
            defaultBits: Int,
    ) : this(7, item, modifier, action, lambda, enabled, secondEnabled, changedBits, defaultBits)

    /**
     * The caller supplies kind. The casts in branches 0 to 4 match this layout: the callback in
     * slot one, the modifier in two, the interaction source in three and the style in four.
     */
    constructor(
            enabled: Boolean,
            callback: Function<*>,
            modifier: Modifier,
            secondEnabled: Boolean,
            style: Any?,
            interactionSource: MutableInteractionSource,
            changedBits: Int,
            defaultBits: Int,
            kind: Int,
    ) : this(
            kind,
            callback,
            modifier,
            interactionSource,
            style,
            enabled,
            secondEnabled,
            changedBits,
            defaultBits,
    )

    /**
     * Uses the same layout as the constructor above but accepts style and interaction source in
     * the other order. Both constructors store the interaction source in slot three, so invoke
     * does not need to know which one built the object.
     */
    constructor(
            enabled: Boolean,
            callback: Function<*>,
            modifier: Modifier,
            secondEnabled: Boolean,
            interactionSource: MutableInteractionSource,
            style: Any?,
            changedBits: Int,
            defaultBits: Int,
            kind: Int,
    ) : this(
            kind,
            callback,
            modifier,
            interactionSource,
            style,
            enabled,
            secondEnabled,
            changedBits,
            defaultBits,
    )

    override fun invoke(p1: Composer, p2: Int) {
        // Any kind outside 0 to 7 falls to the ResultCard branch, including the 8 set by the first
        // public constructor.
        when (kind) {
            0 -> {
                // Every branch passes changedBits through V.t_2.o with its lowest bit set, and
                // passes defaultBits unchanged.
                ToggleControl.render(
                        enabled,
                        (first as (Boolean) -> Unit),
                        (second as Modifier),
                        secondEnabled,
                        (third as MutableInteractionSource),
                        (fourth as ToggleControlStyle),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            1 -> {
                // Kinds 0 and 2 expect a (Boolean) -> Unit callback, while kinds 1 and 4 expect a
                // () -> Unit. A callback of the other shape fails the cast.
                SelectControl.render(
                        enabled,
                        (first as () -> Unit),
                        (second as Modifier),
                        secondEnabled,
                        (third as MutableInteractionSource),
                        (fourth as SelectControlStyle),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            2 -> {
                SwitchControl.render(
                        enabled,
                        (first as (Boolean) -> Unit),
                        (second as Modifier),
                        secondEnabled,
                        (third as MutableInteractionSource),
                        (fourth as SwitchControlStyle),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            3 -> {
                // Widget kinds 3 and 4 take the style before the interaction source, so slot four
                // is passed ahead of slot three, unlike kinds 0 to 2.
                ToggleWidget.render(
                        enabled,
                        (first as (Boolean) -> Unit),
                        (second as Modifier),
                        secondEnabled,
                        (fourth as ToggleWidgetStyle),
                        (third as MutableInteractionSource),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            4 -> {
                SelectWidget.render(
                        enabled,
                        (first as () -> Unit),
                        (second as Modifier),
                        secondEnabled,
                        (fourth as SelectWidgetStyle),
                        (third as MutableInteractionSource),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            5 -> {
                // fourth is cast to String, which is the s argument of the kind 5 constructor.
                LazyListContent.LazyList(
                        (first as ComposeModifierParams),
                        (second as () -> Unit),
                        enabled,
                        (third as NotificationPushConfig),
                        (fourth as String),
                        secondEnabled,
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            6 -> {
                // Here enabled goes second, right after the view model, rather than after the
                // callback as in kind 5.
                BindingAdapters.bind(
                        (first as NotificationHistoryViewModel),
                        enabled,
                        (second as NotificationPushConfig),
                        (third as () -> Unit),
                        (fourth as String),
                        secondEnabled,
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            7 -> {
                ResultCards.SelfAssignedCard(
                        (second as Modifier),
                        first,
                        (third as () -> Unit),
                        enabled,
                        secondEnabled,
                        (fourth as (Composer, Int) -> Unit),
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
            else -> {
                ResultCards.ResultCard(
                        (first as ComposeModifierParams),
                        (second as String),
                        (third as WorkoutItemInProgram),
                        (fourth as () -> Unit),
                        enabled,
                        secondEnabled,
                        p1,
                        V.t_2.o(changedBits or 1),
                        defaultBits,
                )
            }
        }
    }
}
