/*
 * Immutable value holding a QR image with loading, error and time fields, compared, hashed and
 * printed by those four fields.
 */
package app.qr;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.internal.Intrinsics;

public final class QrTimeUiState {

    public final ImageBitmap qr;
    public final boolean loading;
    public final boolean showError;
    public final long time;

    public QrTimeUiState(ImageBitmap qr, boolean loading, boolean showError, long time) {
        this.qr = qr;
        this.loading = loading;
        this.showError = showError;
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QrTimeUiState)) return false;
        QrTimeUiState that = (QrTimeUiState) other;
        // qr goes through Intrinsics.areEqual, so two null images count as equal; the flags and
        // time compare as primitives.
        if (!Intrinsics.areEqual(this.qr, that.qr)) return false;
        if (this.loading != that.loading) return false;
        if (this.showError != that.showError) return false;
        return this.time == that.time;
    }

    @Override
    public final int hashCode() {
        // A null qr contributes 0, each flag is folded in through the shared helper, and
        // Long.hashCode adds time, so the hash reads the same four fields that equals compares.
        int result = (qr == null ? 0 : qr.hashCode()) * 31;
        result = ArgsBundleUtils.mixBooleanHash(loading, result, 31);
        result = ArgsBundleUtils.mixBooleanHash(showError, result, 31);
        return Long.hashCode(time) + result;
    }

    @Override
    public final String toString() {
        return "QrWithTimeOfLifeUiState(qr=" + qr + ", loading=" + loading
                + ", showError=" + showError + ", time=" + time + ")";
    }
}
