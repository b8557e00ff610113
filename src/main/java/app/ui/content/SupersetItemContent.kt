/*
 * Renders one row of a superset list in Compose by emitting nodes directly: a full-width outer box
 * with a background, and an inner row with a 6 dp side line and the item content from Bf.g_2.b,
 * followed by a call to r1_2.n. Each node follows the same start, create-or-reuse and setter
 * sequence. The side line's colour depends on whether itemType is EXERCISE_IN_SUPERSERIE. The
 * click passed to the content is a remembered ConfirmAction that routes to onClick or onLongClick
 * according to the isFirst and isLast flags.
 */
package app.ui.content

import A.f0_2
import A.t_2
import Jf.r1_2
import androidx.compose.runtime.Composer
import kotlin.Unit
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import graphics.canvas.P
import kotlin.jvm.internal.Intrinsics
import velvevio.D0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

class SupersetItemContent(
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
    @JvmField val itemType: WorkoutItemType?,
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val description: String,
    @JvmField val isChecked: Boolean,
    @JvmField val isEnabled: Boolean,
    @JvmField val isHighlighted: Boolean,
    @JvmField val exercise: StateExercise?,
    @JvmField val isSelected: Boolean,
    @JvmField val style: Painter,
    @JvmField val onClick: Function0,
    @JvmField val onLongClick: Function0?,
    @JvmField val onToggle: Function0?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // Skip when the parameters are unchanged and the composer allows skipping.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as Composer).A()) {
            (composer as Composer).P()
        } else {
            val companion = Modifier
            // Height is clamped between 1 dp and the value D0_2.m returns for this id, read in dp;
            // the width is always full.
            val sizeModifier = companion.fillMaxWidth(1.0f).heightIn(1f.dp, D0_2.m(2131165942, composer).dp)
            val background = kotlin.jvm.internal.k_2.j(2131099834, composer)
            val rectangleShape = RectangleShape
            val rowModifier = sizeModifier.background(Color(background.toULong()), rectangleShape)
            val boxPolicy = t_2.e(Alignment.TopStart, false)
            val composerImpl = composer as Composer

            // Outer box node
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = composer.materialize(rowModifier)
            val nodeFactory = F0.k_2.b
            val hasApplier = composerImpl.applier is Applier<*>
            // Nodes can only be emitted when the applier is a Applier<*>; any other applier ends in an
            // exception here.
            if (!hasApplier) {
                error("Invalid applier")
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // Inserting creates a node with nodeFactory; recomposition reuses the current node and
            // only updates it through the setters.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = F0.k_2.f
            Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            Updater<Nothing>(composer).set(boxLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                composerImpl.run { updateRememberedValue(boxKeyHash); apply(boxKeyHash, setKeyHash) }
            }
            val setModifier = F0.k_2.c
            Updater<Nothing>(composer).set(boxModifier, setModifier)

            // Row node
            val rowPolicy = f0_2.a(Arrangement.Start, Alignment.CenterVertically, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            // The inner row packs children at the start and centres them vertically; it
            // materializes the bare Modifier, so it carries no size, padding or background of its
            // own.
            val rowContentModifier = composer.materialize(companion)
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
            Updater<Nothing>(composer).set(rowContentModifier, setModifier)

            // Side line, coloured by item type
            val lineModifier = companion.width(6f.dp)
                .j(Modifier.fillMaxHeight())
            // Worked example: itemType EXERCISE_IN_SUPERSERIE picks the first id for the line
            // colour, while any other type, or null, picks the second.
            val supersetType = WorkoutItemType.EXERCISE_IN_SUPERSERIE
            t_2.a(
                lineModifier.background(Color(kotlin.jvm.internal.k_2.j(
                        if (itemType == supersetType) 2131100382 else 2131099819,
                        composer).toULong()), rectangleShape),
                composer,
                0,
            )
            val contentModifier = companion.padding(horizontal = 16f.dp, vertical = 0.0f.dp)
            composerImpl.startReplaceGroup(-583011139)
            val isFirst = this.isFirst
            val firstChanged = composerImpl.changed(isFirst)
            val isLast = this.isLast
            // Boolean or does not short-circuit, so all four changed() checks run on every
            // composition, and the slot layout stays the same whichever input changed.
            val lastChanged = firstChanged or composerImpl.changed(isLast)
            val onClick = this.onClick
            val clickChanged = lastChanged or composerImpl.changed(onClick)
            val onLongClick = this.onLongClick
            val inputsChanged = clickChanged or composerImpl.changed(onLongClick)
            var host = composerImpl.rememberedValue()
            // The ConfirmAction is rebuilt when any of isFirst, isLast, onClick or onLongClick
            // changed, or on first composition, and is then stored back into the slot.
            if (inputsChanged || host === Composer.Empty) {
                // Trace: with isFirst = true and isLast = true, a click runs onClick; with isFirst
                // = true and isLast = false, it runs onLongClick, or nothing when that is null.
                // Variant 1 behaves like variant 0.
                host = ConfirmAction(isFirst, isLast, onClick, onLongClick, 1)
                composerImpl.updateRememberedValue(host)
            }
            val action = host as Function0
            composerImpl.r(false)
            // Only the click reaches the content as the ConfirmAction; onToggle is passed straight
            // through, and contentModifier adds 16 dp of padding on both sides.
            Bf.g_2.b(
                contentModifier,
                id,
                title,
                subtitle,
                description,
                isChecked,
                isEnabled,
                isFirst,
                isLast,
                isHighlighted,
                exercise,
                isSelected,
                style,
                action,
                onToggle,
                composer,
                6,
                512,
                0,
            )
            composerImpl.r(true)
            // Worked example: the first of several items (isFirst true, isLast false) passes true
            // to r1_2.n, while a single item that is both first and last passes false.
            val hasDivider = isFirst && !isLast
            r1_2.n(Modifier.fillMaxSize(), hasDivider, composer, 6, 0)
            composerImpl.r(true)
        }
        return Unit
    }
}
