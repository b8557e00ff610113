package app.qr;

import androidx.lifecycle.ViewModel;

import app.bodyfat.ScreenComposables;
import velvevio.MutableStateFlow;
import velvevio.MutableStateFlowFactory;
import velvevio.ReadOnlyStateFlow;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class QrReadViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow readState;
    public final ReadOnlyStateFlow readStateFlow;
    /**
     * null until ParseQrCoroutine parses a payload that contains a qrType.
     */
    public QRData qrData;


    public QrReadViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        QrReadUiState qrReadUiState = new QrReadUiState(false, false, false, 7);
        MutableStateFlow MutableStateFlow = MutableStateFlowFactory.create(qrReadUiState);
        this.readState = MutableStateFlow;
        // Observers get a read-only view. Updates go through readState only.
        this.readStateFlow = new ReadOnlyStateFlow(MutableStateFlow);
    }
}
