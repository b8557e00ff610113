package app.ui.compose4

import N0.J_2
import V.n_2
import V.q1_2
import V.r_2
import app.ui.lambda.U_2
import app.ui2.t0_2

/**
 * Box holding styled content inside a graphics layer driven by [layerState].
 */
class ScaffoldContent(
    layerState: t0_2,
    val color: Long,
    val style: J_2,
    val content: (n_2, Int) -> Unit,
    val variant: Int,
) : (n_2, Int) -> Unit {
    val layerState: q1_2 = layerState

    /**
     * The two variants differ only in the second argument passed to U_2, 7 or 8; all other steps
     * must stay identical.
     */
    fun render(composer: n_2, changed: Int) {
        val topStart = h0.b_2.y
        val empty = V.m_2.y
        val modifier = h0.p_2.b
        when (variant) {
            0 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as r_2
                val stateChanged = impl.g(layerState)
                var layerBlock = impl.K()
                // The layer block is cached in the composer slot and rebuilt only when layerState
                // changes or the slot is still empty.
                if (stateChanged || layerBlock === empty) {
                    layerBlock = U_2(layerState, 7)
                    impl.f0(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a_2.o(modifier, layerBlock as Function1<*, *>)
                val measurePolicy = A.t_2.e(topStart, false)
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = h0.a_2.d(impl, layerModifier)
                val nodeFactory = F0.k_2.b
                // Node emission requires the expected applier type; otherwise l0 is called first.
                if (impl.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                }
                impl.Z()
                // Inserting creates a new node from the factory; otherwise the existing node is
                // reused.
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                com.bumptech.glide.d_2.z0(impl, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.z0(impl, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                // The composite key hash is written only on insertion or when the stored value
                // differs.
                if (impl.O || impl.K() != compositeKeyHash) {
                    h.t_2.r(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.z0(impl, materialized, F0.k_2.c)
                ContentProviders.ProvideColorAndTextStyle(color, style, content, impl, 0)
                // Ends the node opened by Z; these two calls must stay paired.
                impl.r(true)
            }
            else -> {
                if ((changed and 3) == 2) {
                    val impl = composer as r_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as r_2
                val stateChanged = impl.g(layerState)
                var layerBlock = impl.K()
                if (stateChanged || layerBlock === empty) {
                    layerBlock = U_2(layerState, 8)
                    impl.f0(layerBlock)
                }
                val layerModifier = androidx.compose.ui.graphics.a_2.o(modifier, layerBlock as Function1<*, *>)
                val measurePolicy = A.t_2.e(topStart, false)
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = h0.a_2.d(impl, layerModifier)
                val nodeFactory = F0.k_2.b
                if (impl.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                com.bumptech.glide.d_2.z0(impl, measurePolicy, F0.k_2.f)
                com.bumptech.glide.d_2.z0(impl, localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (impl.O || impl.K() != compositeKeyHash) {
                    h.t_2.r(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                com.bumptech.glide.d_2.z0(impl, materialized, F0.k_2.c)
                ContentProviders.ProvideColorAndTextStyle(color, style, content, impl, 0)
                impl.r(true)
            }
        }
    }

    override fun invoke(composer: n_2, changed: Int) {
        render(composer, changed)
    }
}
