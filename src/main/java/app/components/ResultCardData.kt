package app.components

import androidx.compose.ui.graphics.Color

/**
 * The result card's top bar: a back action at the start and a close action at the end, each shown
 * only when asked for, on [backgroundColor] with the icons in the colour resource [iconTintRes].
 */
data class TopBarData(
    val showStartAction: Boolean,
    val onStartAction: () -> Unit,
    val showEndAction: Boolean,
    val onEndAction: () -> Unit,
    val backgroundColor: Color,
    val iconTintRes: Int,
)

/** The result card's header: the level's colour resource, the text colour resource, title and subtitle. */
data class ResultHeaderData(
    val colorRes: Int,
    val tintRes: Int,
    val title: String,
    val subtitle: String,
)
