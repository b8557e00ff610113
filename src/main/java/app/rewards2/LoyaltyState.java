/*
 * Immutable value for the loyalty screen: a loading flag, the points text, external app info, an
 * external-app error flag and an optional error message. The constructor resolves default bits
 * from a mask before storing the fields. Equality, hashing and text cover all five fields, and
 * null externalApp and error are handled without throwing.
 */
package app.rewards2;


import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.api.LoyaltyInfoApp;
import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyState {
    public final LoyaltyInfoApp externalApp;
    public final boolean loading;
    public final boolean isExternalAppError;
    public final String points;
    public final String error;

    // Each set bit of mask selects the default value of the matching parameter.
    public LoyaltyState(boolean loading, String points, boolean isExternalAppError, String error, int mask) {
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            points = "--";
        }
        // The check runs after defaulting, so points may be null only when bit 2 replaces it.
        Intrinsics.checkNotNullParameter(points, "points");
        boolean externalAppError = (mask & 8) != 0 ? false : isExternalAppError;
        String errorMessage = (mask & 16) != 0 ? null : error;
        this.loading = loading;
        this.points = points;
        // No parameter feeds this field, so every instance built by this constructor has a null
        // externalApp.
        this.externalApp = null;
        this.isExternalAppError = externalAppError;
        this.error = errorMessage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyState)) {
            return false;
        }
        LoyaltyState loyaltyState = (LoyaltyState) other;
        return this.loading == loyaltyState.loading && Intrinsics.areEqual(this.points, loyaltyState.points) && Intrinsics.areEqual(this.externalApp, loyaltyState.externalApp) && this.isExternalAppError == loyaltyState.isExternalAppError && Intrinsics.areEqual(this.error, loyaltyState.error);
    }

    public final int hashCode() {
        // The hash follows the order loading, points, externalApp, isExternalAppError, error,
        // multiplying by 31 between steps. A null externalApp or error adds 0.
        int iHashCombine = StringFormatter.hashCombine(this.points, Boolean.hashCode(this.loading) * 31, 31);
        LoyaltyInfoApp loyaltyInfoApp = this.externalApp;
        int iHashCombine2 = ArgsBundleUtils.hashCombine(this.isExternalAppError, (iHashCombine + (loyaltyInfoApp == null ? 0 : loyaltyInfoApp.hashCode())) * 31, 31);
        String str = this.error;
        return iHashCombine2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LoyaltyState(loading=");
        sb.append(this.loading);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", externalApp=");
        sb.append(this.externalApp);
        sb.append(", isExternalAppError=");
        sb.append(this.isExternalAppError);
        sb.append(", error=");
        // Gives text such as LoyaltyState(loading=false, points=--, externalApp=null,
        // isExternalAppError=false, error=null). A null error prints as null.
        return sb.append(this.error).append(")").toString();
    }
}
