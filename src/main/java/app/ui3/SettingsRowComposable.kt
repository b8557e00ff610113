/*
 * Emits a settings row straight through the Compose runtime. The row is a column whose first child
 * is a header row and whose second child is the title text. The header row lays out desc, a
 * weighted spacer and a trailing box. The box holds a clickable row showing the icon, an extra
 * image, or nothing. Each layout node is opened with startReusableNode, given its measure policy,
 * locals, key hash and modifier, and closed with endNode in reverse order, so the call nesting
 * mirrors the layout tree. Click handlers are cached in the slot table inside keyed replace
 * groups.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.callbacks.RememberedCallbacks
import app.compose.KeyHashUpdates
import app.theme.Theme
import com.bumptech.glide.e_2
import kotlin.jvm.internal.k_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.alpha

/**
 * tint colors the icon when toggleOn is true and also tints the selected extra image. onToggle is
 * the click action of the icon row, and onExtra is the click action of the extra image.
 */
class SettingsRowComposable(
    val title: String,
    val desc: String,
    val icon: Painter?,
    val toggleOn: Boolean,
    val enabled: Boolean,
    val onToggle: () -> Unit,
    val tint: Long,
    val showExtra: Boolean,
    val extraOn: Boolean,
    val onExtra: () -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, currentComposer: Int) {
        // When the flag bits masked by 0xB equal 2 and the composer allows skipping, the previous
        // output is kept. For example, flags of 2 or 6 may skip, but 3 cannot because bit 0 is
        // set.
        if ((currentComposer and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Outer column: header row followed by the text below it.
        val modifier = Modifier
            .background(k_2.j(2131099834, composer), RectangleShape)
            .padding(16.dp, 8.dp, 16.dp, 8.dp)
        val arrangement = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val layoutDirection = composer.compoundKeyHash
        val density = composer.currentCompositionLocalMap
        val measureBlock = composer.materializeModifier(modifier)
        val layoutNode = ComposeUiNode.Constructor
        // error throws IllegalStateException, so composition stops if the applier is not an
        // Applier. The same guard comes before each of the four nodes opened here.
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw null
        }
        composer.startReusableNode()
        // On first composition a new node is built from ComposeUiNode.Constructor. On
        // recomposition the node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        // Updater.set applies a setter only when the node is new or the value differs from the one
        // recorded, so unchanged policies, locals and modifiers cause no node update.
        Updater<Nothing>(composer).set(arrangement, ComposeUiNode.SetMeasurePolicy)
        Updater<Nothing>(composer).set(density, ComposeUiNode.SetResolvedCompositionLocals)
        // The composite key hash is pushed only for a new node or when the remembered hash
        // differs.
        if (composer.inserting || composer.rememberedValue() != layoutDirection) {
            KeyHashUpdates.set(layoutDirection, composer, layoutDirection, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<Nothing>(composer).set(measureBlock, ComposeUiNode.SetModifier)

        // Header row.
        val columnModifier = Modifier
            .background(k_2.j(2131099834, composer), RectangleShape)
            .padding(bottom = 6.dp)
        // The header row places children from the start edge and centers them vertically.
        val layoutCallback = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val layoutLayoutDirection = composer.compoundKeyHash
        val layoutDensity = composer.currentCompositionLocalMap
        val layoutMeasure = composer.materializeModifier(columnModifier)
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw null
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(layoutCallback, ComposeUiNode.SetMeasurePolicy)
        Updater<Nothing>(composer).set(layoutDensity, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != layoutLayoutDirection) {
            KeyHashUpdates.set(
                layoutLayoutDirection,
                composer,
                layoutLayoutDirection,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater<Nothing>(composer).set(layoutMeasure, ComposeUiNode.SetModifier)

        val rowScope = RowScopeInstance
        // The header shows desc, not title, in Theme.headerStyle. title is drawn below the header
        // row.
        Text(
            desc,
            null,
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
            Theme.headerStyle(composer),
            composer,
            0,
            0,
            65534
        )
        // The spacer has weight 1f, so it takes all free width and pushes the trailing box to the
        // end of the header row.
        Spacer(with(rowScope) { Modifier.weight(1f) }, composer)

        // Trailing box.
        val rowMeasure = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val rowLayoutDirection = composer.compoundKeyHash
        val rowDensity = composer.currentCompositionLocalMap
        val rowMeasureBlock = composer.materializeModifier(Modifier)
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw null
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(rowMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<Nothing>(composer).set(rowDensity, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != rowLayoutDirection) {
            KeyHashUpdates.set(rowLayoutDirection, composer, rowLayoutDirection, ComposeUiNode.SetCompositeKeyHash)
        }
        Updater<Nothing>(composer).set(rowMeasureBlock, ComposeUiNode.SetModifier)

        // CornerSize with an Int is a percentage, so each corner is rounded by 10% of the shorter
        // side of the clipped area.
        val compositeShape = CornerSize(10)
        val clipShape = Modifier.clip(
            RoundedCornerShape(compositeShape, compositeShape, compositeShape, compositeShape)
        )
        val glideBlock = icon
        val toggleState = toggleOn
        val enabledState = enabled
        // The icon row is clickable only when icon is present and toggleOn and enabled are both
        // true. For example, with an icon, toggleOn false and enabled true, result is false: the
        // icon still shows but ignores clicks.
        val result = glideBlock != null && toggleState && enabledState

        // Keyed replace groups give each cached handler its own slot identity. This keeps the
        // toggle handler and the two extra-image handlers below from reading one another's values.
        composer.startReplaceGroup(-1242357318)
        val invalid = composer.changed(onToggle)
        val rememberedToggle = composer.rememberedValue()
        val empty = Composer.Empty
        // A new handler is built when onToggle changed since the last composition or nothing is
        // cached yet (Composer.Empty); otherwise the cached one is reused. The cast throws
        // ClassCastException if the slot holds anything else.
        val toggleHandler = (
            if (invalid || rememberedToggle === empty) {
                RememberedCallbacks.rememberCallback(onToggle, 8, composer)
            } else {
                rememberedToggle
            }
        ) as () -> Unit
        composer.endReplaceGroup()

        // Clickable row inside the box.
        val clickable = clipShape.clickable(enabled = result, onClick = toggleHandler)
        val outerLayout = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 48)
        val outerLayoutDirection = composer.compoundKeyHash
        val outerDensity = composer.currentCompositionLocalMap
        val outerMeasure = composer.materializeModifier(clickable)
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
            throw null
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(layoutNode)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(outerLayout, ComposeUiNode.SetMeasurePolicy)
        Updater<Nothing>(composer).set(outerDensity, ComposeUiNode.SetResolvedCompositionLocals)
        if (composer.inserting || composer.rememberedValue() != outerLayoutDirection) {
            KeyHashUpdates.set(
                outerLayoutDirection,
                composer,
                outerLayoutDirection,
                ComposeUiNode.SetCompositeKeyHash
            )
        }
        Updater<Nothing>(composer).set(outerMeasure, ComposeUiNode.SetModifier)

        // An icon with enabled true shows the Icon whatever toggleOn is; otherwise showExtra
        // decides. For example, an icon with enabled false and showExtra true falls through to the
        // extra image.
        if (glideBlock != null && enabledState) {
            composer.startReplaceGroup(-1994032691)
            val extraModifier = Modifier.padding(end = 8.dp)
            composer.startReplaceGroup(212779427)
            // When toggleOn is false the tint comes from k_2.j rather than the tint field.
            val iconTint = if (toggleState) tint else k_2.j(2131099844, composer)
            composer.endReplaceGroup()
            Icon(glideBlock, "", extraModifier, iconTint, composer, 440, 0)
            composer.endReplaceGroup()
        } else if (showExtra) {
            composer.startReplaceGroup(-1993495926)
            // With extraOn true, the Theme.selectedIcon image is drawn over a circular background
            // and tinted with tint. Otherwise the e_2.H0 image is drawn with a k_2.j tint and no
            // background.
            if (extraOn) {
                composer.startReplaceGroup(-1993463376)
                val glideRef = Theme.selectedIcon()
                val padding = ColorFilter.tint(tint)
                val backgroundModifier = Modifier.alpha(1f)
                    .background(k_2.j(2131100406, composer), CircleShape)
                composer.startReplaceGroup(212808976)
                val needsHandler = composer.changed(onExtra)
                val rememberedExtra = composer.rememberedValue()
                val extraHandler = (
                    if (needsHandler || rememberedExtra === empty) {
                        RememberedCallbacks.rememberCallback(onExtra, 9, composer)
                    } else {
                        rememberedExtra
                    }
                ) as () -> Unit
                composer.endReplaceGroup()
                // This clickable has no enabled argument, so the extra image responds to clicks
                // even when enabled is false.
                val clickableExtra = backgroundModifier.clickable(onClick = extraHandler)
                Image(glideRef, clickableExtra, null, padding, composer, 48, 56)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1992748237)
                val glideRef = e_2.H0()
                val padding = ColorFilter.tint(k_2.j(2131099851, composer))
                composer.startReplaceGroup(212824016)
                val needsHandler = composer.changed(onExtra)
                val rememberedExtra = composer.rememberedValue()
                val extraHandler = (
                    if (needsHandler || rememberedExtra === empty) {
                        RememberedCallbacks.rememberCallback(onExtra, 10, composer)
                    } else {
                        rememberedExtra
                    }
                ) as () -> Unit
                composer.endReplaceGroup()
                // This state uses a bare Modifier.clickable, so only the tinted image is drawn and
                // it responds to clicks.
                val clickableExtra = Modifier.clickable(onClick = extraHandler)
                Image(glideRef, clickableExtra, null, padding, composer, 48, 56)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
        } else {
            // An empty replace group keeps the slot layout consistent when neither the icon nor an
            // extra image is shown.
            composer.startReplaceGroup(-1992246781)
            composer.endReplaceGroup()
        }

        // These three calls close, innermost first, the clickable row, the trailing box and the
        // header row. Removing or reordering one would attach later children to the wrong parent.
        composer.endNode()
        composer.endNode()
        composer.endNode()

        // title becomes the column's second child, drawn in Theme.bodyStyle below the header row.
        Text(
            title,
            null,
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
            Theme.bodyStyle(composer),
            composer,
            0,
            0,
            65534
        )
        // Closes the outer column, so every startReusableNode here is matched by exactly one
        // endNode.
        composer.endNode()
    }
}
