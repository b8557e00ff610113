/*
 * Keeps a platform magnifier positioned over a source point. The source center comes from
 * sourceCenter and is placed in root coordinates relative to the node's anchor. The magnifier is
 * built on demand through platformMagnifierFactory, and is released whenever either offset is
 * unspecified or J0 runs. I0 creates a rendezvous Channel before handing a task to Bf.g_2.A0, and
 * after each draw f calls n(Unit) on that channel. Size changes of the platform magnifier are
 * reported to onSizeChanged only when they differ from the last reported size.
 */
package app.ui.screens

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.channels.Channel

class MagnifierNode(
    @JvmField var sourceCenter: Function1,
    @JvmField var magnifierCenter: Function1?,
    @JvmField var onSizeChanged: Function1?,
    @JvmField var zoom: Float,
    @JvmField var clip: Boolean,
    @JvmField var size: Long,
    @JvmField var cornerRadius: Float,
    @JvmField var elevation: Float,
    @JvmField var useTextDefault: Boolean,
    @JvmField var platformMagnifierFactory: D0_2,
) : h0.r_2(), F0.t_2, F0.s_2, F0.z0_2, F0.m0_2 {
    /**
     * The view and density are looked up only while these fields are null, and are reused once
     * set.
     */
    @JvmField var sourceView: View? = null
    @JvmField var currentViewDensity: Z0.b_2? = null
    /**
     * Stays null until updateMagnifier first needs a magnifier. J0 calls b() on it and sets it
     * back to null.
     */
    @JvmField var magnifierHandle: C0_2? = null
    @JvmField var anchorPositionState: State? = null
    @JvmField var previousSize: Z0.j_2? = null
    @JvmField var magnifierStateFlow: Ah.c_2? = null
    @JvmField val layoutCoordinatesState: V.t0_2 = kotlin.jvm.internal.k_2.u(null, V.m0_2.a)

    // two packed NaN coordinates, i.e. an unspecified offset
    @JvmField var sourceCenterInRoot: Long = 9205357640488583168L

    /**
     * q0 runs first. The channel is created before the task that uses it is handed to A0, so f
     * finds a channel to signal.
     */
    override fun I0() {
        q0()
        magnifierStateFlow = Channel(0)
        Bf.g_2.A0(E0(), null, null, q0_2(this, null), 3)
    }

    /**
     * After this, the next updateMagnifier call finds no handle and builds a new magnifier.
     */
    override fun J0() {
        val magnifier = magnifierHandle
        if (magnifier != null) {
            (magnifier as E0_2).b()
        }
        magnifierHandle = null
    }

    /**
     * The derived state is created on the first call and reused afterwards. The fallback value is
     * returned only when that state is null.
     */
    fun anchorPositionInRoot(): Long {
        if (anchorPositionState == null) {
            anchorPositionState = kotlin.jvm.internal.k_2.m(p0_2(this, 0))
        }
        val state = anchorPositionState
        return if (state != null) (state.value as Offset).a else 9205357640488583168L
    }

    /**
     * Any existing magnifier is released first. The factory then builds a new one from the current
     * clip, size, corner radius, elevation, text default, density and zoom.
     */
    fun recreateMagnifier() {
        val magnifier = magnifierHandle
        if (magnifier != null) {
            (magnifier as E0_2).b()
        }
        val view = sourceView ?: F0.g_2.v(this)
        sourceView = view
        val density = currentViewDensity ?: F0.g_2.t(this).P
        currentViewDensity = density
        magnifierHandle = platformMagnifierFactory.b(view, clip, size, cornerRadius, elevation, useTextDefault, density, zoom)
        updateSizeIfNecessary()
    }

    fun updateMagnifier() {
        var density = currentViewDensity
        if (density == null) {
            density = F0.g_2.t(this).P
            currentViewDensity = density
        }
        // Both the source center and the anchor must be specified. Otherwise sourceCenterInRoot is
        // reset and the magnifier is released without being rebuilt.
        val sourceCenterOffset = (sourceCenter.invoke(density) as Offset).a
        val isSpecified = velvevio.G_2.m(sourceCenterOffset)
        var magnifierCenterOffset = 9205357640488583168L
        if (isSpecified && velvevio.G_2.m(anchorPositionInRoot())) {
            sourceCenterInRoot = Offset.h(anchorPositionInRoot(), sourceCenterOffset)
            val magnifierCenterProvider = magnifierCenter
            if (magnifierCenterProvider != null) {
                val packed = (magnifierCenterProvider.invoke(density) as Offset).a
                var offset: Offset? = Offset(packed)
                // An unspecified magnifier center is dropped, so magnifierCenterOffset keeps its
                // default value.
                if (!velvevio.G_2.m(packed)) {
                    offset = null
                }
                if (offset != null) {
                    magnifierCenterOffset = Offset.h(anchorPositionInRoot(), offset.a)
                }
            }
            if (magnifierHandle == null) {
                recreateMagnifier()
            }
            val magnifier = magnifierHandle
            if (magnifier != null) {
                magnifier.a(sourceCenterInRoot, magnifierCenterOffset, zoom)
            }
            updateSizeIfNecessary()
            return
        }
        sourceCenterInRoot = 9205357640488583168L
        val magnifier = magnifierHandle
        if (magnifier != null) {
            (magnifier as E0_2).b()
        }
    }

    // reports the magnifier size only when it differs from the last reported one
    fun updateSizeIfNecessary() {
        val magnifier = magnifierHandle ?: return
        val density = currentViewDensity ?: return
        val platformMagnifier = magnifier as E0_2
        val currentSize = platformMagnifier.c()
        val previous = previousSize
        if (previous == null || currentSize != previous.a) {
            val callback = onSizeChanged
            if (callback != null) {
                val s = density.s(velvevio.D0_2.r(platformMagnifier.c()))
                callback.invoke(Z0.g_2(s))
            }
            previousSize = Z0.j_2(platformMagnifier.c())
        }
    }

    /**
     * Registers p0_2 with selector 1 under s0_2.a on the given k.
     */
    override fun n0(k: L0.k_2) {
        k.p(s0_2.a, p0_2(this, 1))
    }

    /**
     * Content is drawn through a() first. The channel is signalled only if I0 has already created
     * it.
     */
    override fun f(e: q0.e_2) {
        (e as F0.L_2).a()
        val c = magnifierStateFlow
        if (c != null) {
            c.n(Unit)
        }
    }

    /**
     * Writing into a state object lets readers of layoutCoordinatesState see each new set of
     * coordinates.
     */
    override fun v0(coordinates: F0.i0_2) {
        layoutCoordinatesState.value = coordinates
    }

    /**
     * Registers p0_2 with selector 2 through F0.g_2.q. I0 calls this before creating the channel.
     */
    override fun q0() {
        F0.g_2.q(this, p0_2(this, 2))
    }
}
