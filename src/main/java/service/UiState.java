/*
 * Immutable state of three flags, with value equality, hashing and a readable toString. The
 * constructor takes two flags plus a bit mask: bit 1 forces error to false and bit 4 forces
 * validated to false, while enabledButton is always false.
 */
package service;

//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion

import app.ui.lambda.ArgsBundleUtils;

public final class UiState {
    public final boolean error;
    public final boolean enabledButton;
    public final boolean validated;

    public UiState(boolean z, boolean z2, int i) {
        boolean z3;
        boolean z4;
        // Example: new UiState(true, true, 4) gives error=true and validated=false, while mask 0
        // keeps both passed values.
        if ((i & 1) != 0) {
            z3 = false;
        } else {
            z3 = z;
        }
        if ((i & 4) != 0) {
            z4 = false;
        } else {
            z4 = z2;
        }
        this.error = z3;
        this.enabledButton = false;
        this.validated = z4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) obj;
        if (this.error != uiState.error) {
            return false;
        }
        if (this.enabledButton != uiState.enabledButton) {
            return false;
        }
        if (this.validated != uiState.validated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = Boolean.hashCode(this.error) * 31;
        // Combines the three flags with multiplier 31 through ArgsBundleUtils.hashBoolean; it
        // reads the same fields that equals compares, so equal states give equal hashes.
        return Boolean.hashCode(this.validated) + ArgsBundleUtils.hashBoolean(this.enabledButton, i, 31);
    }

    //region needs app/core/ComposeHelpers.kt
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("UiState(error=");
        sb2.append(this.error);
        sb2.append(", enabledButton=");
        sb2.append(this.enabledButton);
        sb2.append(", validated=");
        return ComposeHelpers.appendAndBuild(sb2, this.validated, ")");
    }
    //endregion
}
