package app.home.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The trailing icon of a sign-up form field, a button over [state]: [kind] 3 (password) and 4
 * (repeated password) show the eye that toggles whether the text is visible; 5 (birth date) shows
 * the calendar that opens the date picker.
 */
class NavContentLambda3(
    private val state: MutableState<*>,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val flag = state as MutableState<Any?>
            when (kind) {
                5 -> IconButton(onClick = { flag.value = true }) {
                    Icon(Icons.Filled.DateRange, contentDescription = null)
                }
                else -> {
                    val visible = flag.value as Boolean? ?: false
                    IconButton(onClick = { flag.value = !visible }) {
                        Icon(if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, contentDescription = null)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
