/*
 * Ready-made lazy list item bodies: fixed-size horizontal and vertical spacers and a centered
 * empty-list message. Each one is a composable lambda with a LazyItemScope receiver, so it can be
 * passed directly as an item's content.
 */
package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bodyfat.ScreenComposables.bodyTextStyle

internal object SpacerLazyItem {

    /**
     * ZERO_SPACER and ONE_SPACER draw the same 16 dp horizontal gap.
     */
    val ZERO_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    val ONE_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Vertical gaps use height instead of width, at 16 dp here.
     */
    val TWO_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Full-width column with 24 dp of padding above and below, holding the centered no-items text.
     */
    val THREE_HEADER: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the shared body text style with only its color replaced by a color resource
            // that is referenced by its raw resource id.
            Text(
                text = stringResource(id = R.string.no_items_found),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = bodyTextStyle(currentComposer).copy(color = colorResource(id = 2131099852)),
            )
        }
    }

    /**
     * Tallest gap in this set, at 52 dp.
     */
    val FOUR_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(52.dp))
    }

    val FIVE_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
