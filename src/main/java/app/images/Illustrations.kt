package app.images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.Zaltalin.TgApp.R

/** The illustrations the message dialogs show above their text. */
object Illustrations {

    /** The picture of a done booking (the success notice). */
    @Composable
    fun successImage(): Painter = painterResource(R.drawable.ic_completedcircle)

    /** The same, for callers that hold the composer. */
    @JvmStatic
    fun successImage(composer: Composer): Painter {
        val content: @Composable () -> Painter = { successImage() }
        @Suppress("UNCHECKED_CAST")
        return (content as (Composer, Int) -> Painter).invoke(composer, 0)
    }
}
