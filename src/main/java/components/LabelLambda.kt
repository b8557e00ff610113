// A dropdown item's content (RowScope, Composer, changed): the option's text.
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LabelLambda(val text: String, val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The composable body is cast to a function that takes the Composer and a changed flag,
        // then called with the dropdown item's composer, so the Text joins that item's
        // composition.
        val body: @Composable () -> Unit = { Text(text) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
