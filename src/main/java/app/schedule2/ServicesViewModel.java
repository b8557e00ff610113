package app.schedule2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import app.services.ServicesRepository;
import stateflow.MutableStateFlowFactory;
import stateflow.ReadOnlyStateFlow;
import stateflow.WritableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Exposes its state only through the read-only uiState. Only this class writes to mutableUiState.
 */
public final class ServicesViewModel extends ViewModel {
    public final WritableStateFlow mutableUiState;
    public final ServicesRepository servicesRepository;
    public final ReadOnlyStateFlow uiState;

    public ServicesViewModel(ServicesRepository servicesRepository) {
        Intrinsics.checkNotNullParameter(servicesRepository, "servicesRepository");
        this.servicesRepository = servicesRepository;
        // Mask 15 gives the default state: not loading, no list and no error.
        this.mutableUiState = MutableStateFlowFactory.create(new ServicesUiState(false, null, false, 15));
        this.uiState = new ReadOnlyStateFlow(this.mutableUiState);
        // Loading starts as soon as the view model is built. It runs in viewModelScope, so it
        // stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadServicesLambda(this, null));
    }
}
