/*
 * Keeps the state of a QR code that expires. The last fetched QrWithTimeOfLife is turned into a
 * QrTimeUiState with a decoded image, two flags and the time to live, and published on qrState.
 * requestQrCode stops the stored CountDownTimer before asking for a new code, and onCleared stops
 * it when the ViewModel is cleared, so the timer does not keep ticking.
 */
package app.qr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import app.continuation.FetchQrWithTimeOfLife;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import app.api2.SettingsRepository;

import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrCodeViewModel extends ViewModel {
    public final int type;
    public final SettingsRepository settingsRepository;
    public final FetchQrWithTimeOfLife qrRepository;
    public final MutableStateFlow qrState;
    public final StateFlow qrStateFlow;

    public CountDownTimer countDownTimer;

    /**
     * Latest fetched QR. While it is null, updateQrState$default publishes no image and a time to
     * live of 0.
     */
    public QrWithTimeOfLife qrWithTimeOfLife;


    public QrCodeViewModel(int i, SettingsRepository settingsRepository, FetchQrWithTimeOfLife qrRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(qrRepository, "qrRepository");
        this.type = i;
        this.settingsRepository = settingsRepository;
        this.qrRepository = qrRepository;
        QrTimeUiState qrTimeUiState = new QrTimeUiState((ImageBitmap) null, false, false, 0L);
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(qrTimeUiState);
        this.qrState = MutableStateFlow;
        this.qrStateFlow = FlowKt.asStateFlow(MutableStateFlow);
    }

    /**
     * Bit 1 of i forces z to false and bit 2 forces z2 to false. The state is rebuilt from
     * qrWithTimeOfLife on every call, so the image is decoded again each time.
     */
    public static void updateQrState$default(QrCodeViewModel qrCodeViewModel, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        MutableStateFlow mutableStateFlow = qrCodeViewModel.qrState;
        QrWithTimeOfLife qrWithTimeOfLife = qrCodeViewModel.qrWithTimeOfLife;
        ImageBitmap bitmapImage = null;
        String qrBase64 = qrWithTimeOfLife != null ? qrWithTimeOfLife.getQrBase64() : null;
        if (qrBase64 != null) {
            // Base64.decode throws on invalid input. For bytes that are not an image,
            // decodeByteArray returns null and checkNotNull throws.
            byte[] decode = Base64.decode(qrBase64, 0);
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            Intrinsics.checkNotNull(decodeByteArray);
            bitmapImage = AndroidImageBitmap_androidKt.asImageBitmap(decodeByteArray);
        }
        QrWithTimeOfLife qrWithTimeOfLife2 = qrCodeViewModel.qrWithTimeOfLife;
        mutableStateFlow.setValue(new QrTimeUiState(bitmapImage, z, z2, qrWithTimeOfLife2 != null ? qrWithTimeOfLife2.getTimeToLive() : 0L));
    }

    /** Publishes the stored QR with the loading flag (the retry shows the indicator at once). */
    public final void setLoadingState(boolean loading) {
        // Mask 2 keeps loading as passed and forces the second flag to false. Example:
        // setLoadingState(true) publishes the stored image with true, false and its time to live.
        updateQrState$default(this, loading, false, 2);
    }

    /** Stops the running countdown and fetches a new QR (QrExpiryJob), which starts the next one. */
    public final void requestQrCode() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        // Cleared so that onCleared or the next request does not cancel a timer that has already
        // been stopped.
        this.countDownTimer = null;
        QrUiStatesKt.launchQrRequest(this);
    }

    @Override
    protected void onCleared() {
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.countDownTimer = null;
        super.onCleared();
    }
}
