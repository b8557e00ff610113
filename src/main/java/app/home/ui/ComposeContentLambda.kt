/*
 * Wraps one of two composable calls as a two-argument callback taking a Composer and a number. The
 * constructor used sets the variant and the captured value: a content lambda for variant 0, a text
 * for variant 1. invoke casts its arguments and calls render, which forwards the captured value,
 * flag, composer and the stored changed and defaults values.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import V.t_2

class ComposeContentLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?, Any?) -> Any? {
    val variant: Int
    val captured: Any?
    val flag: Boolean
    val changed: Int
    val defaults: Int

    constructor(changed: Int, defaults: Int, text: String, flag: Boolean) : super(2) {
        variant = 1
        captured = text
        this.flag = flag
        this.changed = changed
        this.defaults = defaults
    }

    constructor(flag: Boolean, content: () -> Any?, changed: Int, defaults: Int) : super(2) {
        variant = 0
        this.flag = flag
        captured = content
        this.changed = changed
        this.defaults = defaults
    }

    fun render(composer: Composer, changedFlags: Int) {
        when (variant) {
            // Both branches forward the stored changed value with its lowest bit set, so 6 becomes
            // 7, and variant 1 also passes it through t_2.o.
            0 -> com.bumptech.glide.d_2.c(flag, captured as (() -> Any?)?, composer, changed or 1, defaults)
            else -> K5.a_2.j(captured as String?, flag, composer, t_2.o(changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                render(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
