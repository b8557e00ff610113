/*
 * Holds the scanned QRData for the access-control screen and the FetchQrAccessControl it works
 * with. Its authState flow starts with all QrUiState flags false, and construction ends by
 * starting launchQrJsonParse on the new instance.
 */
package app.qr;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import app.continuation.FetchQrAccessControl;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.api2.SettingsRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class QrAccessControlViewModel extends BaseCustomAppViewModel {
    public final QRData qrData;
    public final FetchQrAccessControl qrAccessControlRepository;
    /**
     * Written from outside the class, for example by ResetAuthStateCoroutine; observers read
     * authStateFlow.
     */
    public final MutableStateFlow authState;
    public final StateFlow authStateFlow;


    public QrAccessControlViewModel(QRData qRData, SettingsRepository settingsRepository, FetchQrAccessControl fetchQrAccessControl) {
        super(settingsRepository.customAppRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(fetchQrAccessControl, "qrAccessControlRepository");
        this.qrData = qRData;
        this.qrAccessControlRepository = fetchQrAccessControl;
        // Mask 7 defaults every flag, so loading, successRequest and showError are all false.
        QrUiState qrUiState = new QrUiState(false, false, false, 7);
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(qrUiState);
        this.authState = MutableStateFlow;
        this.authStateFlow = FlowKt.asStateFlow(MutableStateFlow);
        // Called last so every field, authState included, is assigned before this instance is
        // handed to launchQrJsonParse.
        QrJsonParseJobKt.launchQrJsonParse(this);
    }
}
