/*
 * Immutable description of one update to the booking-detail screen. It carries loading flags and
 * an optional message, flags for which sheet or dialog to show, an error as text or as a resource
 * number, an action, workout access, a streaming address and other-assistant data. Callers build
 * it through the masked constructor, passing placeholders and setting bits for the fields that
 * keep their defaults. equals and hashCode cover all fourteen fields, comparing nullable ones
 * null-safely, and toString lists them in constructor order.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.booking.OtherAssistantsData;
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import actions.ActionKt;
import app.ui.lambda.ArgsBundleUtils;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiEvent {
    /**
     * Null when the update carries no action.
     */
    public final ActionKt actionsInBooking;
    public final AccessToWorkout accessToWorkout;
    public final boolean loading;
    public final boolean loadingPlaces;
    /**
     * Optional message resource for the loading state; null means no message.
     */
    public final Integer loadingMessage;
    public final OtherAssistantsData otherAssistants;
    public final boolean responseError;
    public final String responseErrorMessage;
    /**
     * Error given as a resource number, beside responseErrorMessage for text; either may be null.
     */
    public final Integer responseErrorMessageInt;
    public final boolean showInsufficientCredits;
    public final boolean showSubOrBuyCreditsPack;
    public final boolean showSubscription;
    public final boolean timeoutReservation;
    public final String urlStreaming;

    // Reads the stability flags of the nested types.
    static {
        int i = OtherAssistantsData.$stable;
        int i1 = AccessToWorkout.$stable;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public BookingDetailsUiEvent(boolean z, Integer num, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str, Integer num2, ActionKt actionKt, AccessToWorkout accessToWorkout, String str2, OtherAssistantsData otherAssistantsData, int i) {
        this.loading = (i & 1) != 0 ? false : z;
        this.loadingMessage = (i & 2) != 0 ? null : num;
        this.loadingPlaces = (i & 4) != 0 ? false : z2;
        this.showSubOrBuyCreditsPack = (i & 8) != 0 ? false : z3;
        this.showSubscription = (i & 16) != 0 ? false : z4;
        this.showInsufficientCredits = (i & 32) != 0 ? false : z5;
        this.timeoutReservation = (i & 64) != 0 ? false : z6;
        this.responseError = (i & 128) != 0 ? false : z7;
        this.responseErrorMessage = (i & 256) != 0 ? null : str;
        this.responseErrorMessageInt = (i & 512) != 0 ? null : num2;
        this.actionsInBooking = (i & 1024) != 0 ? null : actionKt;
        this.accessToWorkout = (i & 2048) != 0 ? null : accessToWorkout;
        this.urlStreaming = (i & 4096) != 0 ? null : str2;
        this.otherAssistants = (i & 8192) != 0 ? null : otherAssistantsData;
    }

    /** The action to react to once; the Kotlin screens read it as {@code action}. */
    public final ActionKt getAction() {
        return this.actionsInBooking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiEvent)) {
            return false;
        }
        BookingDetailsUiEvent other = (BookingDetailsUiEvent) obj;
        // Flags are compared by value and every other field null-safely with areEqual, so two
        // events are equal only when all fourteen fields match.
        if (this.loading != other.loading || !Intrinsics.areEqual(this.loadingMessage, other.loadingMessage) || this.loadingPlaces != other.loadingPlaces || this.showSubOrBuyCreditsPack != other.showSubOrBuyCreditsPack || this.showSubscription != other.showSubscription || this.showInsufficientCredits != other.showInsufficientCredits || this.timeoutReservation != other.timeoutReservation || this.responseError != other.responseError || !Intrinsics.areEqual(this.responseErrorMessage, other.responseErrorMessage) || !Intrinsics.areEqual(this.responseErrorMessageInt, other.responseErrorMessageInt) || !Intrinsics.areEqual(this.actionsInBooking, other.actionsInBooking) || !Intrinsics.areEqual(this.accessToWorkout, other.accessToWorkout) || !Intrinsics.areEqual(this.urlStreaming, other.urlStreaming) || !Intrinsics.areEqual(this.otherAssistants, other.otherAssistants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        Integer num = this.loadingMessage;
        // The innermost term is loading's hash times 31 plus loadingMessage's hash (0 if null),
        // times 31. The six flags are then folded in from loadingPlaces out to responseError, the
        // same order as in the constructor.
        int iCombineBoolean = ArgsBundleUtils.combineBoolean(this.responseError, ArgsBundleUtils.combineBoolean(this.timeoutReservation, ArgsBundleUtils.combineBoolean(this.showInsufficientCredits, ArgsBundleUtils.combineBoolean(this.showSubscription, ArgsBundleUtils.combineBoolean(this.showSubOrBuyCreditsPack, ArgsBundleUtils.combineBoolean(this.loadingPlaces, (iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31), 31), 31), 31);
        String str = this.responseErrorMessage;
        // From here each nullable field adds its hash, or 0 when null, and the sum is multiplied
        // by 31.
        int iHashCode1 = (iCombineBoolean + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.responseErrorMessageInt;
        int iHashCode2 = (iHashCode1 + (num2 == null ? 0 : num2.hashCode())) * 31;
        ActionKt actionKt = this.actionsInBooking;
        int iHashCode3 = (iHashCode2 + (actionKt == null ? 0 : actionKt.hashCode())) * 31;
        AccessToWorkout accessToWorkout = this.accessToWorkout;
        int iHashCode4 = (iHashCode3 + (accessToWorkout == null ? 0 : accessToWorkout.hashCode())) * 31;
        String str2 = this.urlStreaming;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        OtherAssistantsData otherAssistantsData = this.otherAssistants;
        // The last field is added without a further multiply, as in the usual 31-based fold.
        return iHashCode5 + (otherAssistantsData != null ? otherAssistantsData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BookingDetailsUiEvent(loading=" + this.loading + ", loadingMessage=" + this.loadingMessage + ", loadingPlaces=" + this.loadingPlaces + ", showSubOrBuyCreditsPack=" + this.showSubOrBuyCreditsPack + ", showSubscription=" + this.showSubscription + ", showInsufficientCredits=" + this.showInsufficientCredits + ", timeoutReservation=" + this.timeoutReservation + ", responseError=" + this.responseError + ", responseErrorMessage=" + this.responseErrorMessage + ", responseErrorMessageInt=" + this.responseErrorMessageInt + ", actionsInBooking=" + this.actionsInBooking + ", accessToWorkout=" + this.accessToWorkout + ", urlStreaming=" + this.urlStreaming + ", otherAssistants=" + this.otherAssistants + ")";
    }
}
