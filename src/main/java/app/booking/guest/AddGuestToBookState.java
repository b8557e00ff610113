/*
 * Immutable snapshot of the add-guest screen's state: the typed first and last name, the selected
 * id, the active tab, error and loading flags, and an optional guest id. equals compares all seven
 * fields. hashCode folds the same seven fields in a fixed order, so equal states hash alike.
 * toString prints every field, labelled AddGuestToBookActivityState.
 */
package app.booking.guest;

import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;
import app.ui.compose.StringFormatter;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class AddGuestToBookState {

    public final String currentLastName;

    public final String currentName;

    public final AccountStatus currentTab;

    public final String currentSelectionId;
    public final boolean error;

    public final String idGuest;
    public final boolean loading;

    /**
     * Parameters are not in field order: str is currentName, str2 currentLastName, str3
     * currentSelectionId, z error, str4 idGuest, z2 loading. The four checks throw when a non-null
     * field gets null; idGuest is the only reference field left unchecked, so it may be null.
     */
    public AddGuestToBookState(String str, String str2, String str3, AccountStatus accountStatus, boolean z, String str4, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "currentName");
        Intrinsics.checkNotNullParameter(str2, "currentLastName");
        Intrinsics.checkNotNullParameter(str3, "currentSelectionId");
        Intrinsics.checkNotNullParameter(accountStatus, "currentTab");
        this.currentName = str;
        this.currentLastName = str2;
        this.currentSelectionId = str3;
        this.currentTab = accountStatus;
        this.error = z;
        this.idGuest = str4;
        this.loading = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddGuestToBookState)) {
            return false;
        }
        AddGuestToBookState addGuestToBookState = (AddGuestToBookState) obj;
        // The three strings and idGuest are compared null-safely by value. currentTab is compared
        // by reference with !=, and the two flags by value.
        if (!Intrinsics.areEqual(this.currentName, addGuestToBookState.currentName) || !Intrinsics.areEqual(this.currentLastName, addGuestToBookState.currentLastName) || !Intrinsics.areEqual(this.currentSelectionId, addGuestToBookState.currentSelectionId) || this.currentTab != addGuestToBookState.currentTab || this.error != addGuestToBookState.error || !Intrinsics.areEqual(this.idGuest, addGuestToBookState.idGuest) || this.loading != addGuestToBookState.loading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold starts from currentName's hash times 31 and passes the running value and the
        // factor 31 to the helpers for the next fields. The order must match across runs so that
        // equal states give equal hashes.
        int iHashCode = this.currentName.hashCode() * 31;
        int iCombineString = StringFormatter.combineString(this.currentLastName, iHashCode, 31);
        int iCombineString2 = StringFormatter.combineString(this.currentSelectionId, iCombineString, 31);
        int iHashCode2 = (this.currentTab.hashCode() + iCombineString2) * 31;
        int iCombineBoolean = ArgsBundleUtils.combineBoolean(this.error, iHashCode2, 31);
        String str2 = this.idGuest;
        // A null idGuest adds 0. The loading hash is added last, with no further multiply.
        return Boolean.hashCode(this.loading) + ((iCombineBoolean + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddGuestToBookActivityState(currentName=");
        sb.append(this.currentName);
        sb.append(", currentLastName=");
        sb.append(this.currentLastName);
        sb.append(", currentSelectionId=");
        sb.append(this.currentSelectionId);
        sb.append(", currentTab=");
        sb.append(this.currentTab);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", idGuest=");
        sb.append(this.idGuest);
        sb.append(", loading=");
        return ComposeHelpers.appendAndClose(sb, this.loading, ")");
    }
}
