/*
 * Immutable snapshot of the one-shot signals the service detail screen reacts to: which dialog to
 * show (booking confirmation, subscribe-or-buy, subscription, no-way, insufficient credits),
 * booking and cancellation outcomes, and errors. Coroutines build a fresh instance and set it on
 * mutableUiEvent instead of changing fields. The last constructor argument is a default mask, and
 * equals, hashCode and toString cover all eleven fields.
 */
package app.schedule2;


import com.zalnerix.common.entities.uimodel.services.SlotInTime;

import kotlin.Pair;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class DetailServiceUiEvent {
    /**
     * Each Pair holds a show flag and a payload; booking errors put the service id second. The
     * default is (false, "") or, for bookedSuccess, (false, null).
     */
    public final Pair bookedSuccess;
    public final boolean cancelSuccess;
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    /**
     * The slot the dialog refers to. It is null unless the event came from slot selection or from
     * a booking error that reuses the selected slot.
     */
    public final SlotInTime slotService;
    public final boolean showConfirmationBook;
    public final boolean showInsufficientCredits;
    public final boolean showNoWay;
    public final Pair showSubOrBuyCreditsPack;
    public final Pair showSubscription;

    /**
     * Each set mask bit replaces one argument with its default, in parameter order: 1 loading, 2
     * showConfirmationBook, 4 slot, 8 subOrBuy, 16 subscription, 32 noWay, 64 insufficient
     * credits, 128 bookedSuccess, 256 cancelSuccess, 512 responseError, 1024 message. Mask 2047
     * gives all defaults. For example, 2041 clears bits 2 and 4, so only the confirmation flag and
     * the slot come from the caller.
     */
    public DetailServiceUiEvent(boolean loading, boolean showConfirmationBook, SlotInTime slotInTime, Pair showSubOrBuyCreditsPack, Pair showSubscription, boolean showNoWay, boolean showInsufficientCredits, Pair bookedSuccess, boolean cancelSuccess, boolean responseError, String responseErrorMessage, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        showConfirmationBook = (mask & 2) != 0 ? false : showConfirmationBook;
        slotInTime = (mask & 4) != 0 ? null : slotInTime;
        showSubOrBuyCreditsPack = (mask & 8) != 0 ? new Pair(Boolean.FALSE, "") : showSubOrBuyCreditsPack;
        showSubscription = (mask & 16) != 0 ? new Pair(Boolean.FALSE, "") : showSubscription;
        showNoWay = (mask & 32) != 0 ? false : showNoWay;
        showInsufficientCredits = (mask & 64) != 0 ? false : showInsufficientCredits;
        bookedSuccess = (mask & 128) != 0 ? new Pair(Boolean.FALSE, null) : bookedSuccess;
        cancelSuccess = (mask & 256) != 0 ? false : cancelSuccess;
        // These two tests are written the other way round but keep the same rule: a set bit gives
        // the default.
        responseError = (mask & 512) == 0 ? responseError : false;
        responseErrorMessage = (mask & 1024) == 0 ? responseErrorMessage : null;
        // The null checks run after defaults are applied. Null may therefore be passed for a Pair
        // only when its bit is set; otherwise construction throws.
        Intrinsics.checkNotNullParameter(showSubOrBuyCreditsPack, "showSubOrBuyCreditsPack");
        Intrinsics.checkNotNullParameter(showSubscription, "showSubscription");
        Intrinsics.checkNotNullParameter(bookedSuccess, "bookedSuccess");
        this.loading = loading;
        this.showConfirmationBook = showConfirmationBook;
        this.slotService = slotInTime;
        this.showSubOrBuyCreditsPack = showSubOrBuyCreditsPack;
        this.showSubscription = showSubscription;
        this.showNoWay = showNoWay;
        this.showInsufficientCredits = showInsufficientCredits;
        this.bookedSuccess = bookedSuccess;
        this.cancelSuccess = cancelSuccess;
        this.responseError = responseError;
        this.responseErrorMessage = responseErrorMessage;
    }

    /**
     * Compares the fields in declaration order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailServiceUiEvent)) {
            return false;
        }
        DetailServiceUiEvent detailServiceUiEvent = (DetailServiceUiEvent) obj;
        if (this.loading != detailServiceUiEvent.loading) {
            return false;
        }
        if (this.showConfirmationBook != detailServiceUiEvent.showConfirmationBook) {
            return false;
        }
        // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal; Pair
        // fields compare by value.
        if (!Intrinsics.areEqual(this.slotService, detailServiceUiEvent.slotService)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showSubOrBuyCreditsPack, detailServiceUiEvent.showSubOrBuyCreditsPack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showSubscription, detailServiceUiEvent.showSubscription)) {
            return false;
        }
        if (this.showNoWay != detailServiceUiEvent.showNoWay) {
            return false;
        }
        if (this.showInsufficientCredits != detailServiceUiEvent.showInsufficientCredits) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bookedSuccess, detailServiceUiEvent.bookedSuccess)) {
            return false;
        }
        if (this.cancelSuccess != detailServiceUiEvent.cancelSuccess) {
            return false;
        }
        if (this.responseError != detailServiceUiEvent.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, detailServiceUiEvent.responseErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The three Pair fields are
        // never null after construction, so only the slot and the message need a null guard.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        int confirmationHash = ((Boolean.hashCode(this.showConfirmationBook) + loadingHash) * 31);
        SlotInTime slotInTime = this.slotService;
        int slotHash = (confirmationHash + (slotInTime == null ? 0 : slotInTime.hashCode())) * 31;
        int packHash = (this.showSubOrBuyCreditsPack.hashCode() + slotHash) * 31;
        int subscriptionHash = (this.showSubscription.hashCode() + packHash) * 31;
        int noWayHash = ((Boolean.hashCode(this.showNoWay) + subscriptionHash) * 31);
        int creditsHash = ((Boolean.hashCode(this.showInsufficientCredits) + noWayHash) * 31);
        int bookedHash = (this.bookedSuccess.hashCode() + creditsHash) * 31;
        int cancelHash = ((Boolean.hashCode(this.cancelSuccess) + bookedHash) * 31);
        int errorHash = ((Boolean.hashCode(this.responseError) + cancelHash) * 31);
        String message = this.responseErrorMessage;
        return errorHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        boolean showConfirmationBook = this.showConfirmationBook;
        SlotInTime slotInTime = this.slotService;
        Pair subOrBuyCreditsPack = this.showSubOrBuyCreditsPack;
        Pair subscription = this.showSubscription;
        boolean showNoWay = this.showNoWay;
        boolean showInsufficientCredits = this.showInsufficientCredits;
        Pair bookedSuccess = this.bookedSuccess;
        boolean cancelSuccess = this.cancelSuccess;
        boolean responseError = this.responseError;
        String message = this.responseErrorMessage;
        // The output lists every field in declaration order and prints null values as null.
        StringBuilder sb = new StringBuilder("DetailServiceUiEvent(loading=");
        sb.append(loading);
        sb.append(", showConfirmationBook=");
        sb.append(showConfirmationBook);
        sb.append(", slotService=");
        sb.append(slotInTime);
        sb.append(", showSubOrBuyCreditsPack=");
        sb.append(subOrBuyCreditsPack);
        sb.append(", showSubscription=");
        sb.append(subscription);
        sb.append(", showNoWay=");
        sb.append(showNoWay);
        sb.append(", showInsufficientCredits=");
        sb.append(showInsufficientCredits);
        sb.append(", bookedSuccess=");
        sb.append(bookedSuccess);
        sb.append(", cancelSuccess=");
        sb.append(cancelSuccess);
        sb.append(", responseError=");
        sb.append(responseError);
        sb.append(", responseErrorMessage=");
        return sb.append(message).append(")").toString();
    }
}
