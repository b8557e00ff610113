package app.ui.compose4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.bodyfat.ScreenComposables

/** The text style of the rewards' text buttons, read with the caller's composer. */
object ExerciseCard {
    @JvmStatic
    fun textStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.labelLarge }
}

/** The text style of the rewards' filled buttons (coloured by the caller), read with the caller's composer. */
object ResultKt {
    @JvmStatic
    fun buttonTextStyle(composer: Composer): TextStyle = ScreenComposables.themed(composer) { MaterialTheme.typography.labelLarge }
}
