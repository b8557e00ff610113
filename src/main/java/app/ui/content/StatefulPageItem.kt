/*
 * Builds the state a page item needs and passes it to a layout call whose content is
 * PageItemContent. On first composition it creates and remembers a ContentMeasureState, a
 * ContentScope and a Boolean state, and rememberMeasurePolicy turns these into a measure policy
 * and a callback. The same ContentScope instance goes both to that policy and to PageItemContent,
 * and the measure state also feeds the semantics modifier.
 */
package app.ui.content

import measure.MeasurePolicy

import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableState
import runtime.NeverEqualPolicy

import constraint.ContentScope
import constraint.ContentMeasureState

import composable.ComposableLambdas

import graphics.RectangleShape

import lambdas.MeasurerSemantics

import app.session.CollectionsKt

import semantics.SemanticsModifiers
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class StatefulPageItem(
    val selected: Boolean,
    val enabled: Boolean,
    val elevation: Float,
    val onClick: () -> Unit,
    val content: Function2<Composer, Int, Unit>,
    val title: String,
    val showSpinner: Boolean,
    val color: Long,
    val hasBadge: Boolean,
    val clickable: Boolean,
    val onAction: () -> Unit,
    val showSubtitle: Boolean,
    val count: Int,
    val resId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked changed bits equal 2 and the composer is
        // skipping; for example, changed 3 always runs the body.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).getSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The full-size background with a rectangle shape is the base of the layout's
            // modifier.
            val background = Modifier.fillMaxSize().background(Color(kotlin.jvm.internal.k_2.j(2131099834, composer).toULong()), RectangleShape.INSTANCE)
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-270267587)
            // Each remembered object sits in its own group and is built only while its slot is
            // Empty, so it survives recomposition. The casts below depend on this order, so
            // reordering these blocks would give one read another block's object.
            composerImpl.startReplaceableGroup(-3687241)
            var measureStateValue = composerImpl.rememberedValue()
            val empty = ComposerEmpty.Empty
            if (measureStateValue === empty) {
                measureStateValue = ContentMeasureState()
                composerImpl.updateRememberedValue(measureStateValue)
            }
            composerImpl.end(false)
            val contentMeasureState = measureStateValue as ContentMeasureState
            composerImpl.startReplaceableGroup(-3687241)
            var scopeValue = composerImpl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ContentScope()
                composerImpl.updateRememberedValue(scopeValue)
            }
            composerImpl.end(false)
            val contentScope = scopeValue as ContentScope
            composerImpl.startReplaceableGroup(-3687241)
            var dismissedValue = composerImpl.rememberedValue()
            if (dismissedValue === empty) {
                dismissedValue = kotlin.jvm.internal.k_2.u(false, NeverEqualPolicy.INSTANCE)
                composerImpl.updateRememberedValue(dismissedValue)
            }
            composerImpl.end(false)
            val isDismissed = dismissedValue as MutableState<Boolean>
            // first becomes the layout's MeasurePolicy, and second is passed to PageItemContent as
            // its ignored parameter.
            val pair = CollectionsKt.rememberMeasurePolicy(contentScope, isDismissed, contentMeasureState, composerImpl)
            val measurePolicy = pair.first as MeasurePolicy
            val dismiss = pair.second as Function0<Unit>
            val modifier = SemanticsModifiers.semantics(background, false, MeasurerSemantics(contentMeasureState, 9))
            // elevation becomes PageItemContent's spacing, the corner size of its click overlay.
            // The content lambda is registered with the composer under key -819894182.
            androidx.compose.ui.layout.a_2.a(
                modifier,
                ComposableLambdas.composableLambda(composerImpl, -819894182, PageItemContent(
                    contentScope,
                    dismiss,
                    selected,
                    enabled,
                    elevation,
                    onClick,
                    content,
                    title,
                    showSpinner,
                    color,
                    hasBadge,
                    clickable,
                    onAction,
                    showSubtitle,
                    count,
                    resId
                )),
                measurePolicy,
                composerImpl,
                48,
                0
            )
            // This closes the group opened with key -270267587.
            composerImpl.end(false)
        }
    }
}
