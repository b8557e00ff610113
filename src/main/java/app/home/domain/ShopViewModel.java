package app.home.domain;

import androidx.lifecycle.ViewModel;

import app.notification2.SingleLiveEvent;
import app.shop.paging.ShopRepository;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the shop repository and a one-shot state event for the shop screen.
 */
public final class ShopViewModel extends ViewModel {
    public final ShopRepository shopRepository;
    public final SingleLiveEvent shopState;

    public ShopViewModel(ShopRepository shopRepository2) {
        Intrinsics.checkNotNullParameter(shopRepository2, "shopRepository");
        this.shopRepository = shopRepository2;
        this.shopState = new SingleLiveEvent();
    }

    /** The recommended products, read by the diary's shop card under this name. */
    public final SingleLiveEvent getProductsLiveData() {
        return this.shopState;
    }

    /** The recommended products, as the diary's shop observer reads them. */
    public final SingleLiveEvent getRecommendedProducts() {
        return this.shopState;
    }
}
