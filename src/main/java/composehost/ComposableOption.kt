/*
 * Installs an activity's Compose content from a function that takes the composer and the changed
 * flags.
 */
package composehost

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.activity.compose.setContent as setComposeContent

/** Sets an activity's Compose content (androidx.activity.compose's setContent, no parent). */
object ComposableOption {
    /**
     * The unchecked cast lets that two-argument function pass where setContent expects a
     * composable lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setContent(activity: ComponentActivity, content: (Composer, Int) -> Unit) =
        activity.setComposeContent(null, content as @Composable () -> Unit)
}
