// Left out of the build (README, part F-compose-screens): the kinds of app.ui.lambda.ComposeLambda2 that
// nothing in this version creates (all but 9, the chat list's empty-state item of app.feature.ChatListContent;
// 19 is built only by the left-out WorkoutScreenContent, 4 only by kind 5 below), moved here unchanged from
// ComposeLambda2.kt. These are library copies (layout measuring, date pickers, sliders, bottom sheets under
// R8 names) and screens of other versions (ads, referral, services, workout exercise detail) drawn through
// classes that stand in no file; they cannot compile.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui.lambda

import H.F0_2
import Jf.r1_2
import M.u1_2
import M.v4_2
import S.I2_2
import S.S0_2
import androidx.compose.material3.DatePickerState
import S.U2_2
import androidx.compose.material3.SliderState
import S.y2_2
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutationPolicy
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.layout.FillElement
import app.rewards.ui.ClickDispatchLambda
import app.rewards.ui.IconLambda2
import app.rewards.ui.ToolbarConfig
import com.zalnerix.common.entities.api.Image
import com.zalnerix.common.entities.api.ads.AdsData
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.FitnessObjective
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.workout.activities.BookingWorkoutActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import com.zalnerix.workout.activities.SeeWorkoutActivity
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.Unit

// Several lambda bodies share this class; kind selects which one runs.
class ComposeLambda2LeftOutCases(
    val kind: Int,
    val captured: Any?,
) {
    /**
     * Entry point for every kind. The three untyped parameters mean something different per
     * branch: a measure scope, measurable and packed constraints; a modifier and composer; a
     * scope, composer and changed bits; or plain data such as strings, an exercise item and a
     * flag. Each branch casts them back, so a caller passing the wrong shape for its kind fails
     * with ClassCastException.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        val modifierCompanion = Modifier
        // Kinds not listed below, 8 and 9 included, fall to the else branch and return Unit
        // without composing anything. buildLazyItem is not reached from here.
        return when (kind) {
            // The Constraints argument arrives boxed, so its packed Long is unwrapped before
            // measureLayout picks the branch. The returned measure result becomes the value of
            // this call.
            0, 1, 4 -> this.measureLayout(p1 as MeasureScope, p2 as Measurable, (p3 as androidx.compose.ui.unit.Constraints).value)
            2 -> {
                // The casts of p1 and p3 only check their types; neither value is used afterwards.
                p1 as u.r0_2
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // The group key is a fixed integer. Any edit that opens a group here must also
                // close it before the branch returns, or later slots would be read from the wrong
                // group.
                composerImpl.startReplaceGroup(438406499)
                val spec = captured as app.ui2.E_2
                // Closes the group opened just above. The branch then returns the captured object
                // unchanged, so the group holds no slots of its own.
                composerImpl.r(false)
                spec
            }
            3, 5, 6, 7 -> {
                // Kinds 3, 5, 6 and 7 all produce a Modifier. buildModifier decides which one from
                // kind, and the changed bits in p3 are ignored.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                this.buildModifier(modifier, composer)
            }
            10 -> {
                p1 as RowScope
                val composer = p2 as Composer
                // Worked value for the skip test below: 0x51 keeps bits 0, 4 and 6. A changed of
                // 16 gives 16 and 81 = 16, so skipping is allowed. A changed of 17 gives 17 and 81
                // = 17, so this body always runs.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The toolbar's outer row fills the whole available size and spreads its three
                // children (start row, title, end row) with SpaceBetween.
                val fillMax: Modifier = Modifier.fillMaxSize()
                val centerVertically = Alignment.CenterVertically
                val spaceBetween = Arrangement.SpaceBetween
                val config = captured as ToolbarConfig
                // Each layout node below follows the same order. First the policy, the value read
                // from composerImpl.P, the locals map and the materialized modifier are computed.
                // Then the applier is checked and startReusableNode is called. On insert a new
                // node is created, otherwise the existing one is reused. Last, the four values are
                // written. Changing this order would write values into the wrong node.
                val rowPolicy = A.f0_2.a(spaceBetween, centerVertically, composer, 54)
                val composerImpl = composer as Composer
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowModifier = composer.materialize(fillMax)
                val constructor = F0.k_2.b
                // The applier type is checked once and the Boolean is reused for the two nested
                // rows. An applier of the wrong type stops composition with "Invalid applier"
                // before any node is started.
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                }
                // Inserting means this is the first composition at this position, so a node must
                // be created from the constructor. Otherwise useNode takes the node already in the
                // slot table.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                // Updater.set writes a value into the node only while inserting or when it differs
                // from the last one, so unchanged policies and locals cost no node update on
                // recomposition.
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                val setKeyHash = F0.k_2.i
                // The same rule as Updater.set, written out. The key value is remembered and
                // applied to the node only on insert or when it differs from what the slot holds.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(rowModifier, setModifier)
                // rowScope is needed only for the title's weight call below; the start and end
                // rows do not use it.
                val rowScope = A.j0_2.a
                val horizontalPadding = 16f
                // The start row is padded 16 dp on its start side only, so its content sits 16 dp
                // in from the toolbar's leading edge.
                val startModifier = modifierCompanion.padding(horizontalPadding.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                val startArrangement = Arrangement.Start
                val centerVerticallyStart = Alignment.Top
                // Both side rows use Arrangement.Start with the Alignment.Top value held in
                // centerVerticallyStart. They reuse the same node constructor and setters as the
                // outer row.
                val startRowPolicy = A.f0_2.a(startArrangement, centerVerticallyStart, composer, 0)
                val startRowKey = composerImpl.P
                val startRowLocals = composerImpl.n()
                val startRowModifier = composer.materialize(startModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                // Second node: the start row nested inside the outer row. It stays open until the
                // r(true) after the leading u1_2.a call.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(startRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(startRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != startRowKey) {
                    composerImpl.run { updateRememberedValue(startRowKey); apply(startRowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(startRowModifier, setModifier)
                // The start row's only child. Its click goes to ClickDispatchLambda kind 0 and its
                // content is IconLambda2 kind 0, both over the same config. composableLambda with
                // key 407107085 keeps one lambda instance per position across recompositions.
                u1_2.a(ClickDispatchLambda(config, 0), null, false, null, composableLambda(composer, 407107085, true, IconLambda2(config, 0)), composer, 24576,
                    14)
                // Closes the start row node, so the title that follows becomes a child of the
                // outer row.
                composerImpl.r(true)
                val title = config.title
                // A null title draws as an empty string, so the title slot keeps its weighted
                // width even with no text.
                val titleText = title ?: ""
                val titleStyle = O5.a_2.K0(composer)
                // The title is the only child in this row with a weight (6), so it takes whatever
                // width the two side rows leave. It is padded 16 dp on both sides.
                v4_2.b(titleText, with(rowScope) { modifierCompanion.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).weight(6.0f) }, 0L, 0L,
                    null, null, null, 0L, null, Y0.i_2(3), 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 54780)
                val endModifier = modifierCompanion.padding(0.0f.dp, 0.0f.dp, horizontalPadding.dp, 0.0f.dp)
                // The end row mirrors the start row but pads 16 dp on its end side, keeping the
                // action 16 dp from the trailing edge.
                val endRowPolicy = A.f0_2.a(startArrangement, centerVerticallyStart, composer, 0)
                val endRowKey = composerImpl.P
                val endRowLocals = composerImpl.n()
                val endRowModifier = composer.materialize(endModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(endRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(endRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != endRowKey) {
                    composerImpl.run { updateRememberedValue(endRowKey); apply(endRowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(endRowModifier, setModifier)
                // The custom action and the default button sit in two replace groups with
                // different keys. Switching between them therefore never lets one branch's slots
                // be read as the other's.
                composerImpl.startReplaceGroup(997912015)
                val actionContent = config.actionContent
                val actionResult: Unit?
                if (actionContent == null) {
                    actionResult = null
                } else {
                    // A non-null actionContent is composed in place and marks actionResult as
                    // Unit. Exactly one of the custom action and the default button is drawn.
                    actionContent.invoke(composer, 0)
                    actionResult = unit
                }
                composerImpl.r(false)
                composerImpl.startReplaceGroup(997912172)
                // Default action button when no custom action content is set
                if (actionResult == null) {
                    // The default action is driven by ClickDispatchLambda kind 1 and IconLambda2
                    // kind 1, and it is enabled by config.actionEnabled. For example, with
                    // actionContent null and actionEnabled false, a disabled default button shows.
                    val onClick = ClickDispatchLambda(config, 1)
                    val icon = composableLambda(composer, -1524996140, true, IconLambda2(config, 1))
                    u1_2.a(onClick, null, config.actionEnabled, null, icon, composer, 24576, 10)
                }
                // The constant conditions reduce to endReplaceGroup, endNode, endNode. In order,
                // these close the 997912172 group, the end row and the outer row, which balances
                // the three open structures.
                composerImpl.run { if (false) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup(); if (true) endNode() else endReplaceGroup() }
                unit
            }
            11 -> {
                // The slider state in p1 is only type-checked; the drawing below depends on
                // captured alone.
                p1 as SliderState
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // Draws a 24 dp box holding a 12 dp dot centred in it, so the dot leaves a 6 dp
                // margin on each side.
                val boxModifier = modifierCompanion.size(24f.dp)
                val item = captured as ib.b_2
                // Box policy from TopStart with false. The dot still centres through its own
                // align(Alignment.Center) inside the box scope.
                val boxPolicy = A.t_2.e(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                // The box's modifier is materialized against this composer before the node starts,
                // the same as for the rows in kind 10.
                val materialized = composer.materialize(boxModifier)
                val constructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(boxLocals, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    composerImpl.run { updateRememberedValue(boxKey); apply(boxKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The dot is clipped to the shape from G.h_2.a. The same shape is used for its
                // border, so the border follows the clip outline.
                val dotModifier = modifierCompanion.size(12f.dp)
                val circle: G.g_2 = G.h_2.a
                val clipped = dotModifier.clip(circle)
                val colorRes = item.b
                // Draws a 2 dp border in the colour of resource item.b, or of the fixed fallback
                // id when item.b is null, over a white fill. A.t_2.a receives the finished
                // modifier and this composer.
                A.t_2.a(with(boxScope) { clipped.border(2f.dp, Color(kotlin.jvm.internal.k_2.j(colorRes ?: 2131099834, composer).toULong()), circle).background(Color(Color.White.toULong()), RectangleShape).align(Alignment.Center) }, composer, 0)
                // Closes the 24 dp box node opened above.
                composerImpl.r(true)
                unit
            }
            12, 15 -> {
                // Kinds 12 and 15 share the sheet-content signature. p1 is the scope object, and
                // p3 holds the changed bits used for skipping.
                this.buildSheetContent(p1 as A.C_2, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            13, 14 -> {
                // Kinds 13 and 14 receive the scaffold's PaddingValues in p1. buildPaddedContent
                // folds that value into its own dirty bits before deciding to skip.
                this.buildPaddedContent(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                unit
            }
            16 -> {
                // Kind 16 is not composable. It opens a web view for the centre given as a decimal
                // string in p2, with the colour in p3.
                val token = p1 as String
                val centerId = p2 as String
                val color = (p3 as Number).toInt()
                val context = captured as Context
                val intent = Intent(context, WebViewActivity::class.java)
                // parseInt throws NumberFormatException when centerId is not a decimal integer. In
                // that case no activity starts.
                val parsedCenterId = Integer.parseInt(centerId)
                // The URL is built from the parsed centre id, the context and the token. The view
                // is tinted with the colour passed in p3.
                intent.putExtra("URL_CUSTOM", app.booking.ui4.BookingComposables.getTokenizedString(parsedCenterId, context, token))
                intent.putExtra("CUSTOM_COLOR", color)
                context.startActivity(intent)
                unit
            }
            17, 18, 19 -> {
                // Kinds 17, 18 and 19 share one signature: the tapped exercise, its optional
                // super-series, and whether editing is allowed.
                this.launchExerciseDetail(
                    p1 as WorkoutExerciseItem,
                    p2 as WorkoutSuperSerieItem?,
                    p3 as Boolean
                )
                unit
            }
            else -> unit
        }
    }

    /**
     * Each branch opens a replace group with its own key, remembers what it needs, and closes the
     * group before returning the modifier. Kind 7 is the else branch.
     */
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        // Composer.Empty marks a slot never written. Each remembered value below is rebuilt when
        // its slot is still Empty or when one of its inputs changed.
        val empty = Composer.Empty
        when (kind) {
            3 -> {
                val composerImpl = composer as Composer
                // Kind 3 wraps the captured state in an A.O and remembers it. A new A.O is created
                // only when the state compares as changed.
                composerImpl.startReplaceGroup(-1415685722)
                val state = captured as A.q0_2
                // changed(state) also stores the state in the slot. That is why the
                // rememberedValue read right after it refers to the next slot.
                val changed = composerImpl.changed(state)
                var remembered = composerImpl.rememberedValue()
                if (changed || remembered === empty) {
                    // On first composition the slot is Empty, so the wrapper is always created
                    // once. Later it is replaced only when state changed.
                    remembered = A.O(state)
                    composerImpl.updateRememberedValue(remembered)
                }
                val result = remembered as A.O
                composerImpl.r(false)
                return result
            }
            5 -> {
                val composerImpl = composer as Composer
                // Kind 5 resolves the captured text style against density, font resolver and
                // layout direction. It keeps the resolved inputs and a packed minimum size in an
                // F0_2 cache, which kind 4's measure lambda reads.
                composerImpl.startReplaceGroup(1582736677)
                val density = composerImpl.consume(LocalDensity) as androidx.compose.ui.unit.Density
                val fontFamilyResolver = composerImpl.consume(LocalFontFamilyResolver) as androidx.compose.ui.text.font.FontFamily.Resolver
                val layoutDirection = composerImpl.consume(LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
                val style = captured as TextStyle
                // Either input changing forces a new resolveDefaults. The call uses bitwise or,
                // not ||, so both changed calls always run and both slots stay aligned.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolvedStyleValue = composerImpl.rememberedValue()
                if (styleChanged || resolvedStyleValue === empty) {
                    resolvedStyleValue = resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedStyleValue)
                }
                val resolvedStyle = resolvedStyleValue as TextStyle
                // The typeface lookup depends on the resolver and on the resolved, not the raw,
                // style. A change in layout direction that alters the resolved style therefore
                // also refreshes the typeface.
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceValue = composerImpl.rememberedValue()
                if (fontChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.toSpanStyle()
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // Missing span attributes fall back to defaults: weight FontWeight.Normal, style 0 and
                    // synthesis 1.
                    val fontWeight = weight ?: FontWeight.Normal
                    val fontStyle = spanStyle.d
                    // Worked case: a style with no font style and no synthesis passes 0 and 1 to
                    // the resolver, along with FontWeight.Normal when no weight is set.
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    // The resolver's result is kept as a State, and only its value is read. A
                    // typeface that finishes loading later shows up as a new value at the
                    // comparison below.
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    typefaceValue = (fontFamilyResolver as S0.t_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceValue)
                }
                val typefaceState = typefaceValue as State<*>
                // The cache is created once per position. It has no key, so later input changes
                // update the same instance instead of replacing it.
                var cacheValue = composerImpl.rememberedValue()
                if (cacheValue === empty) {
                    val typeface = typefaceState.value
                    val newCache = F0_2()
                    cacheValue = newCache
                    newCache.a = layoutDirection
                    newCache.b = density
                    newCache.c = fontFamilyResolver
                    newCache.d = style
                    newCache.e = typeface
                    // On creation the cache holds the raw captured style, while the check below
                    // compares against resolvedStyle. When the two differ, the minimum size is
                    // computed again on this same pass.
                    newCache.f = H.r0_2.b(style, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(cacheValue)
                }
                val cache = cacheValue as F0_2
                val typeface = typefaceState.value
                // Recompute the minimum size when any input differs from the cached one
                if (layoutDirection !== cache.a || density != cache.b || fontFamilyResolver != cache.c || resolvedStyle != cache.d
                    || typeface != cache.e) {
                    cache.a = layoutDirection
                    cache.b = density
                    cache.c = fontFamilyResolver
                    cache.d = resolvedStyle
                    cache.e = typeface
                    // f holds the packed minimum size. Kind 4's measure step reads it on every
                    // measure, so the in-place update takes effect without recreating the measure
                    // lambda.
                    cache.f = H.r0_2.b(resolvedStyle, density, fontFamilyResolver)
                }
                val modifierCompanion = Modifier
                // The cache is the same remembered instance on every pass, so the measure lambda
                // is normally created only once for this position.
                val cacheChanged = composerImpl.changedInstance(cache)
                var measureValue = composerImpl.rememberedValue()
                if (cacheChanged || measureValue === empty) {
                    // ComposeLambda2 kind 4 captures the cache itself, not a copy of its size.
                    // Later edits to cache.f reach it.
                    measureValue = ComposeLambda2(4, cache)
                    composerImpl.updateRememberedValue(measureValue)
                }
                // The remembered measure lambda is attached to a fresh Modifier, not to the
                // modifier passed in. The caller's modifier is not part of kind 5's result.
                val result = androidx.compose.ui.layout.a_2.h(modifierCompanion, measureValue as Function3<Any?, Any?, Any?, Any?>)
                composerImpl.r(false)
                return result
            }
            6 -> {
                val composerImpl = composer as Composer
                // Kind 6 remembers a size state that starts at IntSize(0L), a position provider
                // over it, and a size updater, then returns them as a composed modifier on the
                // caller's modifier.
                composerImpl.startReplaceGroup(1980580247)
                val density = composerImpl.consume(LocalDensity) as androidx.compose.ui.unit.Density
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    // The size state uses structural equality, so writing an equal IntSize does
                    // not trigger recomposition.
                    sizeValue = androidx.compose.runtime.mutableStateOf(androidx.compose.ui.unit.IntSize(0L), structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState<Any?>
                val fieldState = captured as L.U_2
                // The position provider is rebuilt only when a different fieldState instance
                // arrives. Equal but distinct instances still count as changed.
                val stateChanged = composerImpl.changedInstance(fieldState)
                var positionValue = composerImpl.rememberedValue()
                if (stateChanged || positionValue === empty) {
                    // V_2 kind 5 receives the same sizeState that the updater below writes. This
                    // shared state is the link between the two remembered values.
                    positionValue = app.ui.screens.V_2(fieldState, 5, sizeState)
                    composerImpl.updateRememberedValue(positionValue)
                }
                val positionProvider = positionValue as Function0<*>
                val densityChanged = composerImpl.changed(density)
                var sizeUpdaterValue = composerImpl.rememberedValue()
                // The size updater depends on density and is rebuilt when density changes. The
                // position provider is kept in that case.
                if (densityChanged || sizeUpdaterValue === empty) {
                    sizeUpdaterValue = L.Z_2(density, sizeState, 1)
                    composerImpl.updateRememberedValue(sizeUpdaterValue)
                }
                val onSizeChanged = sizeUpdaterValue as Function1<Any?, Any?>
                L.J_2.a
                // composed defers the modifier's own composition to where it is used. The provider
                // and the updater are passed in already remembered.
                val result = modifier.composed(factory = L.G_2(positionProvider, onSizeChanged, 0))
                composerImpl.r(false)
                return result
            }
            else -> {
                val composerImpl = composer as Composer
                // Kind 7: a bottom-aligned indicator whose width and horizontal offset follow
                // indicator.b and indicator.a. Both are obtained through u.i_2.a with the shared
                // spec I2_2.c.
                composerImpl.startReplaceGroup(-1541271084)
                val indicator = captured as y2_2
                val widthTarget = indicator.b
                val animationSpec = I2_2.c
                // Width and offset each get their own u.i_2.a call, so they are tracked separately
                // even though they share one spec.
                val widthState = u.i_2.a(widthTarget, animationSpec, composerImpl, 0, 12)
                val offsetState = u.i_2.a(indicator.a, animationSpec, composerImpl, 0, 12)
                // Fills the width, then aligns to Alignment.BottomStart without the bounded-width flag before
                // applying the offset and animated width.
                val filled = modifier.fillMaxWidth(1.0f).wrapContentSize(Alignment.BottomStart)
                // The offset lambda is rebuilt only when the offset state object changes. It then
                // reads that state when it runs, not here.
                val offsetChanged = composerImpl.changed(offsetState)
                var offsetValue = composerImpl.rememberedValue()
                if (offsetChanged || offsetValue === empty) {
                    offsetValue = OffsetLambda(offsetState, 4)
                    composerImpl.updateRememberedValue(offsetValue)
                }
                // The width is read from widthState on each composition, so a new width value
                // recomposes this modifier. The offset goes through OffsetLambda kind 4.
                val result = filled.offset(offsetValue as Function1<Any?, Any?>).width((widthState.value as androidx.compose.ui.unit.Dp).value.dp)
                composerImpl.r(false)
                return result
            }
        }
    }

    /**
     * Both sheet kinds skip when the changed bits and the composer allow it. Kind 12 draws a date
     * picker over the captured state, and kind 15 draws a service's title, name and description.
     */
    fun buildSheetContent(scope: A.C_2, composer: Composer, changed: Int) {
        when (kind) {
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The captured DatePickerState is handed straight to S0_2.b with true. The other
                // optional arguments are left at null, with defaults mask 94.
                S0_2.b(
                    captured as DatePickerState, null, null, null, null, true, null,
                    composer, 196608, 94
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val modifierCompanion = Modifier
                val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                val arrangement = Arrangement.Center
                val service = captured as ServiceIntoCategoryDto
                // Kind 15 lays out a full-width column, centred vertically, with children aligned
                // to Start.
                val columnPolicy = A.A_2.a(arrangement, Alignment.Start, composer, 6)
                val composerImpl = composer as Composer
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val materialized = composer.materialize(fillWidth)
                val constructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(columnLocals, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.run { updateRememberedValue(columnKey); apply(columnKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                // The column's first child is th.v_2.x with no modifier, drawn above the title.
                th.v_2.x(null, composer, 0, 1)
                val verticalPadding = 24f
                val topSpaced = modifierCompanion.padding(0.0f.dp, verticalPadding.dp, 0.0f.dp, 0.0f.dp)
                val horizontalPadding = 16f
                // The title is padded 24 dp on top and 16 dp on each side, and fills the width.
                val titleModifier = topSpaced.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).fillMaxWidth(1.0f)
                val title = com.bumptech.glide.d_2.C0(2131952727, composer)
                val titleBase = O5.a_2.i(composer)
                val titleStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099840, composer), 0L, 0L, 0L, null, titleBase,
                    null, null, null)
                U2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 48, 0, 65020)
                // The service name sits 8 dp under the title with the same 16 dp side padding,
                // drawn in SemiBold.
                val nameModifier = modifierCompanion.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).padding(0.0f.dp, 8f.dp, 0.0f.dp, 0.0f.dp).fillMaxWidth(1.0f)
                val name = service.name
                val nameBase = O5.a_2.R(composer)
                val nameStyle = TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composer), 0L, 0L, 0L, null, nameBase,
                    null, null, null)
                U2_2.b(name, nameModifier, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                    nameStyle, composer, 196656, 0, 64988)
                // The description is padded 16 dp on each side, 24 dp on top and 40 dp below,
                // which leaves space at the bottom of the sheet.
                val descriptionModifier = modifierCompanion.padding(horizontal = horizontalPadding.dp, vertical = 0.0f.dp).padding(0.0f.dp, verticalPadding.dp, 0.0f.dp, 40f.dp)
                val description = service.description
                val descriptionBase = O5.a_2.B0(composer)
                U2_2.b(description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.a(0, 16777214, kotlin.jvm.internal.k_2.j(2131099843, composer), 0L, 0L, 0L, null, descriptionBase,
                        null, null, null), composer, 48, 0, 65532)
                composerImpl.r(true)
            }
        }
    }

    /**
     * Both kinds fold the scaffold padding into their dirty bits and then build a layout that
     * starts inside that padding. Kind 13 is an ad picture and kind 14 a referral page.
     */
    fun buildPaddedContent(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val modifierCompanion = Modifier
        when (kind) {
            13 -> {
                // Bits 1 to 3 (mask 0xe) being zero means the caller gave no information about
                // paddingValues, so the composer is asked. It yields 4 when paddingValues changed
                // and 2 when it did not.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as Composer).changed(paddingValues)) 2 else 4) else changed
                // Worked value: with changed 16 and unchanged padding, dirty is 18, and 18 and 91
                // = 18, so skipping is possible. With changed padding, dirty is 20, and 20 and 91
                // = 16, so the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The box is inset first by the scaffold padding and then by a further 24 dp on
                // every side.
                val padded = modifierCompanion.padding(paddingValues).padding(24f.dp)
                val fillMax: Modifier = Modifier.fillMaxSize()
                val boxModifier = padded.j(fillMax)
                val data = captured as AdsData
                val boxPolicy = A.t_2.e(Alignment.TopStart, false)
                val composerImpl = composer as Composer
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val materialized = composer.materialize(boxModifier)
                val constructor = F0.k_2.b
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(boxPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(boxLocals, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != boxKey) {
                    composerImpl.run { updateRememberedValue(boxKey); apply(boxKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                // A null photo or a null url both fall through to the fixed placeholder address
                // below.
                val photo: Image? = data.photo
                // Placeholder image when the ad has no photo
                val url = photo?.url ?: "https://storage.example/tasks/no-photo.jpg"
                val contentScale = D0.n_2.b
                // The picture is drawn with the fill-size modifier at FREE_ASPECT, with no
                // placeholder or description. The box's own padding still insets it.
                r1_2.i(fillMax, url, pb.a_2.FREE_ASPECT, contentScale, null, null, composer, 200070, 16)
                composerImpl.r(true)
            }
            else -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as Composer).changed(paddingValues)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The column sits inside the scaffold padding on a white background and scrolls
                // vertically. The scroll state comes from androidx.compose.foundation.a_2.p.
                val contentModifier = modifierCompanion.padding(paddingValues).j(Modifier.fillMaxSize()).background(Color(Color.White.toULong()), RectangleShape).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                val centerHorizontally = Alignment.CenterHorizontally
                val arrangement = Arrangement.Center
                // captured may be null. Each read below goes through ?., so a null value draws
                // empty text and no QR code.
                val data = captured as ReferralData?
                val columnPolicy = A.A_2.a(arrangement, centerHorizontally, composer, 54)
                val composerImpl = composer as Composer
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = composer.materialize(contentModifier)
                val constructor = F0.k_2.b
                val validApplier = composerImpl.applier is Applier<*>
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                Updater<Nothing>(composer).set(columnLocals, setLocals)
                val setKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKey) {
                    composerImpl.run { updateRememberedValue(columnKey); apply(columnKey, setKeyHash) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(columnModifier, setModifier)
                // A missing referral name, or a missing referral, draws as an empty string at the
                // top of the column.
                val nameReferral = data?.nameReferral ?: ""
                v4_2.b(nameReferral, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.V(composer), composer, 0, 0, 65534)
                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val spacing = 32f
                // The outer row is full-width, padded 32 dp on all sides, and holds two inner rows
                // separated by a 32 dp gap.
                val rowModifier = fullWidth.padding(spacing.dp)
                val centerVertically = Alignment.Top
                val rowPolicy = A.f0_2.a(arrangement, centerVertically, composer, 6)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = composer.materialize(rowModifier)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKey) {
                    composerImpl.run { updateRememberedValue(rowKey); apply(rowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val startArrangement = Arrangement.Start
                val quotaRowPolicy = A.f0_2.a(startArrangement, centerVertically, composer, 0)
                val quotaRowKey = composerImpl.P
                val quotaRowLocals = composerImpl.n()
                // The inner rows materialize a bare Modifier, so they only wrap their two texts.
                val quotaRowModifier = composer.materialize(modifierCompanion)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(quotaRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(quotaRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != quotaRowKey) {
                    composerImpl.run { updateRememberedValue(quotaRowKey); apply(quotaRowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(quotaRowModifier, setModifier)
                v4_2.b(com.bumptech.glide.d_2.C0(2131953347, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, O5.a_2.k(composer), composer, 0, 0, 65534)
                // The fixed text " 1" follows the string resource in the first inner row, with a
                // different text style.
                v4_2.b(" 1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, O5.a_2.i(composer),
                    composer, 6, 0, 65534)
                // Closes the first inner row. The spacer call and the second inner row are then
                // siblings inside the outer row.
                composerImpl.r(true)
                // A 32 dp wide modifier goes to androidx.compose.foundation.layout.a_2.f between
                // the two inner rows.
                androidx.compose.foundation.layout.a_2.f(modifierCompanion.width(spacing.dp), composer)
                val labelRowPolicy = A.f0_2.a(startArrangement, centerVertically, composer, 0)
                val labelRowKey = composerImpl.P
                val labelRowLocals = composerImpl.n()
                val labelRowModifier = composer.materialize(modifierCompanion)
                if (!validApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(labelRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(labelRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != labelRowKey) {
                    composerImpl.run { updateRememberedValue(labelRowKey); apply(labelRowKey, setKeyHash) }
                }
                Updater<Nothing>(composer).set(labelRowModifier, setModifier)
                // A trailing space is appended to the first label so it does not run into the text
                // that follows in the same row.
                v4_2.b((com.bumptech.glide.d_2.C0(2131953343, composer) + " "), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, O5.a_2.k(composer), composer, 0, 0, 65534)
                v4_2.b(com.bumptech.glide.d_2.C0(2131951738, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, O5.a_2.i(composer), composer, 0, 0, 65534)
                // The first r(true) closes the second inner row and the next one closes the 32 dp
                // outer row. The QR code and description then sit in the column.
                composerImpl.r(true)
                composerImpl.r(true)
                val qrCode = data?.qrCode
                // The QR image sits in its own replace group. Its appearing or disappearing
                // therefore does not shift the slots of the description that follows.
                composerImpl.startReplaceGroup(-254583485)
                // The QR code arrives as a Base64-encoded image
                if (qrCode != null) {
                    // Flag 0 is Base64.DEFAULT. Text that is not valid Base64 makes decode throw
                    // IllegalArgumentException.
                    val bytes = Base64.decode(qrCode, 0)
                    // decodeByteArray returns null when the bytes are not an image, and the !!
                    // turns that into a NullPointerException during composition.
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)!!
                    Bf.g_2.C(null, 300, o0.g_2(bitmap), composer, 560, 1)
                }
                composerImpl.r(false)
                val descriptionModifier = modifierCompanion.fillMaxWidth(1.0f).padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp).padding(horizontal = 24f.dp, vertical = 0.0f.dp)
                val qrDescription = com.bumptech.glide.d_2.C0(2131953344, composer)
                val descriptionStyle = O5.a_2.k(composer)
                v4_2.b(qrDescription, descriptionModifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null,
                    descriptionStyle, composer, 48, 0, 65020)
                // Closes the scrolling column opened at the start of this branch. Together with
                // the earlier closes, every startReusableNode here has a matching r(true).
                composerImpl.r(true)
            }
        }
    }
    /**
     * Kind 8 draws the activity's name only when data, activity and name are all present.
     * Otherwise it draws nothing. The else kind shows a fitness objective.
     */
    fun buildLazyItem(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            8 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // A null captured value is allowed and leads to an empty item through the chain of
                // ?. below.
                val data = captured as ActivityOrSportDetailsData?
                val activity: Activity? = data?.activity
                val name: String? = activity?.name
                // With no name the item composes nothing, so it takes no space in the list.
                if (name != null) {
                    U2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The map entry's key must be a FitnessObjective. Its enum constant name is the
                // string passed to r1_2.S.
                r1_2.S(0, composer, ((captured as Map.Entry<*, *>).key as FitnessObjective).name)
            }
        }
    }

    /**
     * Kinds 17 and 18 open the editable exercise detail from a booking or an assigned workout. The
     * else kind passes the exercise and super-series to the captured function and drops
     * isEditAvailable.
     */
    fun launchExerciseDetail(exerciseItem: WorkoutExerciseItem, superSerieItem: WorkoutSuperSerieItem?, isEditAvailable: Boolean) {
        when (kind) {
            17 -> {
                val activity = captured as BookingWorkoutActivity
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                // The exercise goes into the intent as an extra under EXERCISE_SELECTED_KEY, with
                // the booking origin id and the edit flag.
                intent.putExtra("EXERCISE_SELECTED_KEY", exerciseItem)
                intent.putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.FROM_BOOKING.id)
                intent.putExtra("IS_EDIT_AVAILABLE", isEditAvailable)
                // The super-series, which may be null, is kept on the activity instead of in the
                // intent. It is set before the launcher call.
                activity.superSerieItem = superSerieItem
                activity.superSerieResultLauncher.a(intent)
            }
            18 -> {
                val activity = captured as SeeWorkoutActivity
                val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                intent.putExtra("EXERCISE_SELECTED_KEY", exerciseItem)
                // Only the assigned-workout path passes the workout's isActionEvent flag, and it
                // sends the ASSIGNED origin id instead of FROM_BOOKING.
                intent.putExtra("IS_ACTION_EVENT_KEY", SeeWorkoutActivity.workoutState(activity).isActionEvent)
                intent.putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.ASSIGNED.id)
                intent.putExtra("IS_EDIT_AVAILABLE", isEditAvailable)
                activity.superSerieItem = superSerieItem
                activity.superSerieResultLauncher.a(intent)
            }
            else -> {
                (captured as Function2<Any?, Any?, Any?>).invoke(exerciseItem, superSerieItem)
            }
        }
    }

    /**
     * Each branch measures the single measurable, sizes the layout from the placeable's y and z
     * with no alignment lines, and supplies a placement lambda.
     */
    fun measureLayout(scope: MeasureScope, measurable: Measurable, constraints: Long): D0.S_2 {
        // One empty map is shared by all branches, because none of these layouts reports alignment
        // lines.
        val noAlignmentLines = emptyMap<AlignmentLine, Int>()
        when (kind) {
            0 -> {
                // Kind 0 passes the constraints through unchanged. It places with
                // PlaceWithOwnerLambda kind 1 over the captured LayoutOwner.
                val placeable = measurable.C(constraints)
                return scope.L(placeable.y, placeable.z, noAlignmentLines, PlaceWithOwnerLambda(placeable, 1, captured as LayoutOwner))
            }
            1 -> {
                val placeable = measurable.C(constraints)
                if (captured != null) throw ClassCastException()
                if (scope.e0()) {
                    throw NullPointerException()
                }
                // Kind 1 places through PlaceLambda kind 0. Like kind 0, it does not change the
                // constraints.
                return scope.L(placeable.y, placeable.z, noAlignmentLines, PlaceLambda(0, placeable))
            }
            else -> {
                // Packed minimum width (high 32 bits) and height (low 32 bits)
                val minSize = (captured as F0_2).f
                // Worked value: with minSize = (120 shl 32) or 40, the first value is 120 and the
                // second 40. Each is clamped into its constraint range before the new constraints
                // are built. A width range of 0 to 100 turns 120 into 100.
                val placeable = measurable.C(Z0.a_2.b(constraints, ((minSize shr 32).toInt()).coerceIn(Z0.a_2.k(constraints), Z0.a_2.i(constraints)), 0,
                    ((minSize and 0xffffffffL).toInt()).coerceIn(Z0.a_2.j(constraints), Z0.a_2.h(constraints)), 0, 10))
                // The layout takes the placeable's own size. A minimum raised by the cache
                // therefore enlarges the reported size, and PlaceLambda kind 10 places the
                // content.
                return scope.L(placeable.y, placeable.z, noAlignmentLines, PlaceLambda(10, placeable))
            }
        }
    }
}
