/*
 * Stores the arguments of one of two composable calls and repeats that call when invoked with a
 * Composer. The constructor used sets variant and decides whether payload holds a String or a
 * Modifier. invoke casts payload back to that type, so the two must stay paired.
 */
package app.ui.compose6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.renderPayload
import app.components.renderModifiedContent

/**
 * Recomposition callback shared by two composables; [variant] selects which one is called again.
 */
class ComposableContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors: 0 with the text constructor and 1 with the Modifier
     * constructor.
     */
    val variant: Int
    val first: Int
    val second: Int
    val payload: Any
    val third: Int

    constructor(first: Int, second: Int, text: String, third: Int) {
        variant = 0
        this.first = first
        this.second = second
        payload = text
        this.third = third
    }

    /**
     * Here second is the value that gets bit 0 forced in invoke, unlike the text constructor,
     * where third gets it.
     */
    constructor(modifier: Modifier, first: Int, second: Int, third: Int) {
        variant = 1
        payload = modifier
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // third or 1 sets the lowest bit before the value goes through V.t_2.o; for example, 4
            // becomes 5 and 5 stays 5.
            0 -> renderPayload(first, second, payload as String, composer, V.t_2.o(third or 1))
            else -> renderModifiedContent(first, V.t_2.o(second or 1), third, composer, payload as Modifier)
        }
    }
}
