/*
 * Holds the settings, login, centers and shop repositories and exposes three state flows that
 * observers collect, one each for login, centers and shop. Each flow pairs a mutable source with a
 * read-only view over that same flow. Only code that holds the mutable field can change what
 * collectors see.
 */
package app.shop;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.shop.paging.ShopRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

public final class HomeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final ShopRepository shopRepository;
    /**
     * Null until a value is set; loginState below wraps this same flow, so a write here reaches
     * its collectors.
     */
    public final MutableStateFlow loginMutableState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow loginState = FlowKt.asStateFlow(loginMutableState);
    public final MutableStateFlow centersMutableState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow centersState = FlowKt.asStateFlow(centersMutableState);
    public final MutableStateFlow shopMutableState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow shopState = FlowKt.asStateFlow(shopMutableState);
    public HomeViewModel(SettingsRepository settingsRepository,LoginRepository loginRepository,CenterRepository centersRepository,ShopRepository shopRepository) {
        super();
        // Each check throws with the given name if its argument is null, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.shopRepository = shopRepository;
    }
}
