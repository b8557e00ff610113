/*
 * Composes a summary screen with a title and description at the top, an icon and footer caption in
 * the middle, and a filled button above a link button at the bottom. All texts and both click
 * handlers come in through the constructor. The WorkoutData supplies the icon and the color used
 * for the icon tint, the filled button background and the link text. invoke runs the stored
 * composable body with the composer it is given.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.buttons.LinkTextButton
import app.core.captionTextStyle
import app.core.headlineTextStyle
import app.core.subtitleTextStyle
import app.widgets.FilledActionButton
import kotlin.jvm.internal.Lambda

class ResultSummaryContent(
    private val title: String,
    private val description: String,
    private val summary: WorkoutData,
    private val buttonLabel: String,
    private val onButtonClick: () -> Unit,
    private val linkText: String,
    private val onLinkClick: () -> Unit,
    private val footerText: String
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    // Composable body; invoked below with the composer handed to this lambda
    private val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(colorResource(2131100406))
        ) {
            // fillMaxWidth comes before the padding, so the text spans the full width minus 16dp
            // on each side and is centered within that space.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = headlineTextStyle()
            )
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = subtitleTextStyle()
            )
            // This weighted spacer and the one after the icon block share the free height equally.
            // For example, 300dp of free height gives 150dp to each, keeping the icon block
            // centered between the texts and the buttons.
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative: its contentDescription is null, so accessibility
                // services skip it. Its tint matches the button and link color.
                Icon(
                    painter = painterResource(summary.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp),
                    tint = colorResource(summary.colorRes)
                )
                Spacer(Modifier.height(42.dp))
                Text(
                    text = footerText,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
                    textAlign = TextAlign.Center,
                    style = captionTextStyle()
                )
            }
            Spacer(Modifier.weight(1f))
            // The same fixed color resource serves as both the column background and this button's
            // content color.
            FilledActionButton(
                text = buttonLabel,
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).padding(horizontal = 16.dp),
                backgroundColor = colorResource(summary.colorRes),
                contentColor = colorResource(2131100406),
                enabled = true
            )
            // The link comes last, with 24dp of bottom padding, the largest bottom gap on this
            // screen.
            LinkTextButton(
                modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).padding(horizontal = 16.dp),
                text = linkText,
                color = colorResource(summary.colorRes),
                onClick = onLinkClick
            )
        }
    }

    /**
     * Calls the composable body in its two-argument form, passing the composer and flags through.
     */
    override fun invoke(p1: Composer, p2: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(p1, p2)
    }
}
