/*
 * Renders one of two composable bodies chosen by kind, as a three-argument lambda that takes a
 * slot value, a Composer and a change mask. Kind 0 reads p1 as PaddingValues and emits nested
 * layout nodes: a scrolling white column, an inner padded column, a header row, three texts, then
 * a clickable card whose icon and badge follow selectedState and showBadge. Each node is opened by
 * the same sequence: applier check, create or reuse, then measure policy, locals, key hash when
 * needed, and modifier. Kind 1 ignores p1 and draws the stored string as a single text whose color
 * depends on showBadge.
 */
package app.dispatch

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import A.f0_2
import androidx.compose.foundation.layout.RowScope
import A.j0_2
import M.H_2
import M.v4_2
import M.x1_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.CompositionLocalMap
import kotlin.Unit
import app.core.ComposeHelpers
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Shape
import graphics.canvas.P
import androidx.compose.ui.graphics.Color
import velvevio.G_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class PromoPaddingContent : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * The text constructor sets 1 and the selected-state constructor sets 0; invoke sends every
     * nonzero value to the text branch.
     */
    @JvmField
    val kind: Int

    /**
     * In kind 0 this decides whether the badge image is emitted in the title row. In kind 1 it
     * only picks the text color: true uses color, false uses a resource color.
     */
    @JvmField
    val showBadge: Boolean

    /**
     * Kind 0 uses it only as the tint of the selected icon; kind 1 uses it as the text color when
     * showBadge is true.
     */
    @JvmField
    val color: Long

    /**
     * Holds a MutableState<Boolean> for kind 0 and a String for kind 1. It is cast only inside
     * invoke, so a wrong type throws there rather than at construction.
     */
    @JvmField
    val payload: Any?

    constructor(color: Long, text: String, showBadge: Boolean) : super(3) {
        kind = 1
        this.showBadge = showBadge
        this.color = color
        payload = text
    }

    /**
     * In this variant selectedState drives the icon choice and the card's click enablement, and it
     * is also passed to H_2.i for the click handler.
     */
    constructor(selectedState: MutableState<Boolean>, color: Long, showBadge: Boolean) : super(3) {
        kind = 0
        payload = selectedState
        this.color = color
        this.showBadge = showBadge
    }

    /**
     * p1 to p3 are cast separately in each branch; a wrong type or a null p3 throws before
     * anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val color = this.color
        val kind = this.kind
        val payload = this.payload
        val showBadge = this.showBadge
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip the body when the inputs did not change
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val modifier = Modifier
                val paddedModifier = modifier.padding(paddingValues)
                    .j(Modifier.fillMaxSize())
                // Round-trips White's packed value through Long and ULong, so the root background
                // is white.
                val backgroundColor = Color.White.value.toLong()
                val rectangleShape: Shape = RectangleShape
                // The scroll state comes from androidx.compose.foundation.a_2.p(composer) on every
                // pass; no field of this class holds it.
                val rootModifier = paddedModifier.background(Color(backgroundColor.toULong()), rectangleShape).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                val selectedState = payload as MutableState<Boolean>
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // The root, inner, icon and text columns all use this Top/Start policy factory,
                // and it is called again for each of them.
                val rootPolicy: MeasurePolicy = A.A_2.a(topArrangement, startAlignment, composer, 0)
                val composerImpl = composer as Composer
                // Each node reads this value just before it opens. It is compared with the
                // remembered slot and applied through setKeyHash.
                val rootKey = composerImpl.P
                val rootLocals: CompositionLocalMap = composerImpl.n()
                val rootMaterialized = composer.materialize(rootModifier)
                // Every node in this branch uses this same factory; the nodes differ only in
                // policy, locals and modifier.
                val nodeConstructor = F0.k_2.b
                // Computed once and checked before each node is opened. Every open fails the same
                // way when the composer's applier is not a Applier<*>.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // The Updater sets below act on the node that was just created or reused, so they
                // must stay after the inserting check.
                composerImpl.startReusableNode()
                // While Shape is set, a new node is built from nodeConstructor. Otherwise the existing
                // node is reused, and the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                // The four setters are shared by every node below, always applied in the order
                // policy, locals, key hash, modifier.
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(rootPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composer).set(rootLocals, setLocals)
                val setKeyHash = F0.k_2.i
                // The key hash is written only while inserting or when the remembered slot differs
                // from rootKey. The slot is updated first, so an equal key on the next pass skips
                // apply.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rootKey) {
                    run { composerImpl.updateRememberedValue(rootKey); composerImpl.apply(rootKey, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(rootMaterialized, setModifier)
                // Spacings are 16, 8 and 4 dp, plus a single 40 dp top padding on the description.
                val largeSpacing = 16f
                val innerModifier = modifier.padding(largeSpacing.dp)
                val innerPolicy: MeasurePolicy = A.A_2.a(topArrangement, startAlignment, composer, 0)
                val innerKey = composerImpl.P
                val innerLocals: CompositionLocalMap = composerImpl.n()
                val innerMaterialized = composer.materialize(innerModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(innerPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKey) {
                    run { composerImpl.updateRememberedValue(innerKey); composerImpl.apply(innerKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(innerMaterialized, setModifier)
                val fullWidth = modifier.fillMaxWidth(1.0f)
                val mediumSpacing = 8f
                // Header row: full width with 16 dp above and 8 dp below, children centered
                // vertically.
                val headerModifier = fullWidth.padding(0.0f.dp, largeSpacing.dp, 0.0f.dp, mediumSpacing.dp)
                val centerVertically = Alignment.CenterVertically
                val startArrangement = Arrangement.Start
                val headerPolicy: MeasurePolicy = f0_2.a(startArrangement, centerVertically, composer, 48)
                val headerKey = composerImpl.P
                val headerLocals: CompositionLocalMap = composerImpl.n()
                val headerMaterialized = composer.materialize(headerModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(headerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKey) {
                    run { composerImpl.updateRememberedValue(headerKey); composerImpl.apply(headerKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(headerMaterialized, setModifier)
                val titleModifier = modifier.padding(0.0f.dp, 0.0f.dp, mediumSpacing.dp, 0.0f.dp)
                // Its 8 dp end padding keeps the image that follows 8 dp away from the title
                // within the header row.
                v4_2.b(com.bumptech.glide.d_2.C0(2131952492, composer), titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, O5.a_2.V(composer), composer, 48, 0, 65532)
                x1_2.a(G_2.r(2131231128, composer, 0), null, null, kotlin.jvm.internal.k_2.j(2131099696, composer), composer, 56, 4)
                composerImpl.r(true)
                // Its style comes from TextStyle.a with FontWeight.SemiBold; it has no modifier.
                v4_2.b(com.bumptech.glide.d_2.C0(2131952491, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle.a(0, 16777211, 0L, 0L, 0L, 0L, null, O5.a_2.F0(composer), null, FontWeight.SemiBold, null), composer, 0, 0,
                    65534)
                // Leaves 40 dp above the description and 16 dp below it, before the card.
                val descriptionModifier = modifier.padding(0.0f.dp, 40f.dp, 0.0f.dp, largeSpacing.dp)
                v4_2.b(com.bumptech.glide.d_2.C0(2131952483, composer), descriptionModifier, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, O5.a_2.h(composer), composer, 48, 0, 65532)
                val cardWidth = modifier.fillMaxWidth(1.0f)
                val smallSpacing = 4f
                // Clip comes before background, so the card fill stays inside the shape from
                // G.h_2.a(4f).
                val cardModifier = cardWidth.clip(G.h_2.a(smallSpacing)).background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), rectangleShape)
                // The card takes clicks only while selectedState.value is false.
                val clickEnabled = !selectedState.value
                composerImpl.startReplaceGroup(-1200160076)
                // Remembered click handler that toggles the selected state
                var onToggle = composerImpl.rememberedValue()
                // A value already in this slot is used as the click handler. Only an empty slot
                // leads to building one with H_2.i from selectedState.
                if (onToggle === Composer.Empty) {
                    onToggle = H_2.i(selectedState, 3, composerImpl)
                }
                val toggle = onToggle as Function0<Unit>
                composerImpl.r(false)
                val state: State<Boolean> = selectedState
                // (6 and 1) is 0, so enabled reduces to clickEnabled: once selected, the card
                // ignores clicks. Padding comes after clickable, so the whole 16 dp inset area is
                // part of the click target.
                val clickableModifier = cardModifier.clickable(enabled = (6 and 1) != 0 || clickEnabled, onClick = toggle).padding(largeSpacing.dp)
                // Flag 54 here and 48 on the other rows are passed unchanged to the row policy
                // factory. They differ only in this card's arrangement, Arrangement.Center.
                val cardPolicy: MeasurePolicy = f0_2.a(Arrangement.Center, centerVertically, composer, 54)
                val cardKey = composerImpl.P
                val cardLocals: CompositionLocalMap = composerImpl.n()
                val cardMaterialized = composer.materialize(clickableModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(cardPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(cardLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != cardKey) {
                    run { composerImpl.updateRememberedValue(cardKey); composerImpl.apply(cardKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(cardMaterialized, setModifier)
                val iconColumnPolicy: MeasurePolicy = A.A_2.a(topArrangement, startAlignment, composer, 0)
                val iconColumnKey = composerImpl.P
                val iconColumnLocals: CompositionLocalMap = composerImpl.n()
                // The icon column gets the bare Modifier, with no size or padding of its own.
                val iconColumnMaterialized = composer.materialize(modifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(iconColumnPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(iconColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != iconColumnKey) {
                    run { composerImpl.updateRememberedValue(iconColumnKey); composerImpl.apply(iconColumnKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(iconColumnMaterialized, setModifier)
                // Read through the State view on each pass. The two branches open replace groups
                // with different keys, so a state change swaps the group's content instead of
                // matching slots across branches.
                if (state.value) {
                    composerImpl.startReplaceGroup(928633503)
                    // Selected icon: 16 dp end padding, a resource-colored background in shape
                    // G.h_2.a, and a SrcIn tint of color, so the tint shows only where the icon
                    // draws.
                    val iconModifier = modifier.padding(0.0f.dp, 0.0f.dp, largeSpacing.dp, 0.0f.dp).alpha(1.0f).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), G.h_2.a)
                    val icon: u0.f_2 = O5.a_2.D1()
                    androidx.compose.foundation.a_2.d(icon, iconModifier, null, ColorFilter.tint(color, BlendMode.SrcIn), composer, 48, 56)
                    composerImpl.r(false)
                } else {
                    composerImpl.startReplaceGroup(929184280)
                    // Unselected icon: the same end padding, but no alpha or background, and the
                    // tint comes from a resource color instead of color.
                    val iconModifier = modifier.padding(0.0f.dp, 0.0f.dp, largeSpacing.dp, 0.0f.dp)
                    val icon: u0.f_2 = com.bumptech.glide.e_2.H0()
                    androidx.compose.foundation.a_2.d(icon, iconModifier, null,
                        ColorFilter.tint(kotlin.jvm.internal.k_2.j(2131099851, composer), BlendMode.SrcIn), composer, 432, 56)
                    composerImpl.r(false)
                }
                composerImpl.r(true)
                val textColumnPolicy: MeasurePolicy = A.A_2.a(topArrangement, startAlignment, composer, 0)
                val textColumnKey = composerImpl.P
                val textColumnLocals: CompositionLocalMap = composerImpl.n()
                val textColumnMaterialized = composer.materialize(modifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(textColumnPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(textColumnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textColumnKey) {
                    run { composerImpl.updateRememberedValue(textColumnKey); composerImpl.apply(textColumnKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(textColumnMaterialized, setModifier)
                // Title row: 4 dp bottom padding, children centered vertically like the header
                // row.
                val titleRowModifier = modifier.padding(0.0f.dp, 0.0f.dp, 0.0f.dp, smallSpacing.dp)
                val titleRowPolicy: MeasurePolicy = f0_2.a(startArrangement, centerVertically, composer, 48)
                val titleRowKey = composerImpl.P
                val titleRowLocals: CompositionLocalMap = composerImpl.n()
                val titleRowMaterialized = composer.materialize(titleRowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(titleRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(titleRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowKey) {
                    run { composerImpl.updateRememberedValue(titleRowKey); composerImpl.apply(titleRowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(titleRowMaterialized, setModifier)
                val rowScope = j0_2.a
                v4_2.b(com.bumptech.glide.d_2.C0(2131952482, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, O5.a_2.m(composer), composer, 0, 0, 65534)
                // weight is a RowScope member, so the modifier can only be built inside
                // with(rowScope).
                androidx.compose.foundation.layout.a_2.f(with(rowScope) { modifier.weight(1.0f) }, composer)
                // The group opens whether or not showBadge is set, so the group structure is the
                // same in both cases and only its content differs.
                composerImpl.startReplaceGroup(1256806509)
                if (showBadge) {
                    // The badge is a fixed 17 dp square, with a single space passed as the second
                    // argument of x1_2.a.
                    val badgeModifier = modifier.size(17f.dp)
                    x1_2.a(G_2.r(2131231032, composer, 0), " ", badgeModifier, kotlin.jvm.internal.k_2.j(2131100378, composer), composer, 440,
                        0)
                }
                composerImpl.r(false)
                composerImpl.r(true)
                v4_2.b(com.bumptech.glide.d_2.C0(2131952481, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, O5.a_2.p(composer), composer, 0, 0, 65534)
                ComposeHelpers.endNodes(composerImpl, true, true, true, true)
                return unit
            }
            else -> {
                // This branch never reads p1.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unlike kind 0, nothing is checked with composer.changed. Trace: changed=16 or 18
                // gives 16, so A() is consulted. 17 gives 17 and 80 gives 80, so the body runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val textStyle: TextStyle = K5.a_2.e(composer)
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(1628549239)
                // showBadge true uses color; false uses resource color 2131099772. Both cases stay
                // in one replace group.
                val textColor = if (!showBadge) kotlin.jvm.internal.k_2.j(2131099772, composerImpl) else color
                composerImpl.r(false)
                // payload must be the String from the text constructor, or this cast throws.
                v4_2.b(payload as String, null, textColor, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, composerImpl, 0, 0, 65018)
                return unit
            }
        }
    }
}
