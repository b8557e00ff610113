/*
 * Draws a booking room as a scrollable grid of places under a summary of place counts. The
 * composable flattens the nested place map to count enabled user places by state. It then walks
 * the room's rows and columns, looks each cell up in that map and draws it as a user, staff or
 * empty cell. Each user cell gets a PlaceClickAction that can write the clicked id into the
 * remembered selectedPlaceId state, which the next recomposition reads to redraw that cell.
 */
package app.booking

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import category.ImageSource2
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import places.ContentHost

@Composable
fun BookingPlacesMap(
    modifier: Modifier = Modifier,
    offsetX: Long,
    offsetY: Long,
    onClickPlaces: (String) -> Unit,
    idCategoryMachine: Int,
    bookingPlacesMap: BookingPlaceMap,
    isPublicProfile: Boolean = true,
    onClickInYourProfileConfig: () -> Unit,
    onClickMemberPublicProfile: (MemberPublicProfile) -> Unit
) {
    // Holds the id of the last place picked in a state other than occupied or your own.
    // PlaceClickAction writes it, and because it is remembered state, the write recomposes the
    // grid. It starts as null, so no cell is overridden on the first draw.
    val selectedPlaceId = remember { mutableStateOf<String?>(null) }

    Column {
        // Only enabled UserMapPlace entries from every row are counted; staff places and disabled
        // places are dropped. For example, 3 free places, 2 occupied places and 1 disabled free
        // place give counts of 3 and 2.
        val userMapPlaces = bookingPlacesMap.mapRoomPlaces.values
            .flatMap { it.values }
            .filterIsInstance<MapPlace.UserMapPlace>()
            .filter { it.isEnabled }

        // The name passed is that of the first enabled place in YOUR_PLACE state, or null when
        // there is none. The counts use the places' stored states, so a place picked on this
        // screen does not change them.
        ContentHost.PlacesSummary(
            Modifier
                .fillMaxWidth(1f)
                .padding(
                    horizontal = 16.dp,
                    vertical = 24.dp
                ),
            idCategoryMachine,
            userMapPlaces.count { it.state == PlaceReservationState.FREE_PLACE },
            userMapPlaces.count {
                it.state == PlaceReservationState.OCCUPIED_PLACE
            },
            userMapPlaces.firstOrNull { it.state == PlaceReservationState.YOUR_PLACE }?.name,
            true,
            false
        )

        // Height is capped at 600 dp, and the two scroll states let a grid wider or taller than
        // the viewport be panned in both directions.
        Box(
            modifier =
                modifier
                    .fillMaxWidth(1f)
                    .heightIn(max = 600.dp)
                    .verticalScroll(rememberScrollState())
                    .horizontalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // The grid size comes from the room, not from the map keys. A cell with no entry
                // in mapRoomPlaces yields null and is drawn as empty, and entries beyond
                // numberRows or numberColumns are never drawn.
                repeat(bookingPlacesMap.mapRoom.numberRows) { rowIndex ->
                    Row {
                        repeat(bookingPlacesMap.mapRoom.numberColumns) { columnIndex ->
                            val mapPlace =
                                bookingPlacesMap.mapRoomPlaces[rowIndex]?.get(columnIndex)

                            when (mapPlace) {
                                is MapPlace.UserMapPlace -> {
                                    // A place picked in this screen is drawn as the user's own for category 1
                                    val placeState =
                                        if (selectedPlaceId.value != null && selectedPlaceId.value == mapPlace.id && idCategoryMachine == 1) {
                                            PlaceReservationState.YOUR_PLACE
                                        } else {
                                            mapPlace.state
                                        }

                                    // Finds the ImageSource2 entry whose id matches the place's
                                    // category; an unknown id falls back to OTHER.
                                    val categoryMachine =
                                        mapPlace.idCategoryMachine.let { id ->
                                            ImageSource2.values().find { it.id == id }
                                        } ?: ImageSource2.OTHER

                                    // This uses the place's stored state, not placeState, so a
                                    // cell picked here keeps the flag of its original state. For
                                    // free and other states, the flag depends only on the screen's
                                    // category: it is true for 1 or 17.
                                    val isUserCanBookNow =
                                        when (mapPlace.state) {
                                            PlaceReservationState.YOUR_PLACE -> {
                                                // True when no guest is set, which also holds when
                                                // the place has no profile at all.
                                                isPublicProfile && mapPlace.memberPublicProfile?.guest == null
                                            }
                                            PlaceReservationState.OCCUPIED_PLACE -> {
                                                isPublicProfile &&
                                                    mapPlace.memberPublicProfile != null &&
                                                    mapPlace.memberPublicProfile?.isPublicProfile == true
                                            }
                                            else -> idCategoryMachine == 1 || idCategoryMachine == 17
                                        }

                                    // Arguments map by position: onClickInYourProfileConfig
                                    // becomes onIdSelected, onClickPlaces becomes selectedPlaceId,
                                    // and the selection state becomes onProfileDenied.
                                    ContentHost.UserPlace(
                                        placeState,
                                        mapPlace.name,
                                        isUserCanBookNow,
                                        mapPlace.isEnabled,
                                        isPublicProfile,
                                        categoryMachine.image,
                                        offsetX,
                                        offsetY,
                                        PlaceClickAction(
                                            mapPlace,
                                            onClickInYourProfileConfig,
                                            onClickPlaces,
                                            onClickMemberPublicProfile,
                                            selectedPlaceId
                                        ),
                                        mapPlace.memberPublicProfile,
                                        idCategoryMachine
                                    )
                                }

                                is MapPlace.StaffMapPlace -> {
                                    ContentHost.StaffPlace()
                                }

                                else -> {
                                    // Cells with no entry and any MapPlace type other than user or
                                    // staff end up here.
                                    ContentHost.EmptyPlace()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
