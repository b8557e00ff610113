/*
 * Shows a full-size box with a centered progress spinner while loading, and otherwise the history
 * screen fed from the current chart data and history. isLoading and items are kept as read-only
 * State views of the passed MutableState objects. Reading their value inside invoke ties
 * recomposition to changes in them. selectedIndex is read here and also written by the page
 * handler passed on, so a page change recomposes this body with the new index.
 */
package app.weight.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.bodyfat.ScreenComposables
import app.compose.setCompositeKeyHash
import app.layout.boxMeasurePolicy
import app.ui.actions.ActionLambda
import app.ui.compose3.ProgressIndicators
import app.ui.compose3.WorkoutRepository
import app.weight.StateEvent
import app.weight.BranoNorState
import app.weight.WeightHistoryViewModel
import com.bumptech.glide.d_2
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxSize

class WeightScreenContent(
    val color: Long,
    val onAdd: Function0<Unit>,
    val onRetry: Function0<Unit>,
    isLoading: MutableState<StateEvent>,
    items: MutableState<BranoNorState>,
    val selectedIndex: MutableState<Int>,
    val viewModel: WeightHistoryViewModel,
    val scope: CoroutineScope,
    val pageState: MutableState<*>,
    val repository: WorkoutRepository,
    val onSelect: Function1<Any?, Unit>,
    val onDismiss: Function2<Any?, Any?, Unit>,
) : Function2<Composer, Int, Unit> {
    val isLoading: State<StateEvent> = isLoading
    val items: State<BranoNorState> = items

    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means the inputs are reported unchanged; with the composer skipping,
        // the whole body is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (isLoading.value.loading) {
            // Each branch runs in its own replaceable group with a distinct key, so switching
            // between loading and loaded swaps the group's content instead of reusing it.
            composer.startReplaceableGroup(-1836604452)
            val modifier = Modifier
            val fill: FillElement = Modifier.fillMaxSize()
            val measurePolicy = boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(fill)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                error("Invalid applier")
                throw NullPointerException()
            }
            // Node emission follows a fixed order: start, create on first insert or reuse, set
            // measure policy, composition locals, key hash when new or changed, modifier, then
            // children and endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
            // Alignment is applied to a fresh Modifier rather than the fill modifier, placing the
            // spinner at the center of the box.
            val centered = with(androidx.compose.foundation.layout.b_2.a) { modifier.align(Alignment.Center) }
            ProgressIndicators.circularProgressIndicator(0.0f, 0, 0, 28, color, 0L, composer, centered)
            composer.endNode()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(-1836330970)
            val title = d_2.C0(2131953731, composer)
            val state = items.value.chartData
            val entries = items.value.history
            // A null history becomes an empty list, so the history screen always receives a list.
            val history: List<*> = entries ?: ArrayList<Any?>()
            val selected = selectedIndex.value
            // Kind 0 makes the handler store a selected page in selectedIndex and refresh the view
            // model.
            val onPage = PageSelectionHandler(viewModel, selectedIndex, 0)
            val sheetAction = ActionLambda(viewModel, scope, pageState, repository, 11)
            val selectAction = ActionLambda(viewModel, onSelect, onDismiss, pageState, 12)
            ScreenComposables.showHistoryScreen(title, state, history, selected, color, onPage, onAdd, onRetry, sheetAction, selectAction, composer, 576, 0)
            composer.endReplaceableGroup()
        }
    }
}
