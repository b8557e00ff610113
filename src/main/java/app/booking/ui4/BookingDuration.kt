package app.booking.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The bottom action button a screen calls with an explicit composer (a weighing's save, ScreenRenderLambda
 * kind 2): the filled button of [BookingComposables.ActionRow], in [backgroundColor] with its [text] in
 * [contentColor], a progress circle in place of the text while [loading]. The seventh argument (null at
 * its callers) is not read.
 */
object BookingDuration {
    @JvmStatic
    fun TitledAction(changed: Int, defaults: Int, backgroundColor: Long, contentColor: Long, composer: Composer?, modifier: Modifier?, icon: Any?, text: String, onClick: Any?, loading: Boolean) =
        BookingComposables.ActionRow(changed, defaults, backgroundColor, contentColor, composer, modifier, text, onClick, loading)
}
