/*
 * Lays out a bubble as nested layout nodes. A padded column's first child is a header row holding
 * the text, a weighted filler and a box, and the box wraps a clipped row that shows the icon, a
 * retry image while loading, or nothing. After the header row, the column gets a u5.h_2.y call
 * with 4dp bottom padding and then the caller's content. Every node is opened the same way with
 * the shared nodeFactory and F0.k_2 setters, and nodes close in reverse order. Click and retry
 * lambdas are remembered in replace groups, so they are rebuilt only when their source lambda
 * changes.
 */
package app.ui3

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Intrinsics

class MessageBubble(
    val content: (Composer, Int) -> Unit, val text: String, val icon: Painter?, val tinted: Boolean,
    val onClick: () -> Unit, val iconColor: Long, val loading: Boolean, val animated: Boolean,
    val onRetry: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1 as Composer
        // When p2 masked by 11 is 2 and composer.A() is true, nothing is emitted and composer.P()
        // runs instead; any other mask value, such as 3, builds the whole tree.
        if ((p2 and 11) == 2 && composer.A()) {
            composer.P()
        } else {
            val modifier = Modifier
            val backgroundColor = kotlin.jvm.internal.k_2.j(2131099834, p1)
            val shape = RectangleShape
            val spacing = 16f
            // The background comes before the padding, so the color fills the full area including
            // the 16dp padding, not only the inner content.
            val columnModifier = modifier.background(Color(backgroundColor.toULong()), shape).padding(spacing.dp)

            // Outer column node
            val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, p1, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = p1.materialize(columnModifier)
            val nodeFactory = F0.k_2.b
            // The applier check is computed once here and reused before each of the four nodes, so
            // every node start fails with the same error when the applier is not an Applier.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                error("Invalid applier")
            }
            // Every node follows the same sequence: start, then create when inserting or reuse
            // otherwise, then set the measure policy, locals, hash and materialized modifier; the
            // Updater calls apply to the node just started, so they must come after this step.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            Updater<Nothing>(p1).set(columnPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            Updater<Nothing>(p1).set(columnLocals, setLocals)
            val setHash = F0.k_2.i
            // The hash is stored and applied only on first insertion or when it differs from the
            // remembered value, so a recomposition with an unchanged value skips the setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.run { updateRememberedValue(columnHash); apply(columnHash, setHash) }
            }
            val setModifier = F0.k_2.c
            Updater<Nothing>(p1).set(columnMaterialized, setModifier)

            // Header row: text, spacer and the action box
            val rowModifier = modifier.background(Color(kotlin.jvm.internal.k_2.j(2131099834, p1).toULong()), shape).padding(0f.dp, 0f.dp, 0f.dp, spacing.dp)
            // The row modifier above adds only 16dp of bottom padding, which separates the header
            // from what follows in the column.
            val centerVertically = Alignment.CenterVertically
            val startArrangement = Arrangement.Start
            val rowPolicy = A.f0_2.a(startArrangement, centerVertically, p1, 48)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = p1.materialize(rowModifier)
            if (!validApplier) {
                error("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<Nothing>(p1).set(rowPolicy, setMeasurePolicy)
            Updater<Nothing>(p1).set(rowLocals, setLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.run { updateRememberedValue(rowHash); apply(rowHash, setHash) }
            }
            Updater<Nothing>(p1).set(rowMaterialized, setModifier)
            val rowScope = A.j0_2.a
            val textStyle = O5.a_2.K0(p1)
            // The header text is passed with the style from O5.a_2.K0, and every other argument is
            // left at null, zero or false.
            M.v4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, p1, 0, 0,
                65534)
            // The modifier here carries weight(1f) from the row scope, so what a_2.f places takes
            // the row's leftover width, and the box that follows ends up after it.
            androidx.compose.foundation.layout.a_2.f(with(rowScope) { modifier.weight(1f) }, p1)

            // Box holding the icon or the retry action
            val boxPolicy = A.t_2.e(Alignment.TopStart, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            // The box uses the bare Modifier, and its policy comes from TopStart alignment with
            // false.
            val boxMaterialized = p1.materialize(modifier)
            if (!validApplier) {
                error("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<Nothing>(p1).set(boxPolicy, setMeasurePolicy)
            Updater<Nothing>(p1).set(boxLocals, setLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.run { updateRememberedValue(boxHash); apply(boxHash, setHash) }
            }
            Updater<Nothing>(p1).set(boxMaterialized, setModifier)
            // CornerSize with an Int is a percentage, so each of the four corners is rounded to
            // 10% of the shape size.
            val corner = CornerSize(10)
            val clipped = modifier.clip(G.g_2(corner, corner, corner, corner))
            val painter = icon
            val isTinted = tinted
            // Clicks are wanted only when an icon exists and tinted is true; with no icon, the row
            // is not clickable even while loading.
            val clickEnabled = painter != null && isTinted
            composer.startReplaceGroup(885783052)
            val clickAction = onClick
            val clickChanged = composer.changed(clickAction)
            val rememberedClick = composer.rememberedValue()
            val empty = Composer.Empty
            // A.a_2.e rebuilds the click lambda only when onClick changed or nothing was stored
            // yet (Composer.Empty); otherwise the stored instance is reused, which keeps the
            // clickable modifier stable across recompositions.
            val rememberedOnClick = (if (clickChanged || rememberedClick === empty) A.a_2.e(clickAction, 11, composer)
                else rememberedClick) as () -> Unit
            composer.r(false)
            // 6 and 1 is 0, so the first operand is false and enabled reduces to clickEnabled.
            val clickableModifier = clipped.clickable(enabled = (6 and 1) != 0 || clickEnabled, onClick = rememberedOnClick)

            // Inner clickable row
            val innerRowPolicy = A.f0_2.a(startArrangement, centerVertically, p1, 48)
            val innerRowHash = composer.P
            val innerRowLocals = composer.n()
            val innerRowMaterialized = p1.materialize(clickableModifier)
            if (!validApplier) {
                error("Invalid applier")
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<Nothing>(p1).set(innerRowPolicy, setMeasurePolicy)
            Updater<Nothing>(p1).set(innerRowLocals, setLocals)
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerRowHash)) {
                composer.run { updateRememberedValue(innerRowHash); apply(innerRowHash, setHash) }
            }
            Updater<Nothing>(p1).set(innerRowMaterialized, setModifier)
            val color = iconColor
            // The icon takes priority over loading: when an icon exists and loading is true, only
            // the icon appears.
            if (painter != null) {
                composer.startReplaceGroup(-308523749)
                val iconModifier = modifier.padding(0f.dp, 0f.dp, 8f.dp, 0f.dp)
                composer.startReplaceGroup(-2088153963)
                // Untinted icons use the fixed value from k_2.j, and tinted ones use iconColor.
                val iconTint = if (!isTinted) kotlin.jvm.internal.k_2.j(2131099844, p1) else color
                composer.r(false)
                M.x1_2.a(painter, "", iconModifier, iconTint, p1, 440, 0)
                composer.r(false)
            } else if (loading) {
                composer.startReplaceGroup(-307986984)
                val isAnimated = animated
                val retryAction = onRetry
                // Both loading variants remember onRetry the same way as onClick. The animated one
                // tints O5.a_2.D1 with iconColor and adds a background in G.h_2.a. The other tints
                // e_2.H0 with a fixed value and has no background.
                if (isAnimated) {
                    composer.startReplaceGroup(-307954434)
                    val vector = O5.a_2.D1()
                    val filter = ColorFilter.tint(color, BlendMode.SrcIn)
                    val imageModifier = modifier.alpha(1f).background(Color(kotlin.jvm.internal.k_2.j(2131100406, p1).toULong()), G.h_2.a)
                    composer.startReplaceGroup(-2088124414)
                    val retryChanged = composer.changed(retryAction)
                    val rememberedRetry = composer.rememberedValue()
                    val onRetryClick = (if (retryChanged || rememberedRetry === empty) A.a_2.e(retryAction, 12, composer)
                        else rememberedRetry) as () -> Unit
                    composer.r(false)
                    // 7 and 1 is 1, so the retry image is always clickable, regardless of
                    // clickEnabled.
                    androidx.compose.foundation.a_2.d(vector,
                        imageModifier.clickable(enabled = (7 and 1) != 0 || false, onClick = onRetryClick), null, filter, p1,
                        48, 56)
                    composer.r(false)
                } else {
                    composer.startReplaceGroup(-307239295)
                    val vector = com.bumptech.glide.e_2.H0()
                    val filter = ColorFilter.tint(kotlin.jvm.internal.k_2.j(2131099851, p1), BlendMode.SrcIn)
                    composer.startReplaceGroup(-2088109374)
                    val retryChanged = composer.changed(retryAction)
                    val rememberedRetry = composer.rememberedValue()
                    val onRetryClick = (if (retryChanged || rememberedRetry === empty) A.a_2.e(retryAction, 13, composer)
                        else rememberedRetry) as () -> Unit
                    composer.r(false)
                    androidx.compose.foundation.a_2.d(vector,
                        modifier.clickable(enabled = (7 and 1) != 0 || false, onClick = onRetryClick), null, filter, p1,
                        48, 56)
                    composer.r(false)
                }
                composer.r(false)
            } else {
                // An empty replace group keeps the same group shape when there is neither an icon
                // nor loading.
                composer.startReplaceGroup(-306737839)
                composer.r(false)
            }
            // Closes the inner row, the box and the header row
            composer.run { if (true) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup() }
            // Only three of the four started nodes were closed above, so this call and the content
            // below are emitted inside the still-open outer column, after the header row.
            u5.h_2.y(modifier.padding(0f.dp, 0f.dp, 0f.dp, 4f.dp), 0, 0f, p1, 6, 6)
            // The content lambda always receives 0 as its flags.
            content(p1, 0)
            composer.r(true)
        }
    }
}
