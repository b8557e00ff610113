/*
 * Renders a banner as a composable lambda: invoke unpacks the Composer and changed flags and hands
 * them to renderContent, which picks one of three layouts by mode. Mode 0 draws only a Text of
 * title, with a modifier whose function argument is remembered against title and subtitle. Mode 1
 * emits a full-width layout node holding a wide image loaded from title, with subtitle overlaid at
 * the bottom start in white, and emits nothing when title is null or empty. Any other mode emits a
 * padded node on a resource-colored background holding a 48dp square image from title above the
 * subtitle text.
 */
package app.booking.ui3

import images.ImageComposables
import kotlin.jvm.internal.Lambda
import media.AspectRatio
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class BannerContent(
    val title: String?,
    val subtitle: String?,
    val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are cast without checks, so a non-Composer first argument or a non-Number
     * second one throws ClassCastException; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Read once before the switch because both image branches pass the same value.
        val contentScale = D0.n_2.a
        val companion = Modifier
        val str2 = subtitle
        val str3 = title
        when (mode) {
            0 -> {
                // Only the low two bits are tested here: changed 6 gives 6 and 3 = 2, so the early
                // return via A() and P() is tried, while changed 7 gives 3 and the Text is always
                // emitted.
                if ((changed and 3) == 2) {
                    val skipping = composer as Composer
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val txt = companion
                val ts = str2
                val imageUrl = this.title
                // Both changed() calls run as separate statements before the test, so each
                // composition queries title and subtitle in the same order whatever the first
                // result is.
                val changed2 = composer.changed(imageUrl)
                val done = composer.changed(ts)
                var row = composer.rememberedValue()
                // The modifier function is rebuilt only on first composition (slot still
                // Composer.Empty) or when title or subtitle changed; otherwise the stored instance
                // is reused, so the modifier argument stays equal across recompositions.
                if (changed2 or done || row === Composer.Empty) {
                    row = v.u_2(str3, 14, ts)
                    composer.updateRememberedValue(row)
                }
                // The text shown is title, even though the local is named imageUrl; subtitle only
                // reaches the UI through the remembered function.
                TextComposables.Text(
                    imageUrl,
                    L0.m_2.a(txt, false, row as Function1<*, *>),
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
                    composer,
                    0,
                    0,
                    131068
                )
                return
            }

            1 -> {
                // Here the mask is 0xb: changed 2 gives 2 and may return early, while changed 10
                // gives 10 and always renders.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                // Returning before the node is started means a null or empty title leaves no node,
                // image or text in this slot at all.
                if (str3 == null || str3.length == 0) {
                    return
                }
                val modifier = companion.fillMaxWidth(1.0f)
                val connector = A.t_2.e(Alignment.TopStart, false)
                val provider = composer.P
                val ctx = composer.n()
                val icon = composer.materialize(modifier)
                val start = F0.k_2.b
                // This node emission needs the applier to be of type Applier<*>, and the call on the
                // next line runs when it is not. The node is created while inserting and reused
                // otherwise.
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // On first insertion a new node is created from the factory in start; on
                // recomposition the existing node at this position is reused instead.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(start)
                } else {
                    composer.useNode()
                }
                // Both Updater calls must follow node creation or reuse, since they write onto the
                // node just started.
                Updater<Nothing>(composer).set(connector, F0.k_2.f)
                Updater<Nothing>(composer).set(ctx, F0.k_2.e)
                val setResId = F0.k_2.i
                // The value from composer.P is applied only on insertion or when it differs from
                // the value stored last time, so unchanged recompositions skip the apply call.
                if (composer.inserting || composer.rememberedValue() != provider) {
                    composer.run { updateRememberedValue(provider); apply(provider, setResId) }
                }
                Updater<Nothing>(composer).set(icon, F0.k_2.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // title is used as the image source here; the image spans the full width at a
                // 179:48 ratio.
                ImageComposables.RemoteImage(
                    companion.fillMaxWidth(1.0f),
                    this.title,
                    AspectRatio.ASPECT_179_48,
                    contentScale,
                    null,
                    null,
                    composer,
                    200070,
                    16
                )
                // A null subtitle becomes an empty string so the Text always gets a non-null
                // value.
                val cached = if (str2 == null) "" else str2
                val style = O5.a_2.V(composer)
                val weight = FontWeight.SemiBold
                val textStyle = TextStyle.a(0, 16777210, Color.White, 0L, 0L, 0L, null, style, null, weight, null)
                // Aligned to the bottom start of the enclosing box, then inset 16dp from the start
                // and bottom edges only (top and end are 0), so the text sits over the image's
                // lower-left corner.
                val aligned = with(boxScope) { companion.align(Alignment.BottomStart) }
                val padding = 16f
                TextComposables.Text(
                    cached,
                    aligned.padding(padding.dp, 0.0f.dp, 0.0f.dp, padding.dp),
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
                composer.r(true)
                return
            }

            else -> {
                // Same 0xb test as mode 1: only changed values whose masked bits equal 2 can skip.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as Composer
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val backgroundColor = kotlin.jvm.internal.k_2.j(2131100406, composer)
                val shape = RectangleShape
                // Background is applied before fillMaxSize and the 8dp padding, so the colored
                // area covers the whole node and the padding lies inside it.
                val row = companion.background(Color(backgroundColor.toULong()), shape).j(Modifier.fillMaxSize()).padding(8f.dp)
                val start = Alignment.CenterHorizontally
                // Children are stacked from the top and centred horizontally.
                val ctx = A.A_2.a(
                    Arrangement.Top,
                    start,
                    composer,
                    48
                )
                val stroke = composer.P
                val message = composer.n()
                val lifecycle = composer.materialize(row)
                val drawable = F0.k_2.b
                // Same applier check and create-or-reuse sequence as in mode 1, for this second
                // node.
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(drawable)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(ctx, F0.k_2.f)
                Updater<Nothing>(composer).set(message, F0.k_2.e)
                val forceReload = F0.k_2.i
                // As in mode 1, the value from composer.P is applied only when inserting or when
                // it changed since the last stored value.
                if (composer.inserting || composer.rememberedValue() != stroke) {
                    composer.run { updateRememberedValue(stroke); apply(stroke, forceReload) }
                }
                Updater<Nothing>(composer).set(lifecycle, F0.k_2.c)
                val topPadding = 4f
                // The 4dp top padding comes before size, so it sits outside the 48dp box; the gray
                // background comes after clip and therefore fills only the clipped outline.
                val fillMax = companion.padding(0f.dp, topPadding.dp, 0f.dp, 0f.dp).size(48f.dp).clip(G.h_2.a).background(Color(Color.LightGray.toULong()), shape)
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
                // The text takes the full width with the same 4dp gap below the image.
                val left = companion.fillMaxWidth(1.0f).padding(0f.dp, topPadding.dp, 0f.dp, 0f.dp)
                val textStyle = O5.a_2.I0(composer)
                val alignment = Y0.i_2(3)
                // subtitle is passed as is here, without the empty-string fallback used in mode 1.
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
                composer.r(true)
            }
        }
    }
}
