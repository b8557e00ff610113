package app.booking.ui4

import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle.Event.ON_RESUME
import org.koin.androidx.compose.koinViewModel

val choiceLabels = arrayOf("", "A", "B", "C")

@Composable
fun GuestListDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    guestList: List<Guest?>,
    guestBooked: Set<String?>,
    onClickGuest: (String) -> Unit,
    onCancelButton: () -> Unit,
    viewModel: GuestBookingViewModel = koinViewModel()
) {
    val guestData = viewModel.guestFormFlow.collectAsState()
    val tabList = listOf(
        stringResource(R.string.item_guest_list) to guestList.isNotEmpty(),
        stringResource(R.string.item_add_guest) to true
    )
    val ctx = LocalContext.current
    DetailsSection(
        modifier = modifier,
        title = title,
        selectedId = guestData.value.selectionId,
        guestList = guestList,
        guestBooked = guestBooked,
        onSelectChoice = viewModel::setSelectionId,
        tabList = tabList,
        selectedTab = guestData.value.tab,
        onSelectTab = viewModel::setTab,
        primaryColor = viewModel.customAppRepository.composePrimaryColor(),
        labelColor = viewModel.customAppRepository.composeButtonTextColor(),
        isLoading = guestData.value.loading,
        firstName = guestData.value.name,
        onChangeFirstName = viewModel::setGuestFirstName,
        lastName = guestData.value.lastName,
        onChangeLastName = viewModel::setLastName,
        onSelect = { viewModel.guestFormFlow.value.guestId?.let(onClickGuest) },
        onCancelButton = onCancelButton
    )
    // This runs during composition, so it repeats on every recomposition while hasError stays set.
    if (guestData.value.hasError) {
        Toast.makeText(ctx, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        viewModel.submitGuestForm()
    }
    // As with the error branch, onClickGuest fires on every recomposition while guestId is
    // non-blank.
    if (!guestData.value.guestId.isNullOrBlank()) {
        onClickGuest(guestData.value.guestId!!)
        viewModel.submitGuestForm()
    }
    OnLifecycleEvent { event ->
        when (event) {
            ON_RESUME -> {
                // Reloads the guest list on every resume, not only the first.
                viewModel.refreshGuestList()
            }

            else -> Unit
        }
    }
}

fun writeStringList(parcel: Parcel, id: Int, list: List<String>?) {
    // A null list writes nothing at all, not even the framing below.
    if (list == null) {
        return
    }
    val start = beginVariableData(parcel, id)
    parcel.writeStringList(list)
    finishVariableData(parcel, start)
}

fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
    if (values == null) {
        return
    }
    val start = beginVariableData(parcel, id)
    val length = values.size
    parcel.writeInt(length)
    for (index in 0 until length) {
        val value = values[index]
        if (value == null) {
            // A null element still takes its slot as a single 0, so indices stay aligned with the
            // count written above.
            parcel.writeInt(0)
        } else {
            // Writes a placeholder size, then the parcelable, then goes back to fill in its real size
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            value.writeToParcel(parcel, flags)
            val endPosition = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            // Stores the byte length of the parcelable alone, not counting this size int. A value
            // that writes 12 bytes stores 12.
            parcel.writeInt(endPosition - startPosition)
            // Moves back to the end so the next element is written after this one.
            parcel.setDataPosition(endPosition)
        }
    }
    finishVariableData(parcel, start)
}

@Composable
fun BookingConfirmDialog(
    modifier: Modifier = Modifier,
    listGuestBooked: List<Guest?>,
    primaryColor: Color,
    labelColor: Color,
    onClickConfirm: (tableNo: String?) -> Unit,
    onClickCancel: () -> Unit,
) {
    val selected = remember {
        mutableStateOf<Table>(Table.None)
    }
    // Confirm passes the tableNo of whatever is selected when the button is clicked.
    showSheetContent(modifier, listGuestBooked, selected.value, { selected.value = it }, primaryColor, labelColor, { onClickConfirm(selected.value.tableNo) }, onClickCancel)
    OnLifecycleEvent { event ->
        when (event) {
            ON_RESUME -> Unit
            else -> Unit
        }
    }
}
