/*
 * Keeps the dynamic QR screen's state in a MutableStateFlow, starting empty and idle, next to the
 * GarveTraUseCase passed in as garveTraRepository.
 */
package app.qr;

import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.graphics.ImageBitmap;
import app.qr.usecase.GarveTraUseCase;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GarveTraViewModel extends BaseQrViewModel {
    public final GarveTraUseCase garveTraRepository;
    public final MutableStateFlow garveTraState;
    public final StateFlow garveTraStateFlow;

    public GarveTraViewModel(SettingsRepository settingsRepository, GarveTraUseCase garveTraRepository) {
        // super must run first, so a null settingsRepository throws on this field read, ahead of
        // the null check below.
        super(settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(garveTraRepository, "garveTraRepository");
        this.garveTraRepository = garveTraRepository;
        // With mask 7 every argument takes its default: qr null, and loading and showError false.
        QrAuthDynamicUiState qrAuthDynamicUiState = new QrAuthDynamicUiState((ImageBitmap) null, false, false, 7);
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(qrAuthDynamicUiState);
        this.garveTraState = MutableStateFlow;
        // Observers get a read-only view. Updates go through garveTraState only.
        this.garveTraStateFlow = FlowKt.asStateFlow(MutableStateFlow);
    }

    /** The dynamic QR's state (garveTraState) as the screen's resume handler sets it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<QrAuthDynamicUiState> getUiState() {
        // Returns the writable flow itself rather than the read-only garveTraStateFlow, so callers
        // can replace the state.
        return (MutableStateFlow<QrAuthDynamicUiState>) this.garveTraState;
    }
}
