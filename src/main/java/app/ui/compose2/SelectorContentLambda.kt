/*
 * Holds the body of one of two composable blocks, selected by kind and run when invoked with a
 * Composer and a change mask. Kind 0 provides the stored ViewConfiguration through
 * LocalViewConfiguration and composes HandleContentLambda inside that scope. Kind 1 emits a layout
 * inline: a padded column holding a row with an icon box, a label, the current value of goal, a
 * weighted spacer and an action box. An edit icon inside the action box appears only when amount
 * is true. Its click runs a remembered ToggleLambda built from amount, the callback in value and
 * the MutableState in target.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.core.ResultKt
import app.ui.actions.ToggleLambda
import app.ui.options.NoOpLambda
import app.ui.outlines.ComposerOutlines
import kotlin.jvm.internal.Lambda

class SelectorContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    /**
     * ViewConfiguration for kind 0; for kind 1, the MutableState whose value is shown as text.
     */
    @JvmField val goal: Any?
    @JvmField val color: Long
    /**
     * Kind 0 passes this to HandleContentLambda; kind 1 uses it to decide whether the edit icon is
     * emitted, and as an input of its ToggleLambda.
     */
    @JvmField val amount: Boolean
    /**
     * Modifier for kind 0; onChange Function1 for kind 1.
     */
    @JvmField val value: Any?
    @JvmField val target: Any?

    constructor(configuration: ViewConfiguration, color: Long, amount: Boolean, modifier: Modifier, offsetProvider: OffsetProvider) : super(2) {
        kind = 0
        goal = configuration
        this.color = color
        this.amount = amount
        value = modifier
        target = offsetProvider
    }

    /**
     * Kind 1: the tint is stored in color and is used only for the edit icon.
     */
    constructor(payload: MutableState<*>, active: Boolean, onChange: Function1<*, *>, tint: Long, state: MutableState<*>) : super(2) {
        kind = 1
        goal = payload
        amount = active
        value = onChange
        color = tint
        target = state
    }

    override fun invoke(p1: Any?, p2: Any?): Unit = renderContent(p1 as Composer, (p2 as Number).toInt())

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 checks the two low change bits. Mask and 3 equal to 2 plus a skipping
                // composer means nothing changed; for example, 6 and 3 gives 2, so it skips.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The provided value overrides LocalViewConfiguration only for content composed
                // inside the lambda below.
                val provided = LocalViewConfiguration.provides(goal as ViewConfiguration)
                val modifier = value as Modifier
                val offsetProvider = target as OffsetProvider
                // rememberComposableLambda keeps one lambda instance for this group across
                // recompositions, updating it with the current arguments instead of allocating a
                // new content block each time.
                CompositionLocalProvider(
                    provided,
                    rememberComposableLambda(-1426434671, HandleContentLambda(color, amount, modifier, offsetProvider), composer),
                    composer,
                    56
                )
                return
            }
            else -> {
                // Kind 1 tests bits 0, 1 and 3 (mask 0xb). For example, a mask of 6 gives 2 and
                // skips when the composer allows, while 10 gives 10 and recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val companion = Modifier
                // Reading the color resource here ties the column background to the current
                // configuration.
                val backgroundColor = colorResource(2131100406, composer)
                val rectangle = RectangleShape
                val columnBackground = background(companion, backgroundColor, rectangle)
                val small = 8f
                val large = 16f
                // Padding is 16 horizontal and 8 vertical, following Modifier.padding(horizontal,
                // vertical), and sits inside the background so the color covers the padded area.
                val columnModifier = padding(columnBackground, large, small)
                // Reading state.value during composition below makes this block recompose whenever
                // goal changes.
                val state: State<*> = goal as MutableState<*>
                val onChange = value as Function1<*, *>
                val targetState = target as MutableState<*>

                // Every layout node below is started, created or reused, then given its
                // measure policy, composition locals, key hash and modifier.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                // Every node below is emitted through this ComposerImpl, so the cast fails for any
                // other Composer implementation.
                val impl = composer as ComposerImpl
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = materializeModifier(composer, columnModifier)
                val constructor = ComposeUiNode.Constructor
                // Computed once and checked again before each node; invalidApplier is called
                // whenever the composer's applier is not an Applier.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                // inserting is true only while new content is being built, so each node is
                // constructed on first composition and reused by later passes.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // Measure policy and locals are set before the modifier, so the modifier resolves
                // against the node's current locals.
                Updater.set(composer, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater.set(composer, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // one, so an unchanged hash costs no update on recomposition.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    ComposerOutlines.applyCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                // The column node stays open; the row and its children become its children until
                // the final end(true).
                Updater.set(composer, columnMaterialized, setModifier)

                // The row repeats the column's background color resource, without padding.
                val rowModifier = background(companion, colorResource(2131100406, composer), rectangle)
                val centerVertically = Alignment.CenterVertically
                val start = Arrangement.Start
                // Row places children from the start and centers them vertically, so the icon,
                // texts and action line up on one axis.
                val rowPolicy = rowMeasurePolicy(start, centerVertically, composer, 48)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = materializeModifier(composer, rowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, rowPolicy, setMeasurePolicy)
                Updater.set(composer, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    ComposerOutlines.applyCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                Updater.set(composer, rowMaterialized, setModifier)
                // RowScopeInstance supplies the weight modifier used by the spacer further down.
                val rowScope = RowScopeInstance

                // The clip comes before the background, so the color fills only the shape rounded
                // by 8.
                val iconBoxModifier = background(clip(companion, RoundedCornerShape(small)), colorResource(2131099834, composer), rectangle)
                val topStart = Alignment.TopStart
                // TopStart box policy; the false argument is passed to maybeCachedBoxMeasurePolicy
                // as is.
                val iconBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val iconBoxHash = impl.compoundKeyHash
                val iconBoxLocals = impl.currentCompositionLocalMap
                val iconBoxMaterialized = materializeModifier(composer, iconBoxModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, iconBoxPolicy, setMeasurePolicy)
                Updater.set(composer, iconBoxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != iconBoxHash) {
                    ComposerOutlines.applyCompositeKeyHash(iconBoxHash, impl, iconBoxHash, setKeyHash)
                }
                Updater.set(composer, iconBoxMaterialized, setModifier)
                // Padding 8 applies outside a size of 16, so the icon draws at 16 inside a 32 by
                // 32 box.
                val iconModifier = size(padding(companion, small), large)
                Icon(painterResource(2131231231, composer, 0), null, iconModifier, 0L, composer, 440, 8)
                // Closes the icon box node before its siblings; without it the label and value
                // texts would become children of the box.
                impl.end(true)

                val label = stringResource(2131953386, composer)
                val labelStyle = ResultKt.headerTextStyle(composer)
                // Label and value each get a start padding of 16 from the first padding argument,
                // spacing them from the icon box.
                Text(
                    label, padding(companion, large, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65532
                )
                val valueModifier = padding(companion, large, 0.0f, 0.0f, 0.0f, 14)
                // value!! throws NullPointerException if the state holds null; any other value is
                // shown through toString.
                Text(
                    state.value!!.toString(), valueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ResultKt.bodyTextStyle(composer), composer, 48, 0, 65532
                )
                // The weight 1 spacer takes all leftover row width, pushing the action box to the
                // row's end.
                Spacer(with(rowScope) { companion.weight(1.0f) }, composer)

                // The action box has only the plain companion modifier and the TopStart policy;
                // its size comes from its content.
                val actionBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                val actionBoxHash = impl.compoundKeyHash
                val actionBoxLocals = impl.currentCompositionLocalMap
                val actionBoxMaterialized = materializeModifier(composer, companion)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, actionBoxPolicy, setMeasurePolicy)
                Updater.set(composer, actionBoxLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != actionBoxHash) {
                    ComposerOutlines.applyCompositeKeyHash(actionBoxHash, impl, actionBoxHash, setKeyHash)
                }
                Updater.set(composer, actionBoxMaterialized, setModifier)

                val corner = CornerSize(10)
                // CornerSize(10) with an Int is a percent, so the row's corners round by 10
                // percent of its size. It is made clickable with NoOpLambda.NOOP as handler.
                val actionRowModifier = clickable(
                    clip(companion, RoundedCornerShape(corner, corner, corner, corner)), false, null, NoOpLambda.NOOP, 7
                )
                val actionRowPolicy = rowMeasurePolicy(start, centerVertically, composer, 48)
                val actionRowHash = impl.compoundKeyHash
                val actionRowLocals = impl.currentCompositionLocalMap
                val actionRowMaterialized = materializeModifier(composer, actionRowModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, actionRowPolicy, setMeasurePolicy)
                Updater.set(composer, actionRowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != actionRowHash) {
                    ComposerOutlines.applyCompositeKeyHash(actionRowHash, impl, actionRowHash, setKeyHash)
                }
                Updater.set(composer, actionRowMaterialized, setModifier)

                // The replace group keeps the optional icon's slots together, so toggling amount
                // between compositions swaps only this group's content without shifting later
                // slots.
                impl.startReplaceGroup(-234243300)
                val editable = amount
                if (editable) {
                    impl.startReplaceGroup(-234238942)
                    // Only editable and onChange are compared; the ToggleLambda is rebuilt when
                    // either changes or when nothing is remembered yet.
                    val inputsChanged = impl.changed(editable) or impl.changed(onChange)
                    var remembered = impl.rememberedValue()
                    if (inputsChanged || remembered === Composer.Empty) {
                        remembered = ToggleLambda(editable, onChange, targetState, 5)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.end(false)
                    // The edit icon gets its own clickable, separate from the row's click handler,
                    // and calls the remembered ToggleLambda.
                    val editModifier = clickable(companion, false, null, onClick, 7)
                    val editPainter = painterResource(2131231071, composer, 0)
                    impl.startReplaceGroup(-234222618)
                    // The tint choice sits in its own replace group: the stored color when
                    // editable, otherwise a color resource.
                    val tint = if (editable) color else colorResource(2131100377, composer)
                    impl.end(false)
                    Icon(editPainter, "", editModifier, tint, composer, 56, 0)
                }
                // Closes what is still open, innermost first: the replace group, then the action
                // row, action box and outer row nodes. The final end(true) then closes the column
                // node; leaving any of them open would unbalance the composer's groups.
                ComposerOutlines.endGroups(impl, false, true, true, true)
                impl.end(true)
                return
            }
        }
    }
}
