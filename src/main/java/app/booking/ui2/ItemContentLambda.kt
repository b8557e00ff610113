/*
 * Produces two stateless lazy-list item lambdas for one screen. The first is a search row with a
 * filter button and a settings button. The second is a top bar that switches between a selection
 * header and a plain toolbar. The query, filter flag, badge flag and selection mode all come from
 * the caller, and each user action only goes out through a callback, so nothing changes on screen
 * until the caller composes again with new values. Both paint the same background color resource,
 * so they match when stacked.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import common.Toolbar
import header.HeaderConfig
import app.rewards.ui.ToolbarConfig
import widgets.LabeledTextField
import widgets.ScreenHeader

/**
 * The filter button keeps no local state, and its look depends only on filterActive. If the caller
 * ignores onFilterToggle, the icon and its tint stay as they are.
 */
fun searchFilterItem(
    query: String,
    onQueryChange: (String) -> Unit,
    onFilterToggle: (Boolean) -> Unit,
    filterActive: Boolean,
    onOpenSettings: () -> Unit,
    accentColor: Color,
    showBadge: Boolean,
): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.background(colorResource(2131100406))) {
        // Each icon box adds 8dp top padding to the row's 24dp, so the buttons sit lower than the
        // text field's top edge.
        Row(
            Modifier.padding(horizontal = 16.dp).padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the field take all width left after the two fixed-size buttons and
            // the two 8dp spacers.
            LabeledTextField(
                Modifier.weight(1f),
                "",
                query,
                stringResource(2131953427),
                onQueryChange,
                shape = RoundedCornerShape(10.dp),
            )
            Spacer(Modifier.width(8.dp))
            // A click sends the opposite of the current flag. For example, when filterActive is
            // false the callback gets true, and the active drawable with the accentColor tint
            // appears only once the caller recomposes with filterActive true.
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .border(1.dp, colorResource(2131099839), RoundedCornerShape(10.dp))
                    .clickable { onFilterToggle(!filterActive) },
            ) {
                Icon(
                    painterResource(if (filterActive) 2131231086 else 2131231157),
                    null,
                    Modifier.padding(16.dp).size(24.dp),
                    tint = if (filterActive) accentColor else colorResource(2131099842),
                )
            }
            Spacer(Modifier.width(8.dp))
            // The settings button has no on/off look of its own; it only calls onOpenSettings, and
            // showBadge controls the dot.
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .border(1.dp, colorResource(2131099839), RoundedCornerShape(10.dp))
                    .clickable { onOpenSettings() },
            ) {
                // The inner Box gives the badge a BoxScope so it can align to TopEnd over the
                // icon.
                Box {
                    Icon(
                        painterResource(2131231087),
                        null,
                        Modifier.padding(16.dp).size(24.dp),
                        tint = colorResource(2131099842),
                    )
                    // Small dot in the top-end corner of the icon
                    if (showBadge) {
                        // The icon box is 56dp square (24dp icon plus 16dp padding on each side).
                        // The 8dp dot, inset 16dp from the top and 14dp from the end, spans 34 to
                        // 42dp across. Its top lines up with the icon's top, and it reaches 2dp
                        // past the icon's right edge.
                        Box(
                            Modifier
                                .padding(top = 16.dp, end = 14.dp)
                                .size(8.dp)
                                .background(accentColor, CircleShape)
                                .align(Alignment.TopEnd),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only selectionMode picks the branch. canConfirm, onPrimary and onSecondary reach only the
 * header, and onAction reaches only the toolbar.
 */
fun toolbarItem(
    selectionMode: Boolean,
    onBack: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    canConfirm: Boolean,
    accentColor: Color,
    onAction: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    if (selectionMode) {
        // This uses the same title resource and background color as the toolbar branch, so
        // switching modes keeps the title and swaps only the controls.
        ScreenHeader(
            HeaderConfig(
                stringResource(2131952729),
                onBack,
                onPrimary,
                onSecondary,
                canConfirm,
                true,
                colorResource(2131100406),
            ),
            0,
            accentColor,
        )
    } else {
        Toolbar(
            ToolbarConfig(
                stringResource(2131952729),
                true,
                onBack,
                backgroundColor = colorResource(2131100406),
                actions = {
                    IconButton(onClick = onAction) {
                        // The button only calls onAction; any menu it leads to is left to the
                        // caller.
                        Icon(Icons.Default.MoreVert, contentDescription = null, tint = accentColor)
                    }
                },
            ),
            0,
        )
    }
}
