/*
 * Packs three unrelated zero-argument actions into one class, chosen by kind: building a
 * DateState, building a view holder and returning its layout node, or handling a click on a
 * numbered booking place. Each public constructor fixes kind and puts its arguments into the
 * shared untyped fields. invoke must therefore cast every field back to exactly the type its
 * constructor stored there. The stored order does not follow the parameter order, and the casts
 * mirror the stored order.
 */
package app.booking.ui3

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.ui.dates.DateSelectionRules
import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import java.util.Locale

/**
 * Every field except tertiary is an untyped slot whose meaning depends on kind. tertiary is the
 * only Int slot: it holds displayMode, compositeKeyHash or selectionMode, depending on the
 * constructor used.
 */
class PlaceActionLambda private constructor(
    val kind: Int,
    val mode: Any?,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Int,
    val callback: Any?,
    val extra: Any?
) : Function0<Any> {
    constructor(selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: IntRange, displayMode: Int, selectableDates: DateSelectionRules, locale: Locale) : this(0, selectedDateMillis, displayedMonthMillis, yearRange, displayMode, selectableDates, locale)
    /**
     * In this constructor compositeKeyHash lands in tertiary, stateRegistry in callback and
     * ownerView in extra.
     */
    constructor(context: Context, factory: (Context) -> View, parentContext: CompositionContext, stateRegistry: SaveableStateRegistry?, compositeKeyHash: Int, ownerView: View) : this(1, context, factory, parentContext, compositeKeyHash, stateRegistry, ownerView)
    /**
     * In this constructor onSeatSelected is stored in secondary and onProfileClick in callback,
     * the reverse of their parameter order. selectionMode goes to tertiary.
     */
    constructor(place: BookingPlaceNumbered, onOwnPlaceClick: () -> Unit, selectionMode: Int, onSeatSelected: (Any?) -> Unit, onProfileClick: (MemberPublicProfile) -> Unit, selectedSeat: MutableState<Any?>) : this(2, place, onOwnPlaceClick, onSeatSelected, selectionMode, onProfileClick, selectedSeat)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> return DateState(mode as Long?, primary as Long?, secondary as IntRange, tertiary, callback as DateSelectionRules, extra as Locale)
            // extra is cast to Owner, so the ownerView given to the constructor must also
            // implement Owner or this cast throws. Only the holder's layoutNode is returned.
            1 -> return ViewFactoryHolder(mode as Context, primary as (Context) -> View, secondary as CompositionContext, callback as SaveableStateRegistry?, tertiary, extra as Owner).layoutNode
            else -> {
                val numbered = mode as BookingPlaceNumbered
                // An occupied place opens the occupant's profile when one exists; with no profile
                // the click does nothing. Every state other than occupied or your own place counts
                // as selectable and reports numbered.seat to onSeatSelected.
                when (numbered.state) {
                    PlaceReservationState.OCCUPIED_PLACE -> {
                        val memberPublicProfile = numbered.memberPublicProfile
                        if (memberPublicProfile != null) {
                            (callback as (MemberPublicProfile) -> Unit).invoke(memberPublicProfile)
                        }
                    }

                    // Your own place opens your profile only when the profile exists and
                    // isPublicProfile is true. With no profile, or a non-public one,
                    // onOwnPlaceClick runs instead.
                    PlaceReservationState.YOUR_PLACE -> {
                        val memberPublicProfile = numbered.memberPublicProfile
                        if (memberPublicProfile != null && memberPublicProfile.isPublicProfile) {
                            numbered.memberPublicProfile?.let { (callback as (MemberPublicProfile) -> Unit).invoke(it) }
                        } else {
                            (primary as () -> Unit).invoke()
                        }
                    }

                    else -> {
                        // Selection mode 1 also remembers the chosen seat.
                        if (tertiary == 1) {
                            (extra as MutableState<Any?>).value = numbered.seat
                        }
                        (secondary as (Any?) -> Unit).invoke(numbered.seat)
                    }
                }
                // The place branch always returns Unit, because its work is done through the
                // callbacks.
                return Unit
            }
        }
    }
}
