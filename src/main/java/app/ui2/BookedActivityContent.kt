/*
 * Provides one Function2 that composes different UI depending on kind, with receiver cast to the
 * type that branch expects. Kinds 0–6 and 8–12 forward to another composable, passing arg with bit
 * 0 set as its flags. Kind 7 draws a compact switch whose colour comes from arg. Any other kind,
 * negatives included, draws a booked-activity card that uses arg as a string resource id for its
 * title. Only kind 7 and the card read the i flags, to decide whether to skip.
 */
package app.ui2

import action.ActionKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import customswitch.CompactSwitchCallback
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.common.entities.api.training.BookedActivity
import java.text.SimpleDateFormat
import java.util.Locale
import model.ResultData
import professional.ProfessionalItem
import result.ResultKt
import screen.ScreenKt
import series.edit.SerieField
import state.ContentState
import state.ItemState
import state.ScreenState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1

/**
 * The meaning of arg depends on kind: flags for the forwarding branches, an ARGB colour for 7 and
 * a string resource id for the card. A receiver that does not match its kind fails with
 * ClassCastException.
 */
class BookedActivityContent(
    val arg: Int,
    val kind: Int,
    val receiver: Any?
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> (receiver as AnimatedContentHolder).render(composer, V.t_2.o(arg or 0x1))
            1 -> A.t_2.a(receiver as Modifier, composer, V.t_2.o(arg or 0x1))
            2 -> com.bumptech.glide.d_2.p(receiver as L.U_2, composer, V.t_2.o(arg or 0x1))
            3 -> (receiver as ComposeView).Content(composer, V.t_2.o(arg or 0x1))
            4 -> (receiver as c1.o_2).a(composer, V.t_2.o(arg or 0x1))
            5 -> (receiver as c1.s_2).a(composer, V.t_2.o(arg or 0x1))
            // This branch passes arg or 0x1 through updateChangedFlags, like the other
            // delegating branches.
            6 -> e7.a_2.E(receiver as J2.h_2, composer, V.t_2.o(arg or 0x1))
            7 -> {
                // 11 masks bits 0, 1 and 3. The switch is skipped only when bit 1 is the only one
                // of these set and the composer is skipping; for example, i = 2 can skip, while i
                // = 3 always draws.
                if ((i and 11) != 2 || !composer.skipping) {
                    receiver as CustomCompactSwitch

                    // Here arg carries the switch colour
                    ActionKt.CompactSwitch(
                        null,
                        receiver.checkedState.value,
                        CompactSwitchCallback(receiver, 1),
                        Color(arg),
                        composer,
                        0,
                        1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> app.booking.ui4.B_2.o(receiver as Function1, composer, V.t_2.o(arg or 0x1))
            9 -> ScreenKt.Screen(receiver as ScreenState, composer, V.t_2.o(arg or 0x1))
            // Branches 10 and 11 call the same name, and the overload is chosen by the receiver's
            // cast type.
            10 -> ProfessionalItem.Content(receiver as ContentState, composer, V.t_2.o(arg or 0x1))
            11 -> ProfessionalItem.Content(receiver as ItemState, composer, V.t_2.o(arg or 0x1))
            12 -> ResultKt.ResultContent(receiver as ResultData, composer, V.t_2.o(arg or 0x1))

            else -> {
                if ((i and 11) != 2 || !composer.skipping) {
                    val modifier = Modifier
                    // The colour looked up by k_2.j becomes Color's raw packed value through
                    // toULong, rather than being read as ARGB.
                    val background = modifier.background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), RectangleShape)
                    val padding = 16f
                    // The card gets 16 dp of padding on every side. The same value is reused below
                    // as the title's bottom padding.
                    val padded = background.padding(padding.dp)
                    val bookedActivities = receiver as BookedActivity

                    // Outer column node
                    val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    // The key hash, locals and materialized modifier are captured before the node
                    // is opened and written into it below.
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(padded)
                    val factory = ComposeUiNode.Constructor
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // A node is created only when the composition first inserts this group. On
                    // later passes the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<Nothing>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is remembered, so it is only reapplied to the node when
                    // inserting or when it has changed.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        composer.updateRememberedValue(columnHash)
                        composer.apply(columnHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)

                    // Title row node
                    val align = Alignment.CenterVertically
                    // This is the title row's policy: items start at the left and are centred
                    // vertically.
                    val ver = A.f0_2.a(Arrangement.Start, align, composer, 48)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val composerr = composer.materialize(modifier)
                    // The applier test is not repeated; the result from the column is reused.
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    Updater<Nothing>(composer).set(ver, ComposeUiNode.SetMeasurePolicy)
                    Updater<Nothing>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        composer.updateRememberedValue(rowHash)
                        composer.apply(rowHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<Nothing>(composer).set(composerr, ComposeUiNode.SetModifier)

                    // Here arg carries the title's string resource id
                    M.v4_2.b(
                        com.bumptech.glide.d_2.C0(arg, composer),
                        modifier.padding(0f.dp, 0f.dp, 0f.dp, padding.dp),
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
                        ResultKt.textStyle(composer),
                        composer,
                        48,
                        0,
                        65532
                    )
                    // This closes the title row only. The column node stays open for the divider
                    // call and the field rows.
                    composer.endNode()
                    u5.h_2.y(null, 0, 0f, composer, 0, 7)

                    val spacing = 8f
                    // Each field row gets 8 dp of space above it.
                    ProfessionalItem.FieldRow(
                        modifier.padding(0f.dp, spacing.dp, 0f.dp, 0f.dp),
                        SerieField.DATE,
                        SimpleDateFormat(
                            "dd/MM/yyyy",
                            Locale.getDefault()
                        ).format(
                            SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.getDefault()
                            ).parse(bookedActivities.getDateProgram())!!
                        ),
                        composer,
                        54,
                        0
                    )
                    ProfessionalItem.FieldRow(
                        modifier.padding(0f.dp, spacing.dp, 0f.dp, 0f.dp),
                        SerieField.HOUR,
                        bookedActivities.getTimeStart(),
                        composer,
                        54,
                        0
                    )
                    ProfessionalItem.FieldRow(
                        modifier.padding(0f.dp, spacing.dp, 0f.dp, 0f.dp),
                        SerieField.DURATION,
                        "${bookedActivities.getDuration()} min",
                        composer,
                        54,
                        0
                    )
                    // This closes the outer column node opened before the title row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
