/*
 * Captures the arguments of one styled-content composable call so it can be invoked again later as
 * a (Composer, Int) -> Unit. Both constructors fill the same five fields. The first keeps the
 * caller's variant and stores a TextStyle and content. The second fixes variant 2 and stores a
 * Q.n_2 and a Modifier. render reads variant and casts target and payload back to the types that
 * the matching constructor stored, so the branch and the constructor must stay in step.
 */
package app.ui.compose4

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import V.t_2
import androidx.compose.ui.Modifier

/**
 * Recomposition entry for styled content; [variant] selects the composable that is called again.
 */
class ContentWrapper : (Composer, Int) -> Unit {
    val variant: Int
    val color: Long
    val target: Any?
    val payload: Any?
    val changed: Int

    constructor(color: Long, style: TextStyle, content: (Composer, Int) -> Unit, changed: Int, variant: Int) {
        this.variant = variant
        this.color = color
        target = style
        payload = content
        this.changed = changed
    }

    constructor(target: Q.n_2, color: Long, modifier: Modifier, changed: Int) {
        variant = 2
        this.target = target
        this.color = color
        payload = modifier
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changedFlags: Int) {
        when (variant) {
            0 -> {
                val style = target as TextStyle
                val content = payload as (Composer, Int) -> Unit
                val flags = t_2.o(changed or 1)
                th.v_2.D(color, style, content, composer, flags)
            }
            1 -> {
                val style = target as TextStyle
                val content = payload as (Composer, Int) -> Unit
                val flags = t_2.o(changed or 1)
                ContentProviders.ProvideColorAndTextStyle(color, style, content, composer, flags)
            }
            else -> {
                val source = target as Q.n_2
                val modifier = payload as Modifier
                val flags = t_2.o(changed or 1)
                Q.f_2.b(source, color, modifier, composer, flags)
            }
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        render(composer, changedFlags)
    }
}
