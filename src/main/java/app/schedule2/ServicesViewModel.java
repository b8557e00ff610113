/*
 * Holds the services list state for its screen in a MutableStateFlow, exposed read-only as uiState
 * and starting from the all-default ServicesUiState. Construction immediately launches
 * LoadServicesLambda with this view model.
 */
package app.schedule2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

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

public final class ServicesViewModel extends ViewModel {
    public final MutableStateFlow mutableUiState;
    public final ServicesRepository servicesRepository;
    public final StateFlow uiState;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        this.servicesRepository = servicesRepository;
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ServicesUiState(false, null, false, 15));
        this.uiState = FlowKt.asStateFlow(this.mutableUiState);
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServicesLambda(this, null));
    }
}
