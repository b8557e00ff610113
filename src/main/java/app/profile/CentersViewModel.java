/*
 * ViewModel for the centers screen that holds the context, the center and settings repositories,
 * and a flow of CentersState. The mutable flow and the list and selection fields are public. The
 * flow starts at the all-default state and the fields start at null.
 */
package app.profile;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.api2.CenterRepository;
import app.api2.SettingsRepository;
import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class CentersViewModel extends ViewModel {

    public final Context context;
    public final CenterRepository centersRepository;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow stateFlow;
    public final StateFlow state;

    /**
     * These start null, and the constructor does not feed them into the state; the state changes
     * only when stateFlow is set.
     */
    public CentersDataList listCenters;
    public CentersDataList filterCenters;
    public CentersData selectedCenter;

    public CentersViewModel(Context context, CenterRepository centersRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        // Mask 31 sets all five default bits, so the first state is not loading, has no error and
        // holds no lists or selection, whatever the other arguments are.
        this.stateFlow = StateFlowKt.MutableStateFlow(new CentersState(false, false, null, null, null, 31));
        // state reads the same flow, so values set on stateFlow show up here, but callers of state
        // cannot set it.
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }
}
