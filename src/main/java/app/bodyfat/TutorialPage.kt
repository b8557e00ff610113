/*
 * Draws one rewards tutorial page by handing a composable lambda to ScreenComposables.themed,
 * which runs it with the caller's composer; TutorialScreen builds one for each pager page and
 * chooses what the button does.
 */
package app.bodyfat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import rewards2.RewardsTutorialPage

/**
 * One page of the rewards tutorial (ScreenComposables.TutorialScreen), with the caller's composer: its icon, title,
 * subtitle and message over its button in [color] (a packed Color), Done on the [last] page, else Next, which runs [onClick].
 */
fun TutorialPage(page: RewardsTutorialPage, last: Boolean, color: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    ScreenComposables.themed(composer) {
        // The column fills the whole pager page, so each page's content is centred across the full
        // width with equal spacing.
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is decorative and has no content description; the title and message texts
            // carry the page's meaning.
            Image(painterResource(page.icon), contentDescription = null, modifier = Modifier.size(96.dp))
            Text(stringResource(page.title), style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(page.subtitle), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(page.message), style = MaterialTheme.typography.bodyMedium)
            // The Long is a packed Color: TutorialScreen builds it as
            // Color(primary).value.toLong(), and toULong() restores those same bits, so the button
            // gets the centre's primary colour.
            Button(onClick = onClick, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) {
                // Only the label depends on last; the action comes from onClick, which confirms
                // the tutorial on the last page and scrolls to the next page on the others.
                Text(stringResource(if (last) R.string.done else R.string.next))
            }
        }
    }
