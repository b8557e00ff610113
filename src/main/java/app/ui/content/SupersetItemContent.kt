package app.ui.content

import A.f0_2
import A.t_2
import Jf.r1_2
import V.n_2
import V.r_2
import Zg.A_2
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import h0.p_2
import graphics.canvas.P
import velvevio.D0_2
import kotlin.jvm.internal.Lambda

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
    @JvmField val style: t0.b_2,
    @JvmField val onClick: mh.a_2,
    @JvmField val onLongClick: mh.a_2?,
    @JvmField val onToggle: mh.a_2?,
) : Lambda<Any?>(2), mh.e_2 {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as n_2
        // Skip when the parameters are unchanged and the composer allows skipping.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as r_2).A()) {
            (composer as r_2).P()
        } else {
            val companion = p_2.b
            val sizeModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                1f,
                D0_2.m(2131165942, composer),
            )
            val background = kotlin.jvm.internal.k_2.j(2131099834, composer)
            val rectangleShape = P.a
            val rowModifier = androidx.compose.foundation.a_2.f(sizeModifier, background, rectangleShape)
            val boxPolicy = t_2.e(h0.b_2.y, false)
            val composerImpl = composer as r_2

            // Outer box node
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = h0.a_2.d(composer, rowModifier)
            val nodeFactory = F0.k_2.b
            val hasApplier = composerImpl.a is V.f_2
            // Nodes can only be emitted when the applier is a V.f_2; any other applier ends in an
            // exception here.
            if (!hasApplier) {
                com.bumptech.glide.d_2.l0()
                throw NullPointerException()
            }
            composerImpl.Z()
            // O is true while inserting: a new node is created from the factory, otherwise the
            // existing one is reused.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = F0.k_2.f
            com.bumptech.glide.d_2.z0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = F0.k_2.e
            com.bumptech.glide.d_2.z0(composer, boxLocals, setLocals)
            val setKeyHash = F0.k_2.i
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids redundant updates.
            if (composerImpl.O || !Bf.g_2.a0(composerImpl.K(), boxKeyHash)) {
                h.t_2.r(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = F0.k_2.c
            com.bumptech.glide.d_2.z0(composer, boxModifier, setModifier)

            // Row node
            val rowPolicy = f0_2.a(A.o_2.a, h0.b_2.I, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowContentModifier = h0.a_2.d(composer, companion)
            // The row reuses the check made for the box, since the applier is the same for the
            // whole invoke.
            if (!hasApplier) {
                com.bumptech.glide.d_2.l0()
                throw NullPointerException()
            }
            composerImpl.Z()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.i0()
            }
            com.bumptech.glide.d_2.z0(composer, rowPolicy, setMeasurePolicy)
            com.bumptech.glide.d_2.z0(composer, rowLocals, setLocals)
            if (composerImpl.O || !Bf.g_2.a0(composerImpl.K(), rowKeyHash)) {
                h.t_2.r(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            com.bumptech.glide.d_2.z0(composer, rowContentModifier, setModifier)

            // Side line, coloured by item type
            val lineModifier = androidx.compose.foundation.layout.d_2.p(companion, 6f)
                .j(androidx.compose.foundation.layout.d_2.b)
            // Superset exercises get a different line colour from every other type, a null type
            // included.
            val supersetType = WorkoutItemType.EXERCISE_IN_SUPERSERIE
            t_2.a(
                androidx.compose.foundation.a_2.f(
                    lineModifier,
                    kotlin.jvm.internal.k_2.j(
                        if (itemType == supersetType) 2131100382 else 2131099819,
                        composer,
                    ),
                    rectangleShape,
                ),
                composer,
                0,
            )
            val contentModifier = androidx.compose.foundation.layout.a_2.t(companion, 16f, 0.0f, 2)
            composerImpl.V(-583011139)
            val isFirst = this.isFirst
            val firstChanged = composerImpl.h(isFirst)
            val isLast = this.isLast
            val lastChanged = firstChanged or composerImpl.h(isLast)
            val onClick = this.onClick
            val clickChanged = lastChanged or composerImpl.g(onClick)
            val onLongClick = this.onLongClick
            // All four inputs are compared so the ConfirmAction is rebuilt when any of them
            // changes.
            val inputsChanged = clickChanged or composerImpl.g(onLongClick)
            var host = composerImpl.K()
            if (inputsChanged || host === V.m_2.y) {
                // isFirst and isLast feed the confirm flags, so onClick runs only when the item is
                // both first and last; otherwise onLongClick runs, if set.
                host = ConfirmAction(isFirst, isLast, onClick, onLongClick, 1)
                composerImpl.f0(host)
            }
            val action = host as mh.a_2
            composerImpl.r(false)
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
            // Closes the row node; the second r(true) below closes the outer box, so the divider
            // lies inside the box after the row.
            composerImpl.r(true)
            // The divider shows only on a first item that is not also last, e.g. the head of a
            // superset of two or more.
            val hasDivider = isFirst && !isLast
            r1_2.n(androidx.compose.foundation.layout.d_2.c, hasDivider, composer, 6, 0)
            composerImpl.r(true)
        }
        return A_2.a
    }
}
