package app.qr;

import app.bodyfat.ScreenComposables;
import velvevio.MutableStateFlow;
import velvevio.MutableStateFlowFactory;
import velvevio.ReadOnlyStateFlow;
import graphics.BitmapImage;
import repository.QrDynamicRepository;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GarveTraViewModel extends BaseQrViewModel {
    public final QrDynamicRepository garveTraRepository;
    public final MutableStateFlow garveTraState;
    public final ReadOnlyStateFlow garveTraStateFlow;

    public GarveTraViewModel(SettingsRepository settingsRepository, QrDynamicRepository garveTraRepository) {
        // customAppRepository is read before the checks below, so a null settingsRepository fails
        // on this line.
        super(settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(garveTraRepository, "garveTraRepository");
        this.garveTraRepository = garveTraRepository;
        // Mask 7 forces all three defaults: no QR image, not loading and no error.
        QrAuthDynamicUiState qrAuthDynamicUiState = new QrAuthDynamicUiState((BitmapImage) null, false, false, 7);
        MutableStateFlow MutableStateFlow = MutableStateFlowFactory.create(qrAuthDynamicUiState);
        this.garveTraState = MutableStateFlow;
        // Observers get a read-only view. Updates go through garveTraState only.
        this.garveTraStateFlow = new ReadOnlyStateFlow(MutableStateFlow);
    }
}
