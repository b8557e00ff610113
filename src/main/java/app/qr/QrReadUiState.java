/*
 * Immutable state of the QR reader screen: whether to move on to the QR action screen, whether it
 * is loading, and whether to show an error. It is compared by value for use in a StateFlow.
 */
package app.qr;

import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

public final class QrReadUiState {
    public final boolean loading;
    public final boolean onNavToQrActionScreen;
    public final boolean showError;

    /**
     * The first argument sets onNavToQrActionScreen and the second sets loading, which differs
     * from the field order. Bits 1, 2 and 4 of i force them to false in that order; for example,
     * (true, false, false, 6) keeps only the navigation flag true.
     */
    public QrReadUiState(boolean z, boolean z2, boolean z3, int i) {
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        this.onNavToQrActionScreen = z;
        this.loading = z2;
        this.showError = z3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrReadUiState)) {
            return false;
        }
        QrReadUiState qrReadUiState = (QrReadUiState) obj;
        if (this.onNavToQrActionScreen != qrReadUiState.onNavToQrActionScreen) {
            return false;
        }
        if (this.loading != qrReadUiState.loading) {
            return false;
        }
        return this.showError == qrReadUiState.showError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.showError) + ArgsBundleUtils.combineHash(this.loading, Boolean.hashCode(this.onNavToQrActionScreen) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrReadUiState(onNavToQrActionScreen=");
        sb.append(this.onNavToQrActionScreen);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        return ComposeHelpers.appendWithSuffix(sb, this.showError, ")");
    }
}
