/*
 * Immutable snapshot of the dynamic QR screen: an optional QR image plus loading and error flags.
 * Its equals, hashCode and toString work by value, so a StateFlow holding it skips a value equal
 * to the current one.
 */
package app.qr;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import androidx.compose.ui.graphics.ImageBitmap;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class QrAuthDynamicUiState {
    public final ImageBitmap qr;
    public final boolean loading;
    public final boolean showError;

    /**
     * Bit 1 of i resets the image to null, bit 2 resets loading and bit 4 resets showError to
     * false, whatever was passed. Example: (img, true, true, 1) keeps loading and showError true
     * but drops the image.
     */
    public QrAuthDynamicUiState(ImageBitmap bitmapImage, boolean z, boolean z2, int i) {
        bitmapImage = (i & 1) != 0 ? null : bitmapImage;
        z = (i & 2) != 0 ? false : z;
        z2 = (i & 4) != 0 ? false : z2;
        this.qr = bitmapImage;
        this.loading = z;
        this.showError = z2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrAuthDynamicUiState)) {
            return false;
        }
        QrAuthDynamicUiState qrAuthDynamicUiState = (QrAuthDynamicUiState) obj;
        if (!Intrinsics.areEqual(this.qr, qrAuthDynamicUiState.qr)) {
            return false;
        }
        if (this.loading != qrAuthDynamicUiState.loading) {
            return false;
        }
        return this.showError == qrAuthDynamicUiState.showError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        ImageBitmap qrCode = this.qr;
        // A null image counts as hash 0. That value times 31 seeds combineHash together with
        // loading, and showError's hash is added last.
        return Boolean.hashCode(this.showError) + ArgsBundleUtils.combineHash(this.loading, (qrCode == null ? 0 : qrCode.hashCode()) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrAuthDynamicUiState(qr=");
        sb.append(this.qr);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", showError=");
        return ComposeHelpers.appendWithSuffix(sb, this.showError, ")");
    }
}
