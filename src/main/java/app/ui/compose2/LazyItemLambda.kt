/*
 * Three-argument function object with two roles, chosen by kind. For kind 0 it acts as a
 * composable modifier transform. Given a Modifier and a ComposerImpl, it remembers a
 * ShadowDrawLambda built from the handleColor of LocalTextSelectionColors, view and item, and
 * returns the Modifier wrapped by drawWithCache. For kinds 1 and 2 it is lazy-list item content,
 * and renderItem draws one of two headers. Kind 1 draws a header item with an optional icon; any
 * other kind draws a header text whose label and click come from item and view.
 */
package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.workout.ui.LazyKt
import app.core.ResultKt
import app.rewards.ui.HeaderAssistantConfig
import app.rewards.ui.ToolbarConfig
import kotlin.jvm.internal.Lambda

class LazyItemLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val view: Function0<*>
    @JvmField val item: Boolean

    constructor(view: Function0<*>, item: Boolean) : super(3) {
        kind = 0
        this.view = view
        this.item = item
    }

    constructor(item: Boolean, view: Function0<*>, kind: Int) : super(3) {
        this.kind = kind
        this.item = item
        this.view = view
    }

    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // Skips only when mask and 0x51 equals 16 (bit 4 set, bits 0 and 6 clear) and the
                // composer reports it may skip. For example, a mask of 16 skips, while 17 rebuilds
                // the header.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // A drawable id is passed as the icon only when item is true; otherwise the header
                // gets null.
                val icon: Int? = if (item) 2131231168 else null
                val onClick = view
                LazyKt.headerItem(HeaderAssistantConfig(icon, null, false, false, null, null, false, null, onClick, null, null, null, 3838), composer, 0)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // item picks which of two string resources becomes the header label; the tint
                // comes from a fixed color resource.
                val textId = if (item) 2131953746 else 2131953123
                val text = stringResource(textId, composer)
                val tint = colorResource(2131100406, composer)
                val onClick = view
                ResultKt.headerText(ToolbarConfig(text, true, onClick, false, null, tint, null, null, 216), 0, null, composer, 56, 4)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val impl = p2 as ComposerImpl
                impl.startReplaceGroup(-196777734)
                // Reading the composition local subscribes this group, so a change of handle color
                // recomposes it.
                val handleColor = impl.consume(LocalTextSelectionColors).handleColor
                val colorChanged = impl.changed(handleColor)
                val onClick = view
                val clickChanged = colorChanged or impl.changed(onClick)
                val visible = item
                val inputsChanged = clickChanged or impl.changed(visible)
                var drawBlock = impl.rememberedValue()
                // The draw block is rebuilt when the handle color, view or item changed, or when
                // nothing is remembered yet. Otherwise the cached ShadowDrawLambda is reused, so
                // drawWithCache receives the same lambda across recompositions.
                if (inputsChanged || drawBlock === Composer.Empty) {
                    drawBlock = ShadowDrawLambda(handleColor, onClick, visible)
                    impl.updateRememberedValue(drawBlock)
                }
                val result = drawWithCache(modifier, drawBlock as Function1<*, *>)
                // Closes the replace group opened above; it must end before returning or the
                // composer's group stack is left unbalanced.
                impl.end(false)
                return result
            }
            1 -> {
                // Kinds 1 and 2 cast p1 to a LazyItemScope and p3 to a Number; renderItem then
                // picks the header by kind.
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
            else -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
