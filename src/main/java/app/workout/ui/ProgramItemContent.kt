/*
 * Renders one lazy-list item by building layout nodes directly through the composer. A column
 * holds spacers, an optional OptionSelector, and a text field that either shares a row with an
 * icon button or stands alone, depending on columns. Each node follows the same sequence: get a
 * measure policy, read the key hash and composition locals, materialize the modifier, start a
 * reusable node, then create or reuse it. Finally it sets the policy, locals, key hash and
 * modifier, in that order.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.bodyfat.bodyTextStyle
import app.common.applyCompositeKeyHash
import app.components.TextInputField
import app.icons.TintedIconContent
import app.selector.OptionSelector
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import kotlin.collections.listOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

internal class ProgramItemContent(
            private val showHeader: Boolean,
            private val columns: Int,
            private val startTime: Long,
            private val onItemClick: (Int) -> Unit,
            private val title: String,
            private val onMore: (String) -> Unit,
            private val shape: () -> Unit,
            private val isLoading: Boolean,
            private val message: (Boolean) -> Unit
        ) : Function3<LazyItemScope, Composer, Int, Unit> {
    // Column with an optional selector, the name field row and a switch row
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed bits match this pattern and the composer reports skipping, the whole
        // item is skipped and its earlier output is kept.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // The bare Modifier is the base that every child modifier below is built from.
            val modifier: Modifier = Modifier
            val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
            val composerImpl = composer as ComposerImpl
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(modifier)
            val nodeFactory = ComposeUiNode.Constructor
            // The applier check is computed once and rechecked before each node; if it fails,
            // composition stops with an error.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused instead.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<Nothing>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when it differs from the
            // remembered value.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<Nothing>(composer).set(columnModifier, setModifier)
            // The 8 dp and 16 dp gaps are reused for spacers and paddings throughout the item.
            val smallGap = 8f
            androidx.compose.foundation.layout.a_2.f(modifier.height(smallGap.dp), composer)
            composerImpl.V(575546753)
            // The selector appears only when showHeader is true. Both of its options are paired
            // with true, and it also receives columns, startTime and onItemClick.
            if (showHeader) {
                val selectorModifier = modifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp)
                val firstOption = com.bumptech.glide.d_2.C0(2131953602, composer)
                val secondOption = com.bumptech.glide.d_2.C0(2131953123, composer)
                OptionSelector(selectorModifier, listOf(firstOption to true, secondOption to true), columns, startTime, onItemClick, composer, 6, 0)
            }
            composerImpl.r(false)
            val largeGap = 16f
            androidx.compose.foundation.layout.a_2.f(modifier.height(largeGap.dp), composer)
            val rowAlignment = Alignment.CenterVertically
            // Any columns value other than 1, such as 0 or 2, puts the field and a button in one
            // row; exactly 1 gives a full-width field on its own.
            if (columns != 1) {
                composerImpl.V(662883712)
                val rowModifier = modifier.padding(horizontal = largeGap.dp, vertical = 0.0f.dp)
                val rowPolicy = A.f0_2.a(Arrangement.SpaceBetween, rowAlignment, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materializeModifier(rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                val label = com.bumptech.glide.d_2.C0(2131952832, composer)
                val placeholder = com.bumptech.glide.d_2.C0(2131953024, composer)
                // The field has weight 4 against the button's 1, so it gets four fifths of the
                // row's width, for example 200 of 250 dp.
                TextInputField(with(rowScope) { modifier.weight(4.0f) }, label, title, placeholder, onMore, false, null, composer, 0, 96)
                // The button keeps an 8 dp start gap and 18 dp of bottom padding inside its
                // weighted share.
                val buttonModifier = with(rowScope) { modifier.weight(1.0f) }.padding(smallGap.dp, 0.0f.dp, 0.0f.dp, 18f.dp)
                val cornerSize = G.d_2(5)
                // All four corners use the same value from G.d_2(5).
                val clippedModifier = buttonModifier.clip(G.g_2(cornerSize, cornerSize, cornerSize, cornerSize))
                // The icon content is wrapped as a composable lambda under a fixed key and
                // captures startTime.
                val iconContent = composableLambda(composer, 2121585913, true, TintedIconContent(startTime, 12))
                // shape is passed as the callback here, together with the clipped modifier and the
                // icon content.
                M.u1_2.a(shape, clippedModifier, false, null, iconContent, composer, 24576, 12)
                composerImpl.r(true)
                composerImpl.r(false)
            } else {
                composerImpl.V(664416507)
                val label = com.bumptech.glide.d_2.C0(2131952832, composer)
                val placeholder = com.bumptech.glide.d_2.C0(2131953024, composer)
                // On this branch the field fills the full width, minus 16 dp on each side.
                TextInputField(modifier.fillMaxWidth(1.0f).padding(horizontal = largeGap.dp, vertical = 0.0f.dp), label, title, placeholder, onMore, false, null, composer, 6, 96)
                composerImpl.r(false)
            }
            composerImpl.r(true)
            val switchRowModifier = modifier.padding(horizontal = largeGap.dp, vertical = 0.0f.dp)
            val switchRowPolicy = A.f0_2.a(Arrangement.Start, rowAlignment, composer, 48)
            val switchRowKeyHash = composerImpl.compoundKeyHash
            val switchRowLocals = composerImpl.currentCompositionLocalMap
            val switchRowMaterialized = composer.materializeModifier(switchRowModifier)
            if (!hasApplier) {
                error("Invalid applier")
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<Nothing>(composer).set(switchRowPolicy, setMeasurePolicy)
            Updater<Nothing>(composer).set(switchRowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != switchRowKeyHash) {
                applyCompositeKeyHash(switchRowKeyHash, composerImpl, switchRowKeyHash, setKeyHash)
            }
            Updater<Nothing>(composer).set(switchRowMaterialized, setModifier)
            // startTime is passed for both of the first two color arguments.
            val switchColors = mi.f_2.G(startTime, startTime, 0.0f, composer, 1020)
            M.H3_2.a(isLoading, message, null, false, null, switchColors, composer, 0, 28)
            // An 8 dp horizontal gap separates the preceding element from the label text.
            androidx.compose.foundation.layout.a_2.f(modifier.width(smallGap.dp), composer)
            val switchLabel = com.bumptech.glide.d_2.C0(2131953494, composer)
            // The label style is read from the current composition through bodyTextStyle.
            val labelStyle = bodyTextStyle(composer)
            M.v4_2.b(switchLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534)
            composerImpl.r(true)
            // A final 16 dp spacer closes off the item.
            androidx.compose.foundation.layout.a_2.f(modifier.height(largeGap.dp), composer)
        }
    }
}
