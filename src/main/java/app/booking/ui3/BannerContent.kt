package app.booking.ui3

import images.ImageComposables
import kotlin.jvm.internal.Lambda
import media.AspectRatio

class BannerContent(
    val title: String?,
    val subtitle: String?,
    val mode: Int
) : Lambda<Any?>(2), mh.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as V.n_2, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: V.n_2, changed: Int) {
        val contentScale = D0.n_2.a
        val companion = h0.p_2.b
        val str2 = subtitle
        val str3 = title
        when (mode) {
            0 -> {
                // This mode checks only the low two flag bits for skipping, while the other modes
                // mask with 0xb.
                if ((changed and 3) == 2) {
                    val skipping = composer as V.r_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val txt = companion
                val stroke = composer as V.r_2
                val ts = str2
                val imageUrl = this.title
                // The row value is remembered and keyed on both title and subtitle. It is rebuilt
                // when either changes or when the slot is still empty.
                val changed2 = stroke.g(imageUrl)
                val done = stroke.g(ts)
                var row = stroke.K()
                if (changed2 or done || row === V.m_2.y) {
                    row = v.u_2(str3, 14, ts)
                    stroke.f0(row)
                }
                TextComposables.Text(
                    imageUrl,
                    L0.m_2.a(txt, false, row as mh.c_2<*, *>),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    stroke,
                    0,
                    0,
                    131068
                )
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as V.r_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                // A null or empty title renders nothing. The function returns before any node is
                // opened, so no r(true) is needed on this path.
                if (str3 == null || str3.length == 0) {
                    return
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
                val connector = A.t_2.e(h0.b_2.y, false)
                val uri = composer as V.r_2
                val provider = uri.P
                val ctx = uri.n()
                val icon = h0.a_2.d(composer, modifier)
                val start = F0.k_2.b
                // This node emission needs the applier to be of type V.f_2, and the call on the
                // next line runs when it is not. The node is created while inserting and reused
                // otherwise.
                if (uri.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                }
                uri.Z()
                if (uri.O) {
                    uri.m(start)
                } else {
                    uri.i0()
                }
                com.bumptech.glide.d_2.z0(composer, connector, F0.k_2.f)
                com.bumptech.glide.d_2.z0(composer, ctx, F0.k_2.e)
                val setResId = F0.k_2.i
                // This runs only when inserting or when the stored value no longer equals
                // provider, so an unchanged node is not rewritten.
                if (uri.O || uri.K() != provider) {
                    h.t_2.r(provider, uri, provider, setResId)
                }
                com.bumptech.glide.d_2.z0(composer, icon, F0.k_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                ImageComposables.RemoteImage(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    this.title,
                    AspectRatio.ASPECT_179_48,
                    contentScale,
                    null,
                    null,
                    composer,
                    200070,
                    16
                )
                // A null subtitle is shown as an empty string rather than being passed through as
                // null.
                val cached = if (str2 == null) "" else str2
                val style = O5.a_2.V(composer)
                val weight = S0.D_2.M_3
                val textStyle = N0.J_2.a(0, 16777210, o0.w_2.e, 0L, 0L, 0L, null, style, null, weight, null)
                val aligned = boxScope.a(companion, h0.b_2.E)
                val padding = 16f
                TextComposables.Text(
                    cached,
                    androidx.compose.foundation.layout.a_2.v(aligned, padding, 0.0f, 0.0f, padding, 6),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                // This closes the node opened by Z above. Every return after Z must pass through
                // here, or the groups will not balance.
                uri.r(true)
                return
            }

            else -> {
                // The tile mode skips under the same 0xb rule as the banner mode.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as V.r_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val backgroundColor = kotlin.jvm.internal.k_2.j(2131100406, composer)
                val shape = graphics.canvas.P.a
                val row = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.f(
                        companion,
                        backgroundColor,
                        shape
                    ).j(androidx.compose.foundation.layout.d_2.c),
                    8f
                )
                val start = h0.b_2.L
                val ctx = A.A_2.a(
                    A.o_2.c,
                    start,
                    composer,
                    48
                )
                val densityKt = composer as V.r_2
                val stroke = densityKt.P
                val message = densityKt.n()
                val lifecycle = h0.a_2.d(composer, row)
                val drawable = F0.k_2.b
                // This follows the same node-emission sequence as the banner mode. Z must stay
                // paired with the r(true) at the end of the branch.
                if (densityKt.a !is V.f_2) {
                    com.bumptech.glide.d_2.l0()
                }
                densityKt.Z()
                if (densityKt.O) {
                    densityKt.m(drawable)
                } else {
                    densityKt.i0()
                }
                com.bumptech.glide.d_2.z0(composer, ctx, F0.k_2.f)
                com.bumptech.glide.d_2.z0(composer, message, F0.k_2.e)
                val forceReload = F0.k_2.i
                // The node is updated only when inserting or when the stored value differs from
                // stroke.
                if (densityKt.O || densityKt.K() != stroke) {
                    h.t_2.r(stroke, densityKt, stroke, forceReload)
                }
                com.bumptech.glide.d_2.z0(composer, lifecycle, F0.k_2.c)
                // The same 4f top padding is applied to both the image and the text below it.
                val topPadding = 4f
                val fillMax = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.l(
                            androidx.compose.foundation.layout.a_2.v(companion, 0f, topPadding, 0f, 0f, 13),
                            48f
                        ),
                        G.h_2.a
                    ),
                    o0.w_2.d,
                    shape
                )
                ImageComposables.RemoteImage(
                    fillMax,
                    this.title,
                    AspectRatio.ASPECT_1_1,
                    contentScale,
                    null,
                    "",
                    composer,
                    200064,
                    16
                )
                val left = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.c(companion, 1.0f),
                    0f,
                    topPadding,
                    0f,
                    0f,
                    13
                )
                val textStyle = O5.a_2.I0(composer)
                val alignment = Y0.i_2(3)
                TextComposables.Text(
                    subtitle,
                    left,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    alignment,
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    textStyle,
                    composer,
                    48,
                    3120,
                    54780
                )
                // This closes the tile node opened by Z. It is the last call in the branch.
                densityKt.r(true)
            }
        }
    }
}
