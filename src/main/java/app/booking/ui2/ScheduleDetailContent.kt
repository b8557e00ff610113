/*
 * Draws a class schedule's details inside a Compose composer, with kind choosing the content. Kind
 * 0 emits an outer column holding a row with level and duration. When the schedule costs credits,
 * it adds a nested column with a separator and a credits row. Any other kind emits a single icon
 * whose drawable depends on isFavorite. Each layout node is emitted by hand through
 * startReusableNode, then createNode or useNode, then four Updater sets and a later endNode, so
 * every start must be matched by an endNode in nesting order.
 */
package app.booking.ui2

import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.uimodel.booking.Schedule
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class ScheduleDetailContent(
    val schedule: Schedule,
    val textColor: Long,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }

    fun render(c: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The mask 0xB keeps bits 0, 1 and 3. Only a result of exactly 2 (e.g. changed 2
                // or 6) lets the composer skip, and only if it reports skipping; changed 3 or 10
                // always draws.
                if ((changed and 0xB) == 2) {
                    val impl = c as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier
                val spacing = 8f
                val columnModifier = modifier.padding(horizontal = 0f.dp, vertical = spacing.dp)
                val verticalArrangement = Arrangement.Top
                val horizontalAlignment = Alignment.Start
                // The Top arrangement and Start alignment are reused later for the credits column,
                // and columnModifier adds 8 dp above and below the whole block.
                val columnPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, c, 0)
                val impl = c as Composer
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = c.materialize(columnModifier)
                val constructor = F0.k_2.b
                // hasApplier, the node constructor and the four setter keys are taken once and
                // shared by all four nodes below.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // A new node is created when inserting; on recomposition the existing node is
                // reused and the following sets update it.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(c).set(columnPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(c).set(columnLocals, setLocals)
                val setHash = F0.k_2.i
                // The compound key hash is applied only on first insert or when it differs from
                // the remembered value, so an unchanged hash is not reapplied.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    impl.run { updateRememberedValue(columnHash); apply(columnHash, setHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(c).set(columnMaterialized, setModifier)

                // Level and duration row
                val fullWidth = modifier.fillMaxWidth(1f)
                val rowHeight = 52f
                // heightIn caps the row at 52 dp with no minimum, and the 16 dp horizontal padding
                // sits inside that size.
                val rowSized = fullWidth.heightIn(max = rowHeight.dp)
                val horizontalPadding = 16f
                val rowModifier = rowSized.padding(horizontal = horizontalPadding.dp, vertical = 0f.dp)
                val verticalAlignment = Alignment.CenterVertically
                val horizontalArrangement = Arrangement.Start
                val rowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, c, 48)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = c.materialize(rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(c).set(rowPolicy, setMeasurePolicy)
                Updater<Nothing>(c).set(rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    impl.run { updateRememberedValue(rowHash); apply(rowHash, setHash) }
                }
                Updater<Nothing>(c).set(rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                // weight resolves only against the row scope, hence with(rowScope). Both info
                // items take weight 1f and split equally the width left after padding and divider.
                val levelModifier = with(rowScope) { modifier.weight(1f) }
                val levelLabel = com.bumptech.glide.d_2.C0(2131953002, c)
                val levelIcon = velvevio.G_2.r(2131231119, c, 0)
                // A null level shows as "--".
                val level = schedule.level ?: "--"
                val color = textColor
                BookingComposables.InfoItem(levelModifier, levelLabel, levelIcon, level, color, c, 512, 0)
                // Padding comes before width, so the divider occupies 33 dp of row width (16 + 1 +
                // 16). background is applied last and colours only the middle 1 dp. fillMaxHeight
                // makes it as tall as the row allows, at most 52 dp.
                val dividerPadded = modifier.padding(horizontal = horizontalPadding.dp, vertical = 0f.dp)
                val fillHeight = Modifier.fillMaxHeight()
                val dividerFilled = dividerPadded.then(fillHeight)
                val dividerWidth = 1f
                val dividerModifier = dividerFilled.width(dividerWidth.dp)
                val dividerColor = kotlin.jvm.internal.k_2.j(2131099838, c)
                val rectangle = RectangleShape
                A.t_2.a(dividerModifier.background(Color(dividerColor.toULong()), rectangle), c, 0)
                // The duration is printed followed by a space and a resource string, e.g. 45
                // becomes "45 " plus that string.
                BookingComposables.InfoItem(
                    with(rowScope) { modifier.weight(1f) },
                    com.bumptech.glide.d_2.C0(2131952747, c),
                    velvevio.G_2.r(2131231041, c, 0),
                    "${schedule.duration} ${com.bumptech.glide.d_2.C0(2131952368, c)}",
                    color,
                    c,
                    512,
                    0,
                )
                // Closes the level and duration row; the outer column stays open until the final
                // endNode.
                impl.endNode()
                // This replace group wraps the optional credits block, so whether it is present is
                // tracked as one group up to endReplaceGroup.
                impl.startReplaceGroup(1664739548)

                // Credits row, shown only when the class costs credits
                if (schedule.amountCredits > 0) {
                    // Reached only when amountCredits is above 0; zero or a negative value leaves
                    // the group empty. This nested column uses the plain modifier and adds no
                    // padding of its own.
                    val creditsColumnPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, c, 0)
                    val creditsColumnHash = impl.compoundKeyHash
                    val creditsColumnLocals = impl.currentCompositionLocalMap
                    val creditsColumnMaterialized = c.materialize(modifier)
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<Nothing>(c).set(creditsColumnPolicy, setMeasurePolicy)
                    Updater<Nothing>(c).set(creditsColumnLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != creditsColumnHash) {
                        impl.run { updateRememberedValue(creditsColumnHash); apply(creditsColumnHash, setHash) }
                    }
                    Updater<Nothing>(c).set(creditsColumnMaterialized, setModifier)
                    // The separator spans the full width minus 24 dp on each side and reuses the 8
                    // dp vertical spacing.
                    val separatorModifier = modifier.fillMaxWidth(1f).padding(horizontal = 24f.dp, vertical = spacing.dp)
                    u5.h_2.z(0f, 0, 4, kotlin.jvm.internal.k_2.j(2131099838, c), c, separatorModifier)
                    val creditsRowModifier = modifier.fillMaxWidth(1f).heightIn(max = rowHeight.dp).padding(horizontal = horizontalPadding.dp, vertical = 0f.dp)
                    val creditsRowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, c, 48)
                    val creditsRowHash = impl.compoundKeyHash
                    val creditsRowLocals = impl.currentCompositionLocalMap
                    val creditsRowMaterialized = c.materialize(creditsRowModifier)
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    Updater<Nothing>(c).set(creditsRowPolicy, setMeasurePolicy)
                    Updater<Nothing>(c).set(creditsRowLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != creditsRowHash) {
                        impl.run { updateRememberedValue(creditsRowHash); apply(creditsRowHash, setHash) }
                    }
                    Updater<Nothing>(c).set(creditsRowMaterialized, setModifier)
                    // D0 receives the credit count as its only argument, as a string; e.g. 3 is
                    // passed as "3".
                    BookingComposables.InfoItem(
                        with(rowScope) { modifier.weight(1f) },
                        com.bumptech.glide.d_2.C0(2131953292, c),
                        velvevio.G_2.r(2131231245, c, 0),
                        com.bumptech.glide.d_2.D0(
                            2131953204,
                            arrayOf<Any?>(schedule.amountCredits.toString()),
                            c,
                        ),
                        color,
                        c,
                        512,
                        0,
                    )
                    // Same 33 dp divider as in the first row, with its colour read again rather
                    // than reusing dividerColor.
                    A.t_2.a(
                        modifier.padding(horizontal = horizontalPadding.dp, vertical = 0f.dp)
                                    .then(fillHeight).width(dividerWidth.dp).background(Color(kotlin.jvm.internal.k_2.j(2131099838, c).toULong()), rectangle),
                        c,
                        0,
                    )
                    androidx.compose.foundation.layout.a_2.f(with(rowScope) { modifier.weight(1f) }, c)
                    // The first endNode closes the credits row and the second closes the credits
                    // column; both must run before endReplaceGroup so the nodes nest inside the
                    // group.
                    impl.endNode()
                    impl.endNode()
                }
                impl.endReplaceGroup()
                // Closes the outer column opened before the level row.
                impl.endNode()
            }
            else -> {
                // Same 0xB skip rule as kind 0.
                if ((changed and 0xB) == 2) {
                    val impl = c as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // isFavorite chooses between two drawable resources; null fills the next two
                // arguments and textColor follows them.
                S.i1_2.a(
                    velvevio.G_2.r(if (schedule.isFavorite) 2131231086 else 2131231157, c, 0),
                    null,
                    null,
                    textColor,
                    c,
                    56,
                    4,
                )
            }
        }
    }
}
