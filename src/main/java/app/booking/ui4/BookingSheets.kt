package app.booking.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.booking.PlaceReservationInfo
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.booking.mode.ModeType
import app.booking.ui2.WaitingListOptionsData

/**
 * The booking screen's action sheets, called from code that drives the composer by hand (a
 * trailing composer, changed flags and defaults; bit 0 of defaults takes the default modifier).
 */
object BookingSheets {
    /**
     * The waiting-list sheet: the member picks how to wait for a place (automatic booking or a
     * notice, as the center allows) and [onConfirm] gets the chosen ModeType; [onDismiss] closes it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun WaitingListSheet(
        modifier: Modifier?,
        data: WaitingListOptionsData,
        containerColor: Long,
        contentColor: Long,
        onConfirm: Function1<*, *>,
        onDismiss: Function0<*>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            showModeDialog(
                if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                data,
                Color(containerColor.toULong()),
                Color(contentColor.toULong()),
                { mode: ModeType -> (onConfirm as (Any?) -> Any?).invoke(mode) },
                { onDismiss?.invoke() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /**
     * The sheet that cancels a booking of several places: it lists the booked [places] and asks to
     * confirm; [onConfirm] cancels, [onDismiss] closes it.
     */
    @JvmStatic
    fun CancelMultiplaceSheet(
        modifier: Modifier?,
        places: List<*>?,
        containerColor: Long,
        contentColor: Long,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PlacesSheet(
                if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                stringResource(R.string.booking_cancel_dialog_title),
                places.orEmpty(), null, Color(containerColor.toULong()), Color(contentColor.toULong()),
                { onConfirm.invoke() }, { onDismiss?.invoke() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /**
     * The sheet that books several places: it lists the class's [places] with the places already
     * chosen ([selectedPlaceIds]) checked, from [placeOptions] when given; [onConfirm] books them,
     * [onDismiss] closes it. The seventh argument is taken as the sheet's colour when it is one.
     */
    @JvmStatic
    fun BookingMultiplaceSheet(
        modifier: Modifier?,
        places: List<*>?,
        placeOptions: List<*>?,
        selectedPlaceIds: Collection<*>?,
        onConfirm: Function0<*>,
        onDismiss: Function0<*>?,
        color: Any?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PlacesSheet(
                if ((defaults and 1) != 0 || modifier == null) Modifier else modifier,
                stringResource(R.string.service_booking_places, (placeOptions ?: places).orEmpty().size),
                (placeOptions ?: places).orEmpty(), selectedPlaceIds.orEmpty(),
                (color as? Color) ?: Color.White, Color.Black,
                { onConfirm.invoke() }, { onDismiss?.invoke() },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer!!, 0)
    }

    /** A place as the member reads it: "Place 3" for a numbered place, else its own text. */
    @Composable
    private fun placeLabel(place: Any?): String =
        if (place is PlaceReservationInfo) stringResource(R.string.place) + " " + place.numberPlace else place.toString()

    /** The id a place is chosen by: its number for a numbered place, else the place itself. */
    private fun placeId(place: Any?): Any? = if (place is PlaceReservationInfo) place.numberPlace else place

    @Composable
    private fun PlacesSheet(
        modifier: Modifier,
        title: String,
        places: List<*>,
        selected: Collection<*>?,
        containerColor: Color,
        contentColor: Color,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        Column(modifier.fillMaxWidth().background(containerColor).padding(16.dp)) {
            Text(title, color = contentColor)
            places.forEach { place ->
                Row {
                    if (selected != null) Checkbox(checked = selected.contains(placeId(place)), onCheckedChange = null)
                    Text(placeLabel(place), color = contentColor, modifier = Modifier.padding(vertical = 12.dp))
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel), color = contentColor) }
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm), color = contentColor) }
            }
        }
    }
}
