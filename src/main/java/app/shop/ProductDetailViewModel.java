/*
 * Holds the settings and shop repositories, two one-shot event channels for loading and error
 * signals, and a mutable selectedProduct slot.
 */
package app.shop;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.shop.paging.ShopRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ShopRepository shopRepository;
    public final SingleLiveEvent loadingEvents = new SingleLiveEvent();
    public final SingleLiveEvent errorEvents = new SingleLiveEvent();
    /**
     * Null until assigned, and not final, so any holder of the view model can replace the current
     * product state.
     */
    public ProductDetailsState selectedProduct;

    public ProductDetailViewModel(SettingsRepository settingsRepository, ShopRepository shopRepository) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository, "shopRepository");
        this.settingsRepository = settingsRepository;
        this.shopRepository = shopRepository;
    }
}
