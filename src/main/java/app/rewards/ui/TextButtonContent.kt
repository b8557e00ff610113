/*
 * Draws the text label of a button as its RowScope content, with caseIndex choosing among style
 * variants. Every case first honors the composer's skip check. It then passes text to M.v4_2.b
 * along with the composer, with color given either directly or as an argument to TextStyle.a. Case
 * 2 is the only case that builds a layout node itself, wrapping the text in a padded, full-height,
 * center-aligned box. Cases 3 and 4 are identical, and so are cases 5, 6, 7 and the default.
 */
package app.rewards.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import app.core.ComposeHelpers
import app.ui.compose4.ExerciseCard
import app.ui.compose4.ResultKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Text shown inside a button; [caseIndex] picks the text style. */
class TextButtonContent(private val text: String, private val color: Long, private val caseIndex: Int) : Function3<RowScope, Composer?, Int, Unit> {
    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(color: Long, text: String, caseIndex: Int) : this(text, color, caseIndex)

    /**
     * No case uses the RowScope it receives.
     */
    override fun invoke(scope: RowScope, composer: Composer?, changed: Int) = drawButtonContent(scope, composer, changed)
    private fun drawButtonContent(buttonScope: RowScope, composer: Composer?, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Nothing changed: skip when the composer allows it.
                if ((changed and 81) == 16) {
                    // After skipToGroupEnd the method must return, because any further emission
                    // would land after the group the composer has just skipped.
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // The text color comes from color and the rest of the style from
                // ExerciseCard.textStyle. The last integer, 65530, differs from case 1's 65018,
                // which goes with case 1 also passing TextAlign.Center.
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ExerciseCard.textStyle(composer), composer, 0, 0, 65530)
            }
            1 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // Same as case 0 except for TextAlign.Center and the last integer argument.
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, ExerciseCard.textStyle(composer), composer, 0, 0, 65018)
            }
            2 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // Box layout node wrapping the text.
                val boxModifier = Modifier.padding(horizontal = 24.dp, vertical = 0f.dp).then(Modifier.fillMaxHeight())
                // The center alignment is passed to A.t_2.e, and its result is installed on the
                // node below as the measure policy.
                val measurePolicy = A.t_2.e(Alignment.Center, false)
                val localComposer = composer as Composer
                // The key hash, the composition locals and the materialized modifier are read
                // before the node opens, because all three are written onto that node.
                val compositeKeyHash = localComposer.compositeKeyHash
                val compLocalMap = localComposer.currentCompositionLocalMap
                val materialize = localComposer.materialize(boxModifier)
                // Node operations require the composer to have an Applier; without one, error()
                // throws.
                if (localComposer.applier !is Applier<*>) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startReusableNode and endNode bracket the node, and the text emitted between
                // them becomes its child.
                localComposer.startReusableNode()
                when {
                    // On first composition a new ComposeUiNode is created; on recomposition the
                    // existing node is reused.
                    localComposer.inserting -> localComposer.createNode(ComposeUiNode.Constructor)
                    else -> localComposer.useNode()
                }
                // Each Updater set writes its value onto the current node when inserting or when
                // the value differs from the one last set.
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<Nothing>(composer).set(compLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setBlock = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only on insertion or when the remembered hash differs,
                // so an unchanged node is not rewritten on every recomposition.
                if (localComposer.inserting || localComposer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, localComposer, compositeKeyHash, setBlock)
                }
                Updater<Nothing>(composer).set(materialize, ComposeUiNode.SetModifier)
                // Emitted inside the node, with the same arguments as case 0.
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ExerciseCard.textStyle(composer), composer, 0, 0, 65530)
                // Closes the node opened above; without it the composer's node nesting would be
                // unbalanced.
                localComposer.endNode()
            }
            3 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // Here color goes into TextStyle.a together with ResultKt.buttonTextStyle, the
                // direct color argument is 0L, and SemiBold is passed as a separate argument.
                M.v4_2.b(text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777214, color, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, null, null), composer, 196608, 0, 65502)
            }
            4 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // Identical to case 3.
                M.v4_2.b(text, null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777214, color, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, null, null), composer, 196608, 0, 65502)
            }
            5 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // The reverse of case 3: color is passed directly, and SemiBold goes into
                // TextStyle.a together with ResultKt.buttonTextStyle.
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777211, 0L, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, FontWeight.SemiBold, null), composer, 0, 0, 65530)
            }
            6 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                // Case 6, case 7 and any other value all repeat case 5.
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777211, 0L, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, FontWeight.SemiBold, null), composer, 0, 0, 65530)
            }
            7 -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777211, 0L, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, FontWeight.SemiBold, null), composer, 0, 0, 65530)
            }
            else -> {
                if ((changed and 81) == 16) {
                    if ((composer as Composer).skipping) { composer.skipToGroupEnd(); return }
                }
                M.v4_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.a(0, 16777211, 0L, 0L, 0L, 0L, null, ResultKt.buttonTextStyle(composer), null, FontWeight.SemiBold, null), composer, 0, 0, 65530)
            }
        }
    }
}
