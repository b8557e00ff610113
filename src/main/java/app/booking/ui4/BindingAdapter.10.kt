package app.booking.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.DialogScreenConfig
import app.dialog.ResultDialog
import app.login.Login2FAViewModel
import app.ui.components.BookingSummary
import app.ui.components.showLoadingIndicator
import com.zalnerix.R
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A null list writes nothing, not even the field header, so the field is simply absent from the
 * parcel. An empty list still writes a header and a size of 0.
 */
fun writeLongList(parcel: Parcel, id: Int, list: List<Long>?) {
    if (list == null) return
    val start = beginVariableData(parcel, id)
    val size = list.size
    // The count goes before the elements so a reader knows how many longs follow.
    parcel.writeInt(size)
    for (i in 0 until size) {
        parcel.writeLong(list[i])
    }
    finishVariableData(parcel, start)
}

@Composable
fun AccountValidationScreen(
    account: Account,
    viewModel: Login2FAViewModel = koinViewModel(parameters = { parametersOf(account) }),
    onBack: () -> Unit,
    onSuccessAccess: (Account) -> Unit,
) {

    // While loading, the code inputs are replaced entirely by the indicator, so digits cannot be
    // edited until loading ends.
    val uiState by viewModel.uiState.collectAsState()
    val colors = viewModel.appStyles.colors
    val mainColor = colors.mainColor()
    val secondaryColor = colors.secondaryColor()

    if (uiState.loading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            showLoadingIndicator(color = mainColor)
        }
    } else {
        ContentList(
            mainColor = mainColor,
            secondaryColor = secondaryColor,
            digits = uiState.digits,
            onBack = onBack,
            textChange = { index, newDigit ->
                viewModel.updateValue(index, newDigit)
            },
            onPaste = viewModel::updateAllValues,
            onValidate = { viewModel.validateCode(onSuccessAccess) },
        )
    }

    // Both dialogs sit outside the loading branch, so an error can show whether or not loading is
    // on. They share a title and differ only in subtitle and description.
    ResultDialog(
        uiState.responseError,
        DialogScreenConfig(
            title = stringResource(R.string.title_login_svn_2fa_validation_error),
            subtitle = stringResource(R.string.subtitle_login_svn_2fa_validation_error),
            descriptionText = stringResource(R.string.description_svn_login_2fa_error),
            textButton1 = stringResource(R.string.accept),
            onClickButton1 = { viewModel.onDismissError() },
        ),
        LevelResultScreen.ERROR,
    )

    ResultDialog(
        uiState.codeValidError,
        DialogScreenConfig(
            title = stringResource(R.string.title_login_svn_2fa_validation_error),
            subtitle = stringResource(R.string.subtitle_login_svn_2fa_validation_error_code),
            descriptionText = stringResource(R.string.description_login_svn_2fa_error_code),
            textButton1 = stringResource(R.string.accept),
            onClickButton1 = { viewModel.onDismissCodeError() },
        ),
        LevelResultScreen.ERROR,
    )
}

/**
 * As with the other writers, a null value leaves no trace of this id in the parcel.
 */
fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) return
    val start = beginVariableData(parcel, id)
    parcelable.writeToParcel(parcel, flags)
    finishVariableData(parcel, start)
}

@Composable
fun BookingPlacesMap(
    modifier: Modifier = Modifier,
    bookingPlaces: BookingPlaceNumberedMap,
    mainColor: Color,
    secondaryColor: Color,
    onClickPlace: (Int) -> Unit,
    bookingType: Int,
    showMemberProfiles: Boolean = true,
    onClickMemberPublicProfile: (MemberPublicProfile) -> Unit,
    onClickInYourProfileConfig: () -> Unit,
) {
    // Seat picked on this screen; it is drawn as the member's own place
    var selectedSeat by remember { mutableStateOf<Int?>(null) }
    Column {
        // The summary counts come from the states as received. A seat picked on this screen is not
        // counted as the member's place here.
        val places = bookingPlaces.map.values.flatten()
        // When no place is YOUR_PLACE, the null seat's toString() passes the text "null".
        BookingSummary(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            bookingType,
            places.count { it.state == PlaceReservationState.FREE_PLACE },
            places.count { it.state == PlaceReservationState.OCCUPIED_PLACE },
            places.firstOrNull { it.state == PlaceReservationState.YOUR_PLACE }?.seat.toString(),
            true,
            false,
        )
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(max = 600.dp)
                .horizontalScroll(rememberScrollState())
                .verticalScroll(rememberScrollState())
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Rows are drawn in the map's key order.
                for (row in bookingPlaces.map.keys) {
                    Row {
                        bookingPlaces.map[row]?.forEach { place ->
                            val state = if (selectedSeat == place.seat) PlaceReservationState.YOUR_PLACE
                            else place.state
                            // Clickability and the click action follow the place's own state, not
                            // the drawn one. A seat picked here keeps acting as a free place and
                            // can be picked again.
                            val clickable = when (place.state) {
                                PlaceReservationState.YOUR_PLACE -> showMemberProfiles
                                // An occupied place opens a profile only when profiles are shown
                                // and that member's profile is public.
                                PlaceReservationState.OCCUPIED_PLACE ->
                                    showMemberProfiles && place.memberPublicProfile != null &&
                                        place.memberPublicProfile?.isPublicProfile == true
                                else -> bookingType == 1 || bookingType == 17
                            }
                            NumberedPlace(
                                state,
                                place.seat.toString(),
                                place.memberPublicProfile,
                                mainColor,
                                secondaryColor,
                                {
                                    when (place.state) {
                                        PlaceReservationState.YOUR_PLACE -> onClickInYourProfileConfig()
                                        PlaceReservationState.OCCUPIED_PLACE ->
                                            place.memberPublicProfile?.let(onClickMemberPublicProfile)
                                        else -> if (bookingType == 1 || bookingType == 17) {
                                            // The local pick is stored before notifying the
                                            // caller, so the seat is redrawn as the member's own
                                            // place.
                                            selectedSeat = place.seat
                                            onClickPlace(place.seat)
                                        }
                                    }
                                },
                                clickable,
                                showMemberProfiles,
                                bookingType,
                            )
                        }
                    }
                }
            }
        }
    }
}

fun writeString(parcel: Parcel, id: Int, value: String?) {
    if (value == null) return
    val start = beginVariableData(parcel, id)
    parcel.writeString(value)
    finishVariableData(parcel, start)
}
