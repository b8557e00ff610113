/*
 * Immutable access-control request state with loading, successRequest and showError flags,
 * compared by value so a StateFlow can skip repeats.
 */
package app.qr;

import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

public final class QrUiState {
    public final boolean loading;
    public final boolean showError;
    public final boolean successRequest;

    /**
     * Arguments map to loading, successRequest and showError in that order, and bits 1, 2 and 4 of
     * i force each to false. Example: (true, true, false, 2) gives loading true and successRequest
     * false.
     */
    public QrUiState(boolean z, boolean z2, boolean z3, int i) {
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        this.loading = z;
        this.successRequest = z2;
        this.showError = z3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrUiState)) {
            return false;
        }
        QrUiState qrUiState = (QrUiState) obj;
        if (this.loading != qrUiState.loading) {
            return false;
        }
        if (this.successRequest != qrUiState.successRequest) {
            return false;
        }
        return this.showError == qrUiState.showError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Seeds combineHash with loading's hash times 31 and successRequest, then adds showError's
        // hash.
        return Boolean.hashCode(this.showError) + ArgsBundleUtils.combineHash(this.successRequest, Boolean.hashCode(this.loading) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrUiState(loading=");
        sb.append(this.loading);
        sb.append(", successRequest=");
        sb.append(this.successRequest);
        sb.append(", showError=");
        return ComposeHelpers.appendWithSuffix(sb, this.showError, ")");
    }
}
