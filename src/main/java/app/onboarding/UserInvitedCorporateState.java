/*
 * Immutable value for the invited-users screen: the list of invited users plus loading and error
 * flags. Equality checks both flags and compares the lists through Intrinsics.areEqual, which
 * means by their equals. Hashing and the text form cover the same three fields.
 */
package app.onboarding;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserInvitedCorporateState {
    public final boolean error;
    public final boolean loading;
    public final List userInvitedList;

    /**
     * The list must be non-null. Any combination of flags is accepted, including loading and error
     * both true.
     */
    public UserInvitedCorporateState(List userInvitedList, boolean loading, boolean error) {
        Intrinsics.checkNotNullParameter(userInvitedList, "userInvitedList");
        this.loading = loading;
        this.userInvitedList = userInvitedList;
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInvitedCorporateState)) {
            return false;
        }
        UserInvitedCorporateState userInvitedCorporateState = (UserInvitedCorporateState) other;
        return this.loading == userInvitedCorporateState.loading && Intrinsics.areEqual(this.userInvitedList, userInvitedCorporateState.userInvitedList) && this.error == userInvitedCorporateState.error;
    }

    public final int hashCode() {
        // The hash follows the order loading, list, error, multiplying by 31 between steps. This
        // is the same order that equals compares the fields.
        return Boolean.hashCode(this.error) + ArgsBundleUtils.hashCombineObject(this.userInvitedList, Boolean.hashCode(this.loading) * 31, 31);
    }

    public final String toString() {
        // Gives text such as UserInvitedCorporateState(loading=false, userInvitedList=[],
        // error=false). The list prints through its own toString.
        StringBuilder sb = new StringBuilder("UserInvitedCorporateState(loading=").append(this.loading).append(", userInvitedList=");
        sb.append(this.userInvitedList);
        sb.append(", error=");
        return ComposeHelpers.appendClosing(sb, this.error, ")");
    }
}
