package app.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.shop.paging.ShopRepository;

public final class ProductViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ShopRepository shopRepository;
    public final SingleLiveEvent productEvents = new SingleLiveEvent();

    static {
        // read for its class-initialization side effect
        int stable = SingleLiveEvent.$stable;
    }

    public ProductViewModel(SettingsRepository settingsRepository2, ShopRepository shopRepository2) {
        super();
        ScreenComposables.checkParameterNotNull(settingsRepository2, "settingsRepository");
        ScreenComposables.checkParameterNotNull(shopRepository2, "shopRepository");
        this.settingsRepository = settingsRepository2;
        this.shopRepository = shopRepository2;
    }

    /**
     * The id may be null and is passed on to the coroutine unchanged. The work is tied to the
     * ViewModel scope and is cancelled when the ViewModel is cleared.
     */
    public final void loadProducts(Integer id) {
        ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(this), null, null, new LoadProductsCoroutine(this, id, null), 3);
    }
}
