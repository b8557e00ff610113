package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem

/**
 * The card of one row of the self-assigned list (SelfAssignedItemRenderer): the item's [title] over
 * the [content] the renderer gives; a tap runs [onClick] while [enabled].
 */
@Composable
fun SelfAssignedCard(
    modifier: Modifier,
    title: String,
    onClick: () -> Unit,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    Card(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            content()
        }
    }
}

/**
 * The body of a self-assigned card (a row of the card's fixed height, the button_border dimen): the
 * item's kind (workout, program, routine) and number of details, a star when it is a favourite, a
 * delete mark when [showDelete], and its description.
 */
@Composable
fun SelfAssignedCardContent(item: SelfAssignedListItem, showDelete: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(item.type.resourceString), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
        item.detailsCount?.let { Text(it.toString(), style = MaterialTheme.typography.labelMedium) }
        if (item.isFavorite) Icon(Icons.Filled.Star, contentDescription = null)
        if (showDelete) Icon(Icons.Filled.Delete, contentDescription = null, tint = MaterialTheme.colorScheme.error)
    }
    item.description?.takeIf { it.isNotBlank() }?.let {
        Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** The card's title: the item's name, followed by the member's [username] when one is given. */
fun selfAssignedItemTitle(item: SelfAssignedListItem, username: String): String =
    if (username.isBlank()) item.name else "${item.name} · $username"
