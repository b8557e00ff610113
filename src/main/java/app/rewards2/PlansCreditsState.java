/*
 * Immutable value for plans and credits: a loading flag, a credits string and a subscription list.
 * The constructor applies default bits before its null checks. Equality, hashing and text cover
 * all three fields.
 */
package app.rewards2;


import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PlansCreditsState {
    public final String credits;
    public final List listSubscription;
    public final boolean loading;

    // Bit 1 of mask defaults loading, bit 2 credits, bit 4 listSubscription.
    public PlansCreditsState(int mask, String credits, List listSubscription, boolean loading) {
        loading = (mask & 1) != 0 ? false : loading;
        credits = (mask & 2) != 0 ? "--" : credits;
        listSubscription = (mask & 4) != 0 ? CollectionsKt.emptyList() : listSubscription;
        // These checks run after defaulting, so a null credits or list is allowed only when its
        // bit replaces it.
        Intrinsics.checkNotNullParameter(credits, "credits");
        Intrinsics.checkNotNullParameter(listSubscription, "listSubscription");
        this.loading = loading;
        this.credits = credits;
        this.listSubscription = listSubscription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlansCreditsState)) {
            return false;
        }
        PlansCreditsState plansCreditsState = (PlansCreditsState) other;
        return this.loading == plansCreditsState.loading && Intrinsics.areEqual(this.credits, plansCreditsState.credits) && Intrinsics.areEqual(this.listSubscription, plansCreditsState.listSubscription);
    }

    public final int hashCode() {
        // The hash starts from loading times 31, mixes in credits through hashCombine, then adds
        // the list hash. This is the same field order that equals compares.
        return this.listSubscription.hashCode() + StringFormatter.hashCombine(this.credits, Boolean.hashCode(this.loading) * 31, 31);
    }

    //region needs app/ui/lambda/ArgsBundleUtils.kt
    public final String toString() {
        // Gives text such as PlansCreditsState(loading=false, credits=--, listSubscription=[]).
        // The list and the closing ")" are passed to appendClosing.
        return ArgsBundleUtils.appendClosing(new StringBuilder("PlansCreditsState(loading=").append(this.loading).append(", credits=").append(this.credits).append(", listSubscription="), this.listSubscription, ")");
    }
    //endregion
}
