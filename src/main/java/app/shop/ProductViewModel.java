/*
 * Loads products for a category id. Each request launches LoadProductsCoroutine in the view
 * model's scope and hands it this view model and the id, so the coroutine can reach the
 * repositories and productEvents.
 */
package app.shop;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.notification2.SingleLiveEvent;
import app.shop.paging.ShopRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProductViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ShopRepository shopRepository;
    /**
     * One-shot event channel, held for the view model's whole life and never reassigned.
     */
    public final SingleLiveEvent productEvents = new SingleLiveEvent();

    static {
        // read for its class-initialization side effect
        int stable = SingleLiveEvent.$stable;
    }

    public ProductViewModel(SettingsRepository settingsRepository2, ShopRepository shopRepository2) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository2, "settingsRepository");
        Intrinsics.checkNotNullParameter(shopRepository2, "shopRepository");
        this.settingsRepository = settingsRepository2;
        this.shopRepository = shopRepository2;
    }

    public final void loadProducts(Integer id) {
        // Returns at once while the coroutine runs in viewModelScope, so it is cancelled when the
        // view model is cleared, and repeated calls start independent coroutines. A null id is
        // passed through unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsCoroutine(this, id, null));
    }

    /**
     * A newly chosen category (the header's tabs): its highlighted products load as in
     * loadProducts.
     */
    public final void loadCategory(Integer id) {
        loadProducts(id);
    }
}
