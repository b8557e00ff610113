package app.booking.ui4

import android.os.Bundle
import android.os.Parcel
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chat.vm.ProfessionalsForNewChatViewModel
import app.icebreaker.TextLeadBodyCard
import app.theme.placeNumberTextStyle
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PlaceReservationItem(
    reservationState: PlaceReservationState,
    numberText: String,
    memberProfile: MemberPublicProfile?,
    placeColor: Color,
    textColor: Color,
    onClickPlace: () -> Unit,
    isEnabled: Boolean,
    isHighlighted: Boolean = true,
    mode: Int,
) {
    // The circle is drawn 1dp smaller than the dimension resource, and the same size is used by
    // every circular place below.
    val placeSize = dimensionResource(2131165904) - 1.dp
    val verticalPadding = dimensionResource(2131165882)
    val horizontalPadding = dimensionResource(2131165880)
    // A place can be tapped only when isEnabled is true and the profile is either absent or has no
    // guest. A guest entry therefore blocks taps even when isEnabled is true.
    val isPlaceEnabled =
        isEnabled && (memberProfile == null || memberProfile.guest == null)
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .clickable(enabled = isPlaceEnabled) { onClickPlace() }
    ) {
        when (reservationState) {
            PlaceReservationState.USER_BOOKED -> {
                // mode 1 is checked before isHighlighted, so in mode 1 the user's own place is
                // always a translucent circle (placeColor at 30% alpha) and never a profile card.
                if (mode == 1) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, placeColor, CircleShape)
                            .background(placeColor.copy(alpha = 0.3f))
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = placeColor,
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle()
                        )
                    }
                } else if (!isHighlighted) {
                    // When not highlighted, the user's own place is a solid circle in placeColor,
                    // with the number drawn in textColor.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, placeColor, CircleShape)
                            .background(placeColor, CircleShape)
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle()
                        )
                    }
                } else {
                    // Only this branch passes isCurrentUser = true to the card.
                    TextLeadBodyCard(
                        memberPublicProfile = memberProfile,
                        isCurrentUser = true,
                        isUserBooked = true,
                        isSelected = false,
                        startOrange = placeColor,
                        endOrange = textColor,
                    )
                }
            }
            PlaceReservationState.AVAILABLE -> {
                // The card appears only for a highlighted place whose profile is present and
                // public. A null or private profile falls back to the numbered circle.
                if (isHighlighted && memberProfile != null && memberProfile.isPublicProfile) {
                    TextLeadBodyCard(
                        memberPublicProfile = memberProfile,
                        startOrange = placeColor,
                        endOrange = textColor,
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                            .size(placeSize)
                            .clip(CircleShape)
                            .border(1.dp, colorResource(2131099839), CircleShape)
                            .background(colorResource(2131099839), CircleShape)
                    ) {
                        Text(
                            text = numberText,
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(2131099842),
                            textAlign = TextAlign.Center,
                            style = placeNumberTextStyle().copy(fontWeight = FontWeight.Bold)
                        )
                    }
                }
            }
            // Taken places always render the card, whatever isHighlighted or mode is, and even
            // when memberProfile is null.
            PlaceReservationState.BOOKED_BY -> {
                TextLeadBodyCard(
                    memberPublicProfile = memberProfile,
                    isUserBooked = true,
                    isSelected = false,
                    startOrange = placeColor,
                    endOrange = textColor,
                )
            }
            else -> {
                // Every other state gets an outline-only circle with no fill.
                Box(
                    modifier = Modifier
                        .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                        .size(placeSize)
                        .clip(CircleShape)
                        .border(1.dp, colorResource(2131099841), CircleShape)
                ) {
                    Text(
                        text = numberText,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(2131099841),
                        textAlign = TextAlign.Center,
                        style = placeNumberTextStyle().copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
}

// Writes a header with a placeholder length and returns the position right after it.
fun beginParcelHeader(parcel: Parcel, id: Int): Int {
    // OR-ing sets the upper 16 bits, so id should fit in the lower 16. For example, id 5 is
    // written as 0xFFFF0005.
    parcel.writeInt(id or 0xFFFF0000.toInt())
    // This 0 fills the length slot. The caller overwrites it once the payload size is known: the
    // size is the end position minus the returned position.
    parcel.writeInt(0)
    return parcel.dataPosition()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfessionalChatScreen(
    category: ProfessionalCategory,
    onBackPressed: () -> Unit,
    onClickProfessional: (ConversationActive) -> Unit,
    viewModel: ProfessionalsForNewChatViewModel = getViewModel(parameters = { parametersOf(category) }),
) {
    // The screen recomposes on every uiState emission.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // textState is remembered here so the loaded content and the event handler share one value.
    val textState = remember { mutableStateOf("") }
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = {
            ProfessionalsForNewChatTopBar(category, onBackPressed, scrollBehavior)
        },
        containerColor = colorResource(2131100406),
    ) { padding ->
        ProfessionalsForNewChatLoaded(padding, state, textState, viewModel)
    }
    // The effect restarts only when state.event changes. If the same event value is emitted again,
    // the handler does not run a second time.
    LaunchedEffect(state.event) {
        viewModel.onEvent(state.event, context, onClickProfessional, onBackPressed, textState)
    }
    // onResume runs on each resume, not just on first composition.
    OnResumeEffect { viewModel.onResume() }
}

/**
 * Every value is stored under the single key "value". Only Double and Long keep their type, so an
 * Int such as 3 is stored as the string "3".
 */
fun Bundle.putBundleValue(value: Any) = when (value) {
    is Double -> putDouble("value", value)
    is Long -> putLong("value", value)
    else -> putString("value", value.toString())
}
