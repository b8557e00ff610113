/*
 * Action for the product screen, chosen by mode. Mode 0 launches RefreshProductBlock in the
 * ProductDetailViewModel's scope, and any other mode presses back through the host activity.
 * ShopProductObserver attaches mode 0 as the try-again dialog's first listener and mode 1 as its
 * close action.
 */
package shop.categories;

import app.result2.ActionListener;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.internal.Intrinsics;

import app.shop.ProductDetailViewModel;
import productdetail.RefreshProductBlock;

import com.zalnerix.shop.ui.fragments.ShopProductFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShopProductBackAction implements ActionListener {
    /**
     * Fixed at construction: 0 selects the refresh, and any other value selects the back press.
     */
    public final int mode;
    public final ShopProductFragment fragment;

    public ShopProductBackAction(ShopProductFragment shopProductFragment, int i) {
        this.mode = i;
        this.fragment = shopProductFragment;
    }

    @Override
    public final void onAction() {
        int mode = this.mode;
        ShopProductFragment shopProductFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int i = ShopProductFragment.DEFAULT_VALUE;
                    ProductDetailViewModel viewModel = shopProductFragment.getViewModel();
                    // viewModelScope ties the refresh to the ViewModel, so it is cancelled when
                    // the ViewModel is cleared, not when this action returns.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshProductBlock(viewModel, null));
                    return;
                }
            default:
                {
                    // A null host activity or dispatcher means the back press is skipped with no
                    // error.
                    FragmentActivity activityContext = shopProductFragment.getHostActivity();
                    if (activityContext != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activityContext.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                    return;
                }
        }
    }
}
