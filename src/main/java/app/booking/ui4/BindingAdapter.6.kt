package app.booking.ui4

import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.os.Build
import android.util.TypedValue
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.booking.ui2.PlaceFilter
import app.reflect.refs.CalendarWidget
import com.zalnerix.common.customutils.CustomButton

@Composable
fun showSheetContent(
    modifier: Modifier,
    placeList: List<Place>,
    selectedPlace: PlaceFilter,
    onChangeSelectedPlace: (PlaceFilter) -> Unit,
    primaryColor: Color,
    primaryLabelColor: Color,
    onClickButton: () -> Unit,
    onClickShowFavouritesButton: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(fraction = 1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CalendarWidget()

        Spacer(modifier = Modifier.height(height = 16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.booking_sheet_title),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        Text(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.booking_sheet_subtitle),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(height = 16.dp))

        // Height is capped at 300 dp, and longer lists scroll inside this bound.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .heightIn(max = 300.dp)
        ) {
            items(placeList) { place: Place ->
                val isSelected = (selectedPlace as? PlaceFilter.WithSelected)?.place == place
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tapping a row always reports a selection for that place, even when
                            // it is already selected.
                            onChangeSelectedPlace.invoke(PlaceFilter.WithSelected(place))
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so the button itself takes no clicks; a tap anywhere on the
                    // row goes through the row's clickable.
                    RadioButton(
                        selected = isSelected,
                        onClick = null,
                        colors = RadioButtonDefaults.colors(selectedColor = primaryColor)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        Text(text = place.name)
                        Text(
                            text = place.address,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }

        actionButton(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            text = stringResource(R.string.booking_sheet_button),
            backgroundColor = primaryColor,
            contentColor = primaryLabelColor,
            isEnabled = selectedPlace !is PlaceFilter.WithoutSelected,
            onClickButton = onClickButton
        )

        ColoredTextButton(
            text = stringResource(id = R.string.booking_sheet_show_favourites_button),
            textColor = primaryColor,
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(horizontal = 16.dp)
                .padding(
                    top = 16.dp
                ),
            onClickButton = onClickShowFavouritesButton,
            isEnabled = true
        )

        Spacer(modifier = Modifier.height(height = 32.dp))
    }
}

fun ContextWrapper.registerReceiverCompat(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
    // From API 33 the receiver is registered with an explicit export flag. Older levels only have
    // the two-argument overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}

@Composable
fun textActionButton(
    modifier: Modifier = Modifier,
    text: String,
    actionIcon: Painter? = null,
    isEnabled: Boolean = true,
    primaryColor: Color,
    contentColor: Color,
    onClickButton: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .background(
                color = colorResource(R.color.gray),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // With no icon a plain action button is drawn; otherwise the icon variant is drawn with
        // the same colours, text and click handler.
        if ( actionIcon == null ) {
            actionButton(
                modifier = Modifier.padding(16.dp),
                backgroundColor = primaryColor,
                contentColor = contentColor,
                text = text,
                isEnabled = isEnabled,
                onClickButton = onClickButton
            )
        } else {
            actionIconButton(
                modifier = Modifier.padding(16.dp),
                backgroundColor = primaryColor,
                contentColor = contentColor,
                text = text,
                actionIcon = actionIcon,
                onClickButton = onClickButton
            )
        }
    }
}

@SuppressLint("RestrictedApi")
fun Context.resolveMotionEasing(
    @AttrRes attrRes: Int, defaultInterpolator: TimeInterpolator?
): TimeInterpolator? {
    val typedValue = TypedValue()

    // If the attribute is not set in the theme, the caller's default is returned unchanged, and
    // that default may be null.
    return if (!theme.resolveAttribute(attrRes, typedValue, true)) defaultInterpolator
    else {
        // A resolved attribute that is not a string, such as a colour or a dimension, throws
        // instead of falling back to the default.
        require(typedValue.type == TypedValue.TYPE_STRING) {
            "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
        }

        val customEasing = typedValue.string.toString()

        // A string that is neither a cubic-bezier nor a path call is treated as an interpolator
        // resource and loaded by its resource id.
        if (customEasing.isCallOf("cubic-bezier") || customEasing.isCallOf("path")) {
            parseCubicBezierInterpolator(customEasing as String)
        } else {
            AnimationUtils.loadInterpolator(this, typedValue.resourceId)
        }
    }
}

@SuppressLint("RestrictedApi")
private fun parseCubicBezierInterpolator(easingString: String): Interpolator = when {
    easingString.isCallOf("cubic-bezier") -> {
        // Index 13 is the length of "cubic-bezier(" and the last character is dropped as ")". So
        // "cubic-bezier(0.2, 0, 0, 1)" becomes "0.2, 0, 0, 1", which splits into four parts.
        val controlPoints = easingString.substring(startIndex = 13, endIndex = easingString.length - 1)
            .split(",").toTypedArray()

        // A wrong number of control points fails here with IllegalArgumentException, before any
        // point is parsed. "cubic-bezier(0.2, 0, 1)" gives a size of 3.
        require(controlPoints.size == 4) { "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${controlPoints.size}" }

        FloatEasing.fromControlPoints(
            x1 = parseEasingControlPoint(point = controlPoints, index = 0),
            y1 = parseEasingControlPoint(point = controlPoints, index = 1),
            x2 = parseEasingControlPoint(point = controlPoints, index = 2),
            y2 = parseEasingControlPoint(point = controlPoints, index = 3)
        )
    }
    easingString.isCallOf("path") -> {
        // Index 5 is the length of "path(". The trailing ")" is dropped, and only the path data
        // inside is passed to the parser.
        val path = PathDataParser.parse(
            easingString.substring(startIndex = 5, endIndex = easingString.length - 1)
        )

        FloatEasing.fromPath(path)
    }
    else -> throw IllegalArgumentException("Invalid motion easing type: $easingString")
}


@Composable
fun optionDropdown(
    modifier: Modifier = Modifier,
    selectedOption: Int?,
    placeholderRes: Int,
    listItems: List<String>,
    showPlaceHolder: Boolean = false,
    onChangeOption :(Int) -> Unit
) {
    var isMenuExpanded: Boolean by remember { mutableStateOf(value = false) }
    // This state is remembered without keys, so the text is computed only on first composition.
    // Later changes to selectedOption or listItems do not update it. A null selectedOption gives
    // an empty string, and an index outside listItems throws.
    var selectedOptionText: String by remember { mutableStateOf(value = selectedOption?.let { listItems[it] }.orEmpty()) }
    // This holds Size.Zero until the field is first laid out, so before that the menu width is 0
    // dp.
    var componentSize: Size by remember { mutableStateOf(value = Size.Zero) }

    // The arrow turns 180 degrees when the menu opens and back to 0 when it closes, linearly over
    // 400 ms.
    val angle: Float by animateFloatAsState(
        targetValue = if ( isMenuExpanded ) 180f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing
        )
    )

    Box(
        modifier = modifier.clickable { isMenuExpanded = !isMenuExpanded },
        contentAlignment = Alignment.Center
    ) {
        OptionTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    componentSize = coordinates.size.toSize()
                }
                .clickable(enabled = false) { },
            value = selectedOptionText,
            readOnly = true,
            showPlaceholder = showPlaceHolder,
            onValueChange = { },
            placeholder = {
                Text(
                    text = stringResource(placeholderRes),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.secondary
                    )
                )
            },
            trailingIcon = {
                Icon(
                    modifier = Modifier.rotate(degrees = angle),
                    imageVector = Icons.Outlined.ArrowDropDown,
                    contentDescription = null
                )
            }
        )

        // The menu is sized to the measured width of the text field, converted from pixels to dp
        // with the current density.
        DropdownMenu(
            expanded = isMenuExpanded,
            onDismissRequest = { isMenuExpanded = false },
            modifier = Modifier.width(with(LocalDensity.current) { componentSize.width.toDp() })
        ) {
            // The index passed to onChangeOption is the item's position in listItems, which
            // matches how selectedOption is read on first composition.
            listItems.forEachIndexed { index, list ->
                DropdownMenuItem(
                    text = { Text(text = list) },
                    onClick = {
                        selectedOptionText = list
                        isMenuExpanded = false
                        onChangeOption.invoke(index)
                    }
                )
            }
        }
    }
}

/**
 * The colour is set before updateColors is called.
 */
fun applyCustomColor(view: CustomButton, color: Int) {
    view.setCustomColor(color)
    view.updateColors()
}
