/*
 * Renders one exercise-description row in Compose by emitting layout nodes directly: an outer box
 * of full width with a fixed background, and an inner row holding a 6 dp side line, the label text
 * and a 20 dp icon slot, followed by a call to r1_2.n. Every node follows the same sequence: start
 * a reusable node, create it when inserting or reuse it otherwise, then set the measure policy,
 * composition locals, key hash and modifier. The flags decide what the icon slot holds, in strict
 * priority: isLoading first, then isExpanded together with isEditable, then isActive. A clickable
 * icon appears only in the last case.
 */
package app.ui.content

import A.f0_2
import androidx.compose.foundation.layout.RowScope
import A.j0_2
import A.t_2
import Jf.r1_2
import M.v4_2
import M.x1_2
import androidx.compose.runtime.Composer
import kotlin.Unit
import graphics.canvas.P
import kotlin.jvm.internal.Intrinsics
import th.v_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * isEnabled matters only in the isActive case, where it picks the icon tint and turns clicks on or
 * off; tint colours the loading icon, the visible edit icon and the enabled active icon.
 */
class ExerciseDescriptionContent(
    @JvmField val isExpanded: Boolean,
    @JvmField val isEditable: Boolean,
    @JvmField val label: String,
    @JvmField val isLoading: Boolean,
    @JvmField val tint: Long,
    @JvmField val isIconVisible: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val onClick: Function0,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skip when the parameters are unchanged and the composer allows skipping.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).A()) {
            (composer as Composer).P()
        } else {
            val companion = Modifier
            // The row spans the full width, and its height is clamped between 1 dp and 46 dp.
            val baseInfoModifier = companion.fillMaxWidth(1.0f).heightIn(1f.dp, 46f.dp)
            // The value k_2.j returns for this id becomes the background Color through toULong;
            // every other colour in this method is obtained the same way.
            val background = kotlin.jvm.internal.k_2.j(2131099834, composer)
            val rectangleShape = RectangleShape
            val infoRowContainerModifier =
                baseInfoModifier.background(Color(background.toULong()), rectangleShape)
            val topStart = Alignment.TopStart
            val boxPolicy = t_2.e(topStart, false)
            val composerImpl = composer as Composer

            // Outer box node
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = composer.materialize(infoRowContainerModifier)
            val nodeFactory = F0.k_2.b
            // hasApplier is computed once and checked again before each of the three nodes.
            val hasApplier = composerImpl.applier is Applier<*>
            // Nodes can only be emitted when the applier is a Applier<*>; otherwise an exception is
            // thrown.
            if (!hasApplier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            // While inserting, a new node comes from nodeFactory; on recomposition the existing
            // node is reused, and the setters below only update it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            // The setters run in the same order for all three nodes: measure policy, locals, key
            // hash, modifier.
            Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            Updater<Nothing>(composer).set(boxLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // The key hash read before the node started is stored and applied through setKeyHash
            // only when inserting or when it differs from the remembered value, so an unchanged
            // hash causes no update on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.run { updateRememberedValue(boxKeyHash); apply(boxKeyHash, setKeyHash) }
            }
            val setModifier = F0.k_2.c
            Updater<Nothing>(composer).set(boxModifier, setModifier)

            // Row node
            val fillMaxSize = Modifier.fillMaxSize()
            // Row children are packed at the start edge and centred vertically.
            val rowPolicy = f0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            // fillMaxSize serves as the row's modifier and is also the modifier later passed to
            // r1_2.n.
            val rowModifier = composer.materialize(fillMaxSize)
            if (!hasApplier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<Nothing>(composer).set(rowLocals, setLocals)
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                composerImpl.run { updateRememberedValue(rowKeyHash); apply(rowKeyHash, setKeyHash) }
            }
            Updater<Nothing>(composer).set(rowModifier, setModifier)
            // rowScope supplies weight for the label; the side line emitted just after this is 6
            // dp wide, fills the row's height and takes a colour from k_2.j.
            val rowScope = j0_2.a

            // Side line
            t_2.a(
                companion.width(6f.dp)
                        .j(Modifier.fillMaxHeight()).background(Color(kotlin.jvm.internal.k_2.j(2131099696, composer).toULong()), rectangleShape),
                composer,
                0,
            )
            val style = O5.a_2.K0(composer)
            val horizontalPadding = 16f
            // weight(1f) from the row scope gives the label all the width left by the side line
            // and the icon slot; padding is 16 dp at the start and 8 dp at the end.
            val weightModifier = with(rowScope) { companion.padding(horizontalPadding.dp, 0.0f.dp, 8f.dp, 0.0f.dp).weight(1.0f) }
            v4_2.b(
                label,
                weightModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                2,
                0,
                null,
                style,
                composer,
                0,
                3120,
                55292,
            )
            // The icon slot is 20 dp square with 16 dp on both sides and is clipped to G.h_2.a,
            // the shape also used behind the visible edit icon.
            val iconAreaModifier = companion.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).size(20f.dp)
            val circleShape = G.h_2.a
            val iconBackgroundModifier = iconAreaModifier.clip(circleShape)
            val iconBoxPolicy = t_2.e(topStart, false)

            // Icon box node
            val iconKeyHash = composerImpl.P
            val iconLocals = composerImpl.n()
            val finalIconModifier = composer.materialize(iconBackgroundModifier)
            if (!hasApplier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composer).set(iconBoxPolicy, setMeasurePolicy)
            Updater<Nothing>(composer).set(iconLocals, setLocals)
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), iconKeyHash)) {
                composerImpl.run { updateRememberedValue(iconKeyHash); apply(iconKeyHash, setKeyHash) }
            }
            Updater<Nothing>(composer).set(finalIconModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val isExpanded = this.isExpanded
            val isEditable = this.isEditable
            val isLoading = this.isLoading
            val tint = this.tint
            // Branch priority worked through: isLoading = true shows the loading icon even when
            // isExpanded and isEditable are both true; isExpanded = true with isEditable = false
            // falls through to the isActive branch.
            if (isLoading) {
                composerImpl.startReplaceGroup(-1158455435)
                x1_2.b(s1.m_2.m0(), null, null, tint, composer, 48, 4)
                composerImpl.r(false)
            } else if (isExpanded && isEditable) {
                // Each startReplaceGroup on this path is matched by an r(false) on the same path,
                // including the nested groups for the two edit icons.
                composerImpl.startReplaceGroup(-1158446203)
                val center = Alignment.CenterEnd
                if (isIconVisible) {
                    composerImpl.startReplaceGroup(-1552092497)
                    val icon = O5.a_2.D1()
                    // SrcIn keeps only the icon's alpha and paints it in tint; this icon also gets
                    // a colour from k_2.j behind it, clipped to the same shape as the slot.
                    val colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                    androidx.compose.foundation.a_2.d(
                        icon,
                        with(boxScope) { companion.alpha(1.0f).align(center) }.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), circleShape),
                        null,
                        colorFilter,
                        composer,
                        48,
                        56,
                    )
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(-1551549036)
                    // With isIconVisible false, a different icon is drawn, tinted with a colour
                    // from k_2.j instead of tint and with no background.
                    val icon = com.bumptech.glide.e_2.H0()
                    val colorFilter = ColorFilter.tint(kotlin.jvm.internal.k_2.j(2131099851, composer), BlendMode.SrcIn)
                    androidx.compose.foundation.a_2.d(
                        icon,
                        with(boxScope) { companion.align(center) },
                        null,
                        colorFilter,
                        composer,
                        48,
                        56,
                    )
                    composerImpl.r(false)
                }
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceGroup(-1551041256)
                // When isActive is false, nothing is drawn in the slot, though the replace group
                // is still opened and closed.
                if (isActive) {
                    val icon = v_2.t0()
                    composerImpl.startReplaceGroup(-1158404978)
                    val isEnabled = this.isEnabled
                    // Disabled icons use a colour from k_2.j instead of tint.
                    val iconTint = if (isEnabled) tint else kotlin.jvm.internal.k_2.j(2131099844, composer)
                    composerImpl.r(false)
                    composerImpl.startReplaceGroup(-1158394454)
                    val onClick = this.onClick
                    // The wrapped click handler is taken from the remembered slot unless onClick
                    // changed or nothing is stored yet, in which case A.a_2.e builds it from
                    // onClick.
                    val clickChanged = composerImpl.changed(onClick)
                    val iconContent = composerImpl.rememberedValue()
                    val onButtonClick = (
                        if (clickChanged || iconContent === Composer.Empty) {
                            A.a_2.e(onClick, 17, composerImpl)
                        } else {
                            iconContent
                        }
                        ) as Function0
                    composerImpl.r(false)
                    // In the clickable modifier, 6 and 1 is 0, so enabled reduces to isEnabled: a
                    // disabled icon neither reacts to clicks nor uses tint.
                    x1_2.b(
                        icon,
                        null,
                        companion.clickable(enabled = (6 and 1) != 0 || isEnabled, onClick = onButtonClick),
                        iconTint,
                        composer,
                        48,
                        0,
                    )
                }
                composerImpl.r(false)
            }
            composerImpl.r(true)
            composerImpl.r(true)
            // r1_2.n gets true only for an expanded, non-editable row; for example, isExpanded =
            // true with isEditable = true gives false.
            r1_2.n(fillMaxSize, isExpanded && !isEditable, composer, 6, 0)
            composerImpl.r(true)
        }
        return Unit
    }
}
