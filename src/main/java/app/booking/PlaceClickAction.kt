/*
 * Handles a tap on a user place by branching on the place's stored state. An occupied place opens
 * the member's profile, and the user's own place calls onIdSelected or opens the profile. Any
 * other state becomes the new selection.
 */
package app.booking

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlin.jvm.internal.Lambda

class PlaceClickAction(
    val place: MapPlace,
    val onIdSelected: () -> Unit,
    val selectedPlaceId: (String) -> Unit,
    val onProfileClick: (MemberPublicProfile) -> Unit,
    val onProfileDenied: MutableState<String?>
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Only UserMapPlace values are supported; any other MapPlace type throws
        // ClassCastException here.
        val place = place as MapPlace.UserMapPlace
        when (place.state) {
            PlaceReservationState.OCCUPIED_PLACE -> {
                // An occupied place without a profile does nothing on tap.
                place.memberPublicProfile?.let {
                    onProfileClick(it)
                }
            }
            PlaceReservationState.YOUR_PLACE -> {
                val memberPublicProfile = place.memberPublicProfile
                if (place.state == PlaceReservationState.YOUR_PLACE &&
                    (memberPublicProfile == null || !memberPublicProfile.isPublicProfile)
                ) {
                    onIdSelected()
                } else {
                    place.memberPublicProfile?.let {
                        onProfileClick(it)
                    }
                }
            }
            else -> {
                // The state is written before the callback runs, so the map redraws this place as
                // picked on its next recomposition.
                onProfileDenied.value = place.id
                selectedPlaceId(place.id)
            }
        }
    }
}
