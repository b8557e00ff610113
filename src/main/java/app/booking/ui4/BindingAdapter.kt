package app.booking.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.mode.ModeType
import app.booking.ui2.WaitingListOptionsData
import app.booking.ui3.TextBlock
import app.ui.buttons.SecondaryButton
import app.ui.dialog.DialogHeader
import app.ui.theme.labelStyle
import app.ui.theme.messageStyle
import app.ui.theme.remarkStyle
import app.ui.theme.titleStyle

@JvmField
val START_MARKER = byteArrayOf(0, 0, 0, 1)

@JvmField
val LETTER_PREFIXES = arrayOf("", "A", "B", "C")

@Composable
fun showModeDialog(
    modifier: Modifier = Modifier,
    data: WaitingListOptionsData,
    colorLight: Color,
    colorPrimary: Color,
    listener: (ModeType) -> Unit,
    onClickCancel: () -> Unit
) {
    // With both options on, nothing is preselected and the user must pick. With only automatic
    // booking on, NOTIFICATION is preset. Otherwise AUTOMATIC is preset.
    val sizeMax =
        if (data.automaticBooking && data.sendNotification) null else if (data.automaticBooking) ModeType.NOTIFICATION else ModeType.AUTOMATIC
    // The initial value is computed only once, so a later change to data does not reset the
    // selection.
    val selectedTabIndex = remember { mutableStateOf<ModeType?>(sizeMax) }
    val bgModifier = modifier
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(colorResource(2131100406))

    Column(
        modifier = bgModifier
    ) {
        DialogHeader()
        Text(
            text = if (data.automaticBooking && data.sendNotification) stringResource(2131953705)
            else if (data.automaticBooking) stringResource(2131953196)
            else stringResource(2131952496),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = titleStyle().copy(fontWeight = FontWeight.Medium)
        )
        // Only with both options on are choices shown. The other branches show a message and apply
        // the preset mode.
        if (data.automaticBooking && data.sendNotification) {
            Text(
                text = stringResource(2131953447) + ":",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                style = labelStyle()
            )
            TextBlock(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                stringResource(2131953196),
                selectedTabIndex.value == ModeType.NOTIFICATION,
                { selectedTabIndex.value = ModeType.NOTIFICATION },
                colorLight
            )
            Text(
                text = stringResource(2131953198),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, end = 24.dp),
                style = remarkStyle()
            )
            TextBlock(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 16.dp, end = 24.dp),
                stringResource(2131952496),
                selectedTabIndex.value == ModeType.AUTOMATIC,
                { selectedTabIndex.value = ModeType.AUTOMATIC },
                colorLight
            )
            Text(
                text = stringResource(2131952499, data.remarkValue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, end = 24.dp),
                style = remarkStyle()
            )

        } else if (data.automaticBooking) {
            Text(
                text = stringResource(2131953199),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                style = messageStyle()
            )
        } else if (data.sendNotification) {
            Text(
                text = stringResource(2131952500),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                style = messageStyle()
            )
        }
        Spacer(modifier = Modifier.height(40.dp))

        // Reads the selection at click time, and does nothing while it is null. It is rebuilt only
        // when listener changes.
        val onApply: () -> Unit = remember(listener) {
            { selectedTabIndex.value?.let { listener(it) } }
        }
        // Apply stays disabled until a mode is selected.
        Padder(
            Modifier.padding(horizontal = 16.dp),
            stringResource(2131951709),
            selectedTabIndex.value != null,
            colorLight,
            colorPrimary,
            onApply
        )
        Spacer(modifier = Modifier.height(16.dp))

        SecondaryButton(
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            stringResource(2131951699),
            colorLight,
            true,
            onClickCancel
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Layout per call: header, element count, then for each element either 0 for null or its byte
 * length followed by its bytes.
 */
fun Parcel.writeParcelableList(id: Int, parcelableList: List<Parcelable?>?) {
    if (parcelableList == null) {
        // A null list writes nothing, not even the header or count, so a reader has to treat a
        // missing id as a null list.
        return
    }
    val header = this.beginObjectHeader(id)
    val N = parcelableList.size
    writeInt(N)
    for (parcelable in parcelableList) {
        if (parcelable == null) {
            writeInt(0)
        } else {
            // The 1 written here marks a present element and is then overwritten with the element's byte length
            val sizePosition = dataPosition()
            writeInt(1)
            // The element's bytes start here, after the length slot, so the stored length excludes
            // that int: an element writing 12 bytes stores 12.
            val dataSize = dataPosition()
            parcelable.writeToParcel(this, 0)
            val dataEnd = dataPosition()
            // Jump back to fill in the length slot, then return to the end so the next element is
            // appended after this one.
            setDataPosition(sizePosition)
            writeInt(dataEnd - dataSize)
            setDataPosition(dataEnd)
        }
    }
    // Must pair with the beginObjectHeader call above, after every element is written.
    this.finishObjectHeader(header)
}
