/*
 * Builds a full-screen level result card: a white column with a top bar, a colored header, a
 * centered title, optional body text, and up to three action buttons pushed toward the bottom. The
 * constructor captures the dialog configuration, the result screen and a variant. The stored
 * content lambda calls renderCard, and invoke forwards the composer and flag int to that lambda.
 * Variant 0 takes every color from levelColorRes and draws all buttons as primary buttons. Any
 * other value takes colors from levelAccentColorRes and mixes primary, secondary and tertiary
 * buttons.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.SecondaryActionButton
import app.buttons.PrimaryActionButton
import app.common.TertiaryActionButton
import app.components.ResultHeaderData
import app.components.TopBarData
import app.core.DialogTopBar
import app.core.bodyTextStyle
import app.core.levelColorRes
import app.core.titleTextStyle
import app.header.ResultHeader
import app.results.levelAccentColorRes
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import kotlin.jvm.internal.Lambda

/**
 * Variant is compared only against 0, so 1, 2 or -1 all select the accent branch.
 */
class ResultCardContent(
    private val uiState: DialogScreenConfig,
    private val screen: LevelResultScreen,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Composable body; invoked below with the composer handed to this lambda
    private val content: @Composable () -> Unit = { renderCard() }

    /**
     * Reads the result screen only to pick a color resource. Every text, visibility flag and click
     * handler comes from the dialog configuration, and the nullable texts decide which rows appear
     * at all.
     */
    @Composable
    private fun renderCard() {
        // Inside this method, content is the LevelResultScreen, not the content lambda field it
        // shadows.
        val content = screen
        val state = uiState
        // Both branches build the same rows with the same spacing. They differ only in the color
        // function they call and in the widgets used for the second and third buttons.
        when (variant) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The bar background follows the level color, while its icons take the same
                    // fixed color resource that the buttons below use for their text.
                    DialogTopBar(
                        TopBarData(
                            showStartAction = state.showStartAction,
                            onStartAction = state.onStartAction,
                            showEndAction = state.showEndAction,
                            onEndAction = state.onEndAction,
                            backgroundColor = colorResource(levelColorRes(content)),
                            iconTintRes = 2131100406
                        )
                    )
                    // The header receives the color resource id itself rather than a resolved
                    // Color, along with both header texts.
                    ResultHeader(
                        ResultHeaderData(levelColorRes(content), 2131100406, state.headerTitle, state.headerSubtitle)
                    )
                    Text(
                        text = state.descriptionText,
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = titleTextStyle()
                    )
                    // When description is null, this row is skipped together with its 24dp top and
                    // 16dp bottom padding.
                    state.description?.let { body ->
                        Text(
                            text = body,
                            modifier = Modifier.fillMaxWidth()
                                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle()
                        )
                    }
                    // The weighted spacer absorbs all leftover height and pushes the buttons down.
                    // For example, on an 800dp column whose other rows total 500dp, it is 300dp
                    // tall.
                    Spacer(Modifier.weight(1f))
                    // Each button is drawn only when its text is non-null. The first button has
                    // 32dp top padding and the others 16dp, so if only secondButtonText is set,
                    // the lone button sits just 16dp below the spacer.
                    state.firstButtonText?.let {
                        PrimaryActionButton(
                            text = it,
                            onClick = state.onFirstButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp).fillMaxWidth(),
                            backgroundColor = colorResource(levelColorRes(content)),
                            contentColor = colorResource(2131100406),
                            enabled = true
                        )
                    }
                    state.secondButtonText?.let {
                        PrimaryActionButton(
                            text = it,
                            onClick = state.onSecondButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                            backgroundColor = colorResource(levelColorRes(content)),
                            contentColor = colorResource(2131100406),
                            enabled = true
                        )
                    }
                    state.thirdButtonText?.let {
                        PrimaryActionButton(
                            text = it,
                            onClick = state.onThirdButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                            backgroundColor = colorResource(levelColorRes(content)),
                            contentColor = colorResource(2131100406),
                            enabled = true
                        )
                    }
                    // The fixed 64dp gap keeps the last shown button clear of the bottom edge, and
                    // it remains even when no button is shown.
                    Spacer(Modifier.height(64.dp))
                }
            }
            else -> {
                // This is the accent branch: the same structure as variant 0, but every color
                // comes from levelAccentColorRes.
                Column(
                    modifier = Modifier.fillMaxSize().background(Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DialogTopBar(
                        TopBarData(
                            showStartAction = state.showStartAction,
                            onStartAction = state.onStartAction,
                            showEndAction = state.showEndAction,
                            onEndAction = state.onEndAction,
                            backgroundColor = colorResource(levelAccentColorRes(content)),
                            iconTintRes = 2131100406
                        )
                    )
                    ResultHeader(
                        ResultHeaderData(levelAccentColorRes(content), 2131100406, state.headerTitle, state.headerSubtitle)
                    )
                    Text(
                        text = state.descriptionText,
                        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 32.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = titleTextStyle()
                    )
                    state.description?.let { body ->
                        Text(
                            text = body,
                            modifier = Modifier.fillMaxWidth()
                                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                            textAlign = TextAlign.Center,
                            style = bodyTextStyle()
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    state.firstButtonText?.let {
                        PrimaryActionButton(
                            text = it,
                            onClick = state.onFirstButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp).fillMaxWidth(),
                            backgroundColor = colorResource(levelAccentColorRes(content)),
                            contentColor = colorResource(2131100406),
                            enabled = true
                        )
                    }
                    state.secondButtonText?.let {
                        // The second button uses the secondary style, which takes a single accent
                        // color and no separate content color.
                        SecondaryActionButton(
                            text = it,
                            onClick = state.onSecondButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                            color = colorResource(levelAccentColorRes(content)),
                            enabled = true
                        )
                    }
                    state.thirdButtonText?.let {
                        // The third button uses the tertiary style with the same single accent
                        // color.
                        TertiaryActionButton(
                            text = it,
                            onClick = state.onThirdButtonClick,
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth(),
                            color = colorResource(levelAccentColorRes(content)),
                            enabled = true
                        )
                    }
                    Spacer(Modifier.height(64.dp))
                }
            }
        }
    }

    /**
     * Runs the composable body by calling the content lambda in its two-argument form, passing the
     * composer and the changed-flag int through unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
    }
}
