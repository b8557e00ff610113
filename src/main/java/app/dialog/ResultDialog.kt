package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/**
 * The result dialog of a screen: while [show] holds, [config]'s result card in [screen]'s level
 * colour fills the window (ResultScreenContent, variant 0). Back and a tap outside close it only
 * when the config is closable, through its close action.
 */
@Composable
fun ResultDialog(show: Boolean, config: DialogScreenConfig, screen: LevelResultScreen) {
    if (show) {
        Dialog(
            onDismissRequest = { if (config.isClosable) config.onClickClose.invoke() },
            properties = DialogProperties(
                dismissOnBackPress = config.isClosable,
                dismissOnClickOutside = config.isClosable,
                usePlatformDefaultWidth = false,
            ),
        ) {
            ResultScreenContent(true, config, screen, 0, 0).invoke(currentComposer, 0)
        }
    }
}

object ResultDialogs {
    /** [ResultDialog] with an explicit composer, for the decompiled screens that pass it by hand. */
    @JvmStatic
    fun show(show: Boolean, config: DialogScreenConfig, screen: LevelResultScreen, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ResultDialog(show, config, screen) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
