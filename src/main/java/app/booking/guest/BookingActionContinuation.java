/*
 * Coroutine body that turns a numeric booking action code into a state change on a
 * BookingResumeViewModel. launchBookingAction creates it. invoke calls create to bind a fresh copy
 * to the coroutine and then runs invokeSuspend, which never suspends. The code chooses one branch:
 * toggle the booking, publish a default action, start a schedule reload behind a loading event, or
 * publish the supplied action.
 */
package app.booking.guest;

import androidx.lifecycle.ViewModelKt;
import actions.ActionKt;
import booking.state.ActionsInBookingKind;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import app.bodyfat.ScreenComposables;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class BookingActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Action code chosen by the caller: 1, 3, 12 and 16 have their own branches, and any other
     * value, such as -1, falls through to errorState.
     */
    public final int action;
    public final BookingResumeViewModel owner;
    /**
     * Passed to setBookingActive only when action is 1.
     */
    public final boolean reload;
    /**
     * Published as the event's action in the fall-through branch; when null, that branch publishes
     * nothing.
     */
    public final ActionKt errorState;

    public BookingActionContinuation(int i, BookingResumeViewModel bookingResumeViewModel, boolean z, ActionKt actionKt, Continuation continuation) {
        super(2, continuation);
        this.action = i;
        this.owner = bookingResumeViewModel;
        this.reload = z;
        this.errorState = actionKt;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured values, so every run of the coroutine sees the same action,
        // owner, flag and action object.
        return new BookingActionContinuation(this.action, this.owner, this.reload, this.errorState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BookingActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed value carries a failure, before any state changes.
        kotlin.ResultKt.throwOnFailure(obj);
        BookingResumeViewModel bookingResumeViewModel = this.owner;
        int action = this.action;
        // Example: action 12 or 16 reaches the reload branch, 3 the default-action branch, and 1
        // setBookingActive(reload).
        if (action != 1) {
            if (action != 3) {
                if (action != 12 && action != 16) {
                    ActionKt it = this.errorState;
                    if (it != null) {
                        // Mask 15359 is 16383 minus 1024. Bits 0 to 13 are all set except bit 10,
                        // so every argument except actionsInBooking takes its default.
                        bookingResumeViewModel.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, it, null, null, null, 15359));
                    }
                } else {
                    // The cancelled flag is cleared before the loading event is published, so the
                    // reload starts from a non-cancelled view model.
                    bookingResumeViewModel.cancelled = false;
                    // Loading event with the loading string resource as its message.
                    BookingDetailsUiEvent loadingEvent = new BookingDetailsUiEvent(true, 2131952863, false, false, false, false, false, false, null, null, null, null, null, null, 16380);
                    bookingResumeViewModel.uiState.setValue(loadingEvent);
                    // The reload runs as its own coroutine, so this body returns right after the
                    // loading event is published.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bookingResumeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadSchedulesContinuation(bookingResumeViewModel, null));
                }
            } else {
                // Same mask 15359 as above: an event whose only set field is the DEFAULT action
                // kind.
                bookingResumeViewModel.uiState.setValue(new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, ActionsInBookingKind.DEFAULT, null, null, null, 15359));
            }
        } else {
            bookingResumeViewModel.setBookingActive(this.reload);
        }
        return Unit.INSTANCE;
    }
}
