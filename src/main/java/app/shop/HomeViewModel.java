package app.shop;

import Bh.S_2;
import Bh.X_2;
import Bh.k0_2;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.shop.paging.ShopRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each repository's latest result is exposed through a read-only S_2 view over a private mutable
 * holder, so only this class writes it.
 */
public final class HomeViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final ShopRepository shopRepository;
    /**
     * All three holders start as null, meaning nothing has been loaded yet.
     */
    public final k0_2 loginMutableState = X_2.c(null);
    public final S_2 loginState = new S_2(loginMutableState);
    public final k0_2 centersMutableState = X_2.c(null);
    public final S_2 centersState = new S_2(centersMutableState);
    public final k0_2 shopMutableState = X_2.c(null);
    public final S_2 shopState = new S_2(shopMutableState);
    public HomeViewModel(SettingsRepository settingsRepository,LoginRepository loginRepository,CenterRepository centersRepository,ShopRepository shopRepository) {
        super();
        // These checks fail at construction on a null dependency instead of later, at first use.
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
