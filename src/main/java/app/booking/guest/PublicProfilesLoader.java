/*
 * Coroutine body that lists the members of a class who can be shown, taken from a
 * BookingResumeViewModel's bookingSource. It uses the profiles from the first source that yields a
 * list, then keeps only public profiles that have no guest. The body returns without suspending.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMapKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PublicProfilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingResumeViewModel viewModel;

    public PublicProfilesLoader(BookingResumeViewModel bookingResumeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bookingResumeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublicProfilesLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PublicProfilesLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BookingPlaceMap bookingPlaceMap;
        Iterable profiles;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BookingResumeViewModel bookingResumeViewModel = this.viewModel;
        MapsAndPlacesBooking mapsAndPlacesBooking = bookingResumeViewModel.bookingSource;
        // Sources are tried in this order: the place map's profile list, then the numbered map's
        // list, then the assistants. The place map is skipped when it is null or its conversion
        // returns null.
        if (mapsAndPlacesBooking == null || (bookingPlaceMap = mapsAndPlacesBooking.getBookingPlaceMap()) == null || (profiles = BookingPlaceMapKt.toMembersProfileList(bookingPlaceMap)) == null) {
            MapsAndPlacesBooking mapsAndPlacesBooking2 = bookingResumeViewModel.bookingSource;
            BookingPlaceNumberedMap bookingPlaceNumberedMap;
            if (mapsAndPlacesBooking2 != null && (bookingPlaceNumberedMap = mapsAndPlacesBooking2.getBookingPlaceNumberedMap()) != null) {
                profiles = BookingPlaceNumberedKt.toMembersProfileList(bookingPlaceNumberedMap);
            } else {
                MapsAndPlacesBooking mapsAndPlacesBooking3 = bookingResumeViewModel.bookingSource;
                profiles = mapsAndPlacesBooking3 != null ? mapsAndPlacesBooking3.getAssistants() : null;
            }
        }
        // A null bookingSource, or no source giving a list, yields an empty list.
        if (profiles == null) {
            return EmptyList.INSTANCE;
        }
        List list = new ArrayList<>();
        for (Object item : profiles) {
            MemberPublicProfile memberPublicProfile = (MemberPublicProfile) item;
            // Example: a public profile without a guest is kept, while a public profile with a
            // guest, or any non-public profile, is dropped.
            if (memberPublicProfile.isPublicProfile() && memberPublicProfile.getGuest() == null) {
                list.add(item);
            }
        }
        return list;
    }
}
