/*
 * Owns the service detail screen's state: a slots state and a separate one-shot event. Each is
 * kept in a MutableStateFlow and exposed read-only through asStateFlow. Construction starts
 * LoadDetailLambda, which chains to InitServiceIdLambda and then the schedule load. Booking, slot
 * selection and clearEvent run through other lambdas that write mutableUiEvent, selectedSlot,
 * slotIds and serviceId directly.
 */
package app.schedule2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.uimodel.services.SlotInTime;
import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import java.util.HashSet;

import app.api2.CenterRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.services.ServicesRepository;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DetailServiceViewModel extends ViewModel {
    public final MutableStateFlow mutableUiEvent;
    public final MutableStateFlow mutableUiState;
    public final CenterRepository centersRepository;
    /**
     * The service id given at construction; booking error events put it into the subscribe pairs.
     */
    public final String idService;
    public final SettingsRepository settingsRepository;
    public final ServicesRepository servicesRepository;
    /**
     * slotIds and serviceId are reset by InitServiceIdLambda only when it receives a non-blank id.
     * selectedSlot is set by SetSlotLambda and read when a booking error needs the slot.
     */
    public HashSet slotIds;
    public SlotsAndProfessionals slotsAndProfessionals;
    public SlotInTime selectedSlot;
    public final StateFlow uiEvent;
    public final StateFlow uiState;
    public String serviceId;

    public DetailServiceViewModel(String idService, SettingsRepository settingsRepository, ServicesRepository servicesRepository, CenterRepository centerRepository) {
        Intrinsics.checkNotNullParameter(idService, "idService");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        Intrinsics.checkNotNullParameter(centerRepository, "centersRepository");
        this.idService = idService;
        this.settingsRepository = settingsRepository;
        this.servicesRepository = servicesRepository;
        this.centersRepository = centerRepository;
        this.slotIds = new HashSet();
        // Masks 15 and 2047 give an all-default initial state and event, so nothing shows until a
        // coroutine sets a new value.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new DetailServiceUiState(false, null, 15));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        this.mutableUiEvent = StateFlowKt.MutableStateFlow(new DetailServiceUiEvent(false, false, null, null, null, false, false, null, false, false, null, 2047));
        this.uiEvent = FlowKt.asStateFlow(this.mutableUiEvent);
        // Runs last, so both flows and slotIds exist before the launched chain reads or writes
        // them.
        loadDetail(this);
    }

    public static void loadDetail(DetailServiceViewModel viewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDetailLambda(viewModel, null, null));
    }

    public final void clearEvent() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearDetailStateLambda(this, null));
    }
}
