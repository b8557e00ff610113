package app.booking.ui2

import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleDetailContent(
    val schedule: Schedule,
    val textColor: Long,
    val kind: Int,
) : (V.n_2, Int) -> Unit {
    override fun invoke(p1: V.n_2, p2: Int) {
        render(p1, p2)
    }

    fun render(c: V.n_2, changed: Int) {
        when (kind) {
            0 -> {
                // Bits 0xB equal to 2 mean the changed flags allow a skip, but the composer still
                // decides.
                if ((changed and 0xB) == 2) {
                    val impl = c as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val modifier = h0.p_2.b
                val spacing = 8f
                val columnModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0f, spacing, 1)
                val verticalArrangement = A.o_2.c
                val horizontalAlignment = h0.b_2.K
                val columnPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, c, 0)
                val impl = c as V.r_2
                val columnHash = impl.P
                val columnLocals = impl.n()
                val columnMaterialized = h0.a_2.d(c, columnModifier)
                val constructor = F0.k_2.b
                // Every layout node that is emitted requires this applier type; any other type
                // ends in the thrown exception.
                val hasApplier = impl.a is V.f_2
                if (!hasApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                // A node is created while the composer is inserting; otherwise the existing node
                // is reused. Measure policy, locals, and modifier are then set in this order.
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = F0.k_2.f
                com.bumptech.glide.d_2.z0(c, columnPolicy, setMeasurePolicy)
                val setLocals = F0.k_2.e
                com.bumptech.glide.d_2.z0(c, columnLocals, setLocals)
                val setHash = F0.k_2.i
                // The compound hash is written only on insert or when it differs from the stored
                // one.
                if (impl.O || impl.K() != columnHash) {
                    h.t_2.r(columnHash, impl, columnHash, setHash)
                }
                val setModifier = F0.k_2.c
                com.bumptech.glide.d_2.z0(c, columnMaterialized, setModifier)

                // Level and duration row
                val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                val rowHeight = 52f
                val rowSized = androidx.compose.foundation.layout.d_2.f(fullWidth, 0f, rowHeight, 1)
                val horizontalPadding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.t(rowSized, horizontalPadding, 0f, 2)
                val verticalAlignment = h0.b_2.I
                val horizontalArrangement = A.o_2.a
                val rowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, c, 48)
                val rowHash = impl.P
                val rowLocals = impl.n()
                val rowMaterialized = h0.a_2.d(c, rowModifier)
                if (!hasApplier) {
                    com.bumptech.glide.d_2.l0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                com.bumptech.glide.d_2.z0(c, rowPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.z0(c, rowLocals, setLocals)
                if (impl.O || impl.K() != rowHash) {
                    h.t_2.r(rowHash, impl, rowHash, setHash)
                }
                com.bumptech.glide.d_2.z0(c, rowMaterialized, setModifier)
                val rowScope = A.j0_2.a
                val levelModifier = A.i0_2.a(rowScope, modifier, 1f)
                val levelLabel = com.bumptech.glide.d_2.C0(2131953002, c)
                val levelIcon = velvevio.G_2.r(2131231119, c, 0)
                // A missing level is shown as "--".
                val level = schedule.level ?: "--"
                val color = textColor
                BookingComposables.InfoItem(levelModifier, levelLabel, levelIcon, level, color, c, 512, 0)
                val dividerPadded = androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0f, 2)
                val fillHeight = androidx.compose.foundation.layout.d_2.b
                val dividerFilled = dividerPadded.j(fillHeight)
                val dividerWidth = 1f
                val dividerModifier = androidx.compose.foundation.layout.d_2.p(dividerFilled, dividerWidth)
                val dividerColor = kotlin.jvm.internal.k_2.j(2131099838, c)
                val rectangle = graphics.canvas.P.a
                A.t_2.a(androidx.compose.foundation.a_2.f(dividerModifier, dividerColor, rectangle), c, 0)
                BookingComposables.InfoItem(
                    A.i0_2.a(rowScope, modifier, 1f),
                    com.bumptech.glide.d_2.C0(2131952747, c),
                    velvevio.G_2.r(2131231041, c, 0),
                    "${schedule.duration} ${com.bumptech.glide.d_2.C0(2131952368, c)}",
                    color,
                    c,
                    512,
                    0,
                )
                // This closes the level and duration row node. The group opened next wraps the
                // optional credits block, so the slot layout stays stable whether or not that
                // block is shown.
                impl.r(true)
                impl.V(1664739548)

                // Credits row, shown only when the class costs credits
                if (schedule.amountCredits > 0) {
                    val creditsColumnPolicy = A.A_2.a(verticalArrangement, horizontalAlignment, c, 0)
                    val creditsColumnHash = impl.P
                    val creditsColumnLocals = impl.n()
                    val creditsColumnMaterialized = h0.a_2.d(c, modifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.l0()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(constructor)
                    } else {
                        impl.i0()
                    }
                    com.bumptech.glide.d_2.z0(c, creditsColumnPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.z0(c, creditsColumnLocals, setLocals)
                    if (impl.O || impl.K() != creditsColumnHash) {
                        h.t_2.r(creditsColumnHash, impl, creditsColumnHash, setHash)
                    }
                    com.bumptech.glide.d_2.z0(c, creditsColumnMaterialized, setModifier)
                    val separatorModifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                        24f,
                        spacing,
                    )
                    u5.h_2.z(0f, 0, 4, kotlin.jvm.internal.k_2.j(2131099838, c), c, separatorModifier)
                    val creditsRowModifier = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.d_2.c(modifier, 1f),
                            0f,
                            rowHeight,
                            1,
                        ),
                        horizontalPadding,
                        0f,
                        2,
                    )
                    val creditsRowPolicy = A.f0_2.a(horizontalArrangement, verticalAlignment, c, 48)
                    val creditsRowHash = impl.P
                    val creditsRowLocals = impl.n()
                    val creditsRowMaterialized = h0.a_2.d(c, creditsRowModifier)
                    if (!hasApplier) {
                        com.bumptech.glide.d_2.l0()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(constructor)
                    } else {
                        impl.i0()
                    }
                    com.bumptech.glide.d_2.z0(c, creditsRowPolicy, setMeasurePolicy)
                    com.bumptech.glide.d_2.z0(c, creditsRowLocals, setLocals)
                    if (impl.O || impl.K() != creditsRowHash) {
                        h.t_2.r(creditsRowHash, impl, creditsRowHash, setHash)
                    }
                    com.bumptech.glide.d_2.z0(c, creditsRowMaterialized, setModifier)
                    BookingComposables.InfoItem(
                        A.i0_2.a(rowScope, modifier, 1f),
                        com.bumptech.glide.d_2.C0(2131953292, c),
                        velvevio.G_2.r(2131231245, c, 0),
                        com.bumptech.glide.d_2.D0(
                            2131953204,
                            arrayOf<Any?>(schedule.amountCredits.toString()),
                            c,
                        ),
                        color,
                        c,
                        512,
                        0,
                    )
                    A.t_2.a(
                        androidx.compose.foundation.a_2.f(
                            androidx.compose.foundation.layout.d_2.p(
                                androidx.compose.foundation.layout.a_2.t(modifier, horizontalPadding, 0f, 2)
                                    .j(fillHeight),
                                dividerWidth,
                            ),
                            kotlin.jvm.internal.k_2.j(2131099838, c),
                            rectangle,
                        ),
                        c,
                        0,
                    )
                    // The trailing weighted spacer fills the second half of the credits row, so
                    // the credits item keeps the same width as the level item above.
                    androidx.compose.foundation.layout.a_2.f(A.i0_2.a(rowScope, modifier, 1f), c)
                    // These close the credits row and then the credits column, in that order.
                    impl.r(true)
                    impl.r(true)
                }
                // This closes the conditional group first and then the outer column opened at the
                // start.
                impl.r(false)
                impl.r(true)
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    val impl = c as V.r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // When kind is not 0, only a favorite icon is drawn, chosen by schedule.isFavorite
                // and tinted with textColor.
                S.i1_2.a(
                    velvevio.G_2.r(if (schedule.isFavorite) 2131231086 else 2131231157, c, 0),
                    null,
                    null,
                    textColor,
                    c,
                    56,
                    4,
                )
            }
        }
    }
}
