/*
 * Each icon is decorative, because its null content description hides it from accessibility
 * services, and both painter and tint come from fixed resource ids.
 */
package app.shop.filter

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

// Draws one of two fixed tinted icons, chosen by the variant.
internal class ScreenLambda(private val variant: Int) {
    @Composable
    fun render() {
        // Only 0 selects the first pair; every other variant, not just 1, gets the second.
        when (variant) {
            0 -> {
                Icon(
                    painter = painterResource(id = 2131230999),
                    contentDescription = null,
                    tint = colorResource(id = 2131099843)
                )
            }
            else -> {
                Icon(
                    painter = painterResource(id = 2131231186),
                    contentDescription = null,
                    tint = colorResource(id = 2131099842)
                )
            }
        }
    }
}
