/*
 * Owns the QR reader's state. readState starts all false; ParseQrCoroutine stores the parsed
 * qrData and sets readState to navigate or to show an error, and ResetReadStateCoroutine puts it
 * back to all false. Observers read readStateFlow.
 */
package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrReadViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow readState;
    public final StateFlow readStateFlow;
    /**
     * Null until a scan parses. A failed parse leaves the previous value in place.
     */
    public QRData qrData;


    public QrReadViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        // Mask 7 sets every flag to false.
        QrReadUiState qrReadUiState = new QrReadUiState(false, false, false, 7);
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(qrReadUiState);
        this.readState = MutableStateFlow;
        this.readStateFlow = FlowKt.asStateFlow(MutableStateFlow);
    }

    /** The reader's state (readState) as the scan handler sets it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<QrReadUiState> getUiState() {
        return (MutableStateFlow<QrReadUiState>) this.readState;
    }
}
