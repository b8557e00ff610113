package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/**
 * The result dialog of [config] while [show] holds: its title in the colour of [level], subtitle,
 * description and additional message, and the buttons that have a text (each runs its callback).
 * Closing it outside the buttons runs onClickClose when the config is closable.
 */
@Composable
fun ResultDialog(show: Boolean, config: DialogScreenConfig, level: LevelResultScreen) {
    if (!show) return
    val levelColor = when (level) {
        LevelResultScreen.ERROR -> Color(0xFFC62828)
        LevelResultScreen.WARNING -> Color(0xFFEF6C00)
        LevelResultScreen.SUCCESS -> Color(0xFF2E7D32)
    }
    AlertDialog(
        onDismissRequest = { if (config.isClosable) config.onClickClose.invoke() },
        title = { Text(config.title, color = levelColor) },
        text = {
            Column {
                Text(config.subtitle)
                Text(config.descriptionText)
                config.additionalMsg?.let { Text(it) }
            }
        },
        confirmButton = {
            config.textButton1?.let { text -> TextButton(onClick = { config.onClickButton1.invoke() }) { Text(text) } }
        },
        dismissButton = {
            config.textButton2?.let { text -> TextButton(onClick = { config.onClickButton2.invoke() }) { Text(text) } }
            config.textButton3?.let { text -> TextButton(onClick = { config.onClickButton3.invoke() }) { Text(text) } }
        },
    )
}

/**
 * [DialogScreenConfig] as Kotlin callers write it, with named arguments: the texts and the first
 * button; the other buttons, the close callback and the additional message keep their defaults.
 */
fun DialogScreenConfig(
    title: String,
    subtitle: String,
    descriptionText: String,
    textButton1: String?,
    onClickButton1: () -> Unit,
): DialogScreenConfig =
    DialogScreenConfig(title, subtitle, descriptionText, null, textButton1, null, null, onClickButton1, null, null, false, null, 8 or 32 or 64 or 256 or 512 or 1024 or 2048)
