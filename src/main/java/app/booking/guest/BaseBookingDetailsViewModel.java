/*
 * Abstract base for booking-detail view models. It holds the settings, login and centre
 * repositories, plus the custom-app helper read from the settings, and declares the operations
 * subclasses must supply. Booking actions go through launchBookingAction, which casts the view
 * model to BookingResumeViewModel. It then starts a BookingActionContinuation in that view model's
 * coroutine scope, and the continuation publishes the resulting UI change.
 */
package app.booking.guest;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import actions.ActionKt;
import app.coroutines.runs.CustomAppHelper;
import hub.BookingHubListener;
import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseBookingDetailsViewModel extends ViewModel implements BookingHubListener {
    public final CenterRepository centersRepository;

    public final LoginRepository loginRepository;

    public final SettingsRepository settingsRepository;

    public final CustomAppHelper customAppRepository;

    public BaseBookingDetailsViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CenterRepository centersRepository) {
        // The helper is read from the settings instance, so this field and
        // settingsRepository.customAppRepository refer to the same object.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.customAppRepository = customAppRepository;
    }

    // Bit 0 of the mask defaults the action to -1, bit 2 defaults the booking actions to null.
    public static void launchBookingAction(BaseBookingDetailsViewModel baseBookingDetailsViewModel, int i, ActionKt actionKt, int i2) {
        // With mask 1 the action code becomes -1 whatever i is. With mask 4 the booking action
        // becomes null. Mask 5 applies both, and mask 0 keeps both arguments.
        int i3 = (i2 & 1) != 0 ? -1 : i;
        ActionKt errorState = (i2 & 4) != 0 ? null : actionKt;
        // Precondition: the receiver must be a BookingResumeViewModel, or this cast throws
        // ClassCastException.
        BookingResumeViewModel bookingResumeViewModel = (BookingResumeViewModel) baseBookingDetailsViewModel;
        bookingResumeViewModel.getClass();
        // reload is always false from this path, so action code 1 would call
        // setBookingActive(false). Nothing waits for the launched coroutine; it is tied to the
        // view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(bookingResumeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookingActionContinuation(i3, bookingResumeViewModel, false, errorState, null));
    }

    /**
     * Shows the given booking action on the screen: launchBookingAction with no action code, so
     * only the action itself is published.
     */
    public final void launchAction(ActionKt action) {
        // Trace: mask 1 gives action code -1, which matches none of the continuation's numbered
        // branches. It therefore publishes an event carrying only this action, and nothing at all
        // when the action is null.
        launchBookingAction(this, 0, action, 1);
    }

    public abstract void loadDetails();

    public abstract String getScreenTitle();

    public abstract void cancelBooking();

    public abstract void setBookingActive(boolean z);

    public abstract void setSubscriptionEnabled(boolean z);

    public abstract void confirmBooking();
}
