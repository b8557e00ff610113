/*
 * Provides two stateless lazy-list item lambdas. One is a seven-option selector closed by a
 * divider, and the other is a section title above a toggle row. Changes leave only through the
 * passed callbacks, and the caller owns the enabled and checked values.
 */
package app.booking.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import common.sectionTitleStyle
import divider.SectionDivider
import selector.OptionSelector
import widgets.ToggleRow

/**
 * The seven labels are passed in a fixed order. Reordering this list changes which label goes with
 * each Int that OptionSelector reports through onOptionSelected.
 */
fun optionSelectorItem(
    enabled: Boolean,
    accentColor: Color,
    onOptionSelected: (Int) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.background(colorResource(2131100406))) {
        // backgroundColorRes repeats the Column's background resource id, so the selector's
        // backdrop matches the item's.
        OptionSelector(
            Modifier.padding(top = 24.dp).padding(horizontal = 8.dp),
            enabled,
            accentColor = accentColor,
            backgroundColorRes = 2131100406,
            showLabels = true,
            options = listOf(
                stringResource(2131952147),
                stringResource(2131952155),
                stringResource(2131952157),
                stringResource(2131952153),
                stringResource(2131952145),
                stringResource(2131952149),
                stringResource(2131952151),
            ),
            onOptionSelected = onOptionSelected,
        )
        // The divider closes the item with a 24dp gap below the selector.
        SectionDivider(Modifier.padding(top = 24.dp))
    }
}

/**
 * Unlike optionSelectorItem, this item sets no background, so whatever lies behind the list shows
 * through. The toggle row gets an empty items list and a fixed description resource.
 */
fun reminderToggleItem(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    accentColor: Color,
): @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(2131951741),
        Modifier.fillMaxWidth().padding(top = 24.dp).padding(horizontal = 16.dp),
        fontWeight = FontWeight.SemiBold,
        style = sectionTitleStyle(),
    )
    Spacer(Modifier.height(8.dp))
    ToggleRow(
        label = stringResource(2131951809),
        checked = checked,
        onCheckedChange = onCheckedChange,
        accentColor = accentColor,
        descriptionRes = 2131952267,
        items = emptyList(),
    )
}
