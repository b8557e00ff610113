/*
 * Composes a full-width home thumbnail whose layout comes from remembered state. A ChatRepository,
 * a ContentScope and a value later used as a MutableState<Boolean> (starting false) are each
 * remembered in their own group. ComposeUtils.rememberMeasurePolicy then turns them into a
 * MeasurePolicy and a content function. The thumbnail, the scope and that function go into a
 * ThumbnailLambda, wrapped as a remembered composable lambda. That lambda is passed to a_2.a
 * together with the semantics-decorated modifier and the policy.
 */
package app.health2

import app.session.ComposeUtils
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import kotlin.Unit
import composables.ComposableLambdas
import constraints.ChatRepository
import constraints.ContentScope
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import callbacks.ScrollLambda
import measurement.MeasurePolicy
import modifiers.ModifierCompanion
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.StatePolicy
import semantics.Semantics
import thumbnails.ThumbnailLambda
import androidx.compose.foundation.layout.fillMaxWidth

class HomeThumbnailContent(val thumbnail: HomeSectionElements.HomeThumbnail) : Lambda<Any>(2),
    Function2 {

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Work is skipped only when the masked flags equal 0b0010 and the composer is skipping.
        // For example, changed = 0b0110 masks to 0b0010, so a skipping composer jumps to the group
        // end, while 0b0111 masks to 0b0011 and recomposes.
        if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).skipping) {
            val modifier = ModifierCompanion.instance.fillMaxWidth(1.0f)
            val composerImpl = composer as ComposerImpl
            // This group must close at the end of the branch, and the three remember groups below
            // each open and close their own -3687241 group inside it, so the start and end calls
            // stay balanced.
            composerImpl.startReplaceableGroup(-270267587)
            // Each remembered value is created once and then reused on recomposition
            composerImpl.startReplaceableGroup(-3687241)
            var repository = composerImpl.rememberedValue()
            val empty = ComposerCompanion.empty
            if (repository === empty) {
                repository = ChatRepository()
                composerImpl.updateRememberedValue(repository)
            }
            composerImpl.endReplaceableGroup(false)
            val repo = repository as ChatRepository
            composerImpl.startReplaceableGroup(-3687241)
            var scope = composerImpl.rememberedValue()
            if (scope === empty) {
                scope = ContentScope()
                composerImpl.updateRememberedValue(scope)
            }
            composerImpl.endReplaceableGroup(false)
            val contentScope = scope as ContentScope
            composerImpl.startReplaceableGroup(-3687241)
            var animateModifier = composerImpl.rememberedValue()
            if (animateModifier === empty) {
                animateModifier = kotlin.jvm.internal.k_2.u(false, StatePolicy.instance)
                composerImpl.updateRememberedValue(animateModifier)
            }
            composerImpl.endReplaceableGroup(false)
            // The remembered scope, flag and repository go in. The pair's first item is used as
            // the MeasurePolicy, and its second is the function ThumbnailLambda receives.
            val measure = ComposeUtils.rememberMeasurePolicy(
                contentScope,
                animateModifier as MutableState<Boolean>,
                repo,
                composerImpl
            )
            val lambda = measure.first as MeasurePolicy
            val content = measure.second as Function0
            val image = modifier.let {
                // Semantics are attached with false and a ScrollLambda holding the remembered
                // repository, so they share the same repository instance as the measure policy.
                val lambda2 = ScrollLambda(repo, 6)
                Semantics.semantics(it, false, lambda2)
            }
            androidx.compose.ui.layout.a_2.a(
                image,
                ComposableLambdas.rememberComposableLambda(
                    composerImpl,
                    -819894182,
                    ThumbnailLambda(contentScope, content, thumbnail)
                ),
                lambda,
                composerImpl,
                48,
                0
            )
            composerImpl.endReplaceableGroup(false)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
        return Unit
    }
}
