/*
 * ViewModel that holds its three repositories, a photo Uri and a scanning flag. The flag is a
 * MutableStateFlow starting at false, written through mutableScanning and published to observers
 * as the read-only scanning StateFlow.
 */
package app.upload;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import coroutine.FaceRecognitionRepository;
import app.coroutine2.DeviceIdentityProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FaceScanViewModel extends ViewModel {
    public final FaceRecognitionRepository faceRecognitionRepository;
    public final MutableStateFlow mutableScanning;
    /**
     * Not set in the constructor, so it is null until a caller assigns it.
     */
    public Uri photoUri;
    public final SettingsRepository settingsRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    public final StateFlow scanning;

    /**
     * Each repository is null-checked before any field is assigned, so a null argument fails
     * construction.
     */
    public FaceScanViewModel(SettingsRepository settingsRepository, FaceRecognitionRepository faceRecognitionRepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(faceRecognitionRepository, "faceRecognitionRepository");
        ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.faceRecognitionRepository = faceRecognitionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        MutableStateFlow mutableStateFlowC = StateFlowKt.MutableStateFlow(false);
        this.mutableScanning = mutableStateFlowC;
        // asStateFlow wraps the same flow, so updates to mutableScanning show up in scanning, but
        // scanning itself cannot be written.
        this.scanning = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowC);
    }
}
