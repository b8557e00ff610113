/*
 * LiveData observer for the product screen whose mode picks the payload. Mode 0 takes a
 * ProductDetailsState and builds a new ProductDetailAdapter from the product, highlights and
 * current settings. It then hides the loading container and animates in the button layout, or, on
 * null, shows a toast and finishes the activity. Other modes take a URL string and navigate with
 * it in a bundle, or show a try-again error dialog when it is null, and then post a
 * ViewActionRunnable after 750 ms.
 */
package shop.categories;


import app.ui.clicklisteners.ActionClickListener;
import app.ui.clicklisteners.ProductDetailAdapter;

import app.databinding.BaseButtonProgressBinding;

import app.result2.ResultDialogFragment;

import app.dispatch2.ViewActionRunnable;

import app.shop.ProductDetailsState;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;

import androidx.lifecycle.Observer;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zalnerix.common.entities.api.Currency;
import com.zalnerix.common.entities.api.shop.Product;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.shop.ui.fragments.ShopProductFragment;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ShopProductObserver implements Observer {
    /**
     * Fixed at construction: 0 for ProductDetailsState updates, and any other value for URL
     * strings.
     */
    public final int mode;
    public final ShopProductFragment fragment;

    public ShopProductObserver(ShopProductFragment shopProductFragment, int i) {
        this.mode = i;
        this.fragment = shopProductFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int mode = this.mode;
        ShopProductFragment shopProductFragment = this.fragment;
        Unit unit = null;
        switch (mode) {
            case 0:
                {
                    // Any other payload type fails this cast with a ClassCastException.
                    ProductDetailsState productDetailsState = (ProductDetailsState) obj;
                    int i = ShopProductFragment.DEFAULT_VALUE;
                    // Throws if the fragment is null, with this$0 named in the exception message.
                    Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                    if (productDetailsState != null) {
                        BaseButtonProgressBinding baseButtonProgressBinding = shopProductFragment.binding;
                        if (baseButtonProgressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Currency and both colours are read from the settings repository on every
                        // update, so a changed setting shows on the next emission.
                        Currency currency = shopProductFragment.getViewModel().settingsRepository.getCurrency();
                        int primaryColor = shopProductFragment.getViewModel().settingsRepository.colors.getPrimaryColor();
                        int secondaryColor = shopProductFragment.getViewModel().settingsRepository.colors.getSecondaryColor();
                        Product product = productDetailsState.productDetails;
                        ArrayList productsHighlights = productDetailsState.productsHighlights;
                        ProductDetailAdapter productsAdapter = new ProductDetailAdapter(product, productsHighlights, shopProductFragment, currency, primaryColor, secondaryColor);
                        // Each state replaces the adapter outright, rebuilding the whole list
                        // rather than diffing it.
                        baseButtonProgressBinding.recyclerView.setAdapter(productsAdapter);
                        BaseButtonProgressBinding baseButtonProgressBinding2 = shopProductFragment.binding;
                        if (baseButtonProgressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE, so the loading container stops taking up space.
                        baseButtonProgressBinding2.container.setVisibility(8);
                        BaseButtonProgressBinding baseButtonProgressBinding3 = shopProductFragment.binding;
                        if (baseButtonProgressBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layout = baseButtonProgressBinding3.layout;
                        Intrinsics.checkNotNullExpressionValue(layout, "layoutBtnBuyFromWeb");
                        layout.startAnimation(AnimationUtils.loadAnimation(layout.getContext(), com.Zaltalin.TgApp.R.anim.custom_layout_show_animation));
                        // 0 is View.VISIBLE; the animation is started just before, so the layout
                        // animates in rather than appearing at once.
                        layout.setVisibility(0);
                        BaseButtonProgressBinding baseButtonProgressBinding4 = shopProductFragment.binding;
                        if (baseButtonProgressBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A new listener is set on each state, replacing the previous one.
                        ActionClickListener actionClickListener = new ActionClickListener(3, shopProductFragment);
                        baseButtonProgressBinding4.button.setOnClickListener(actionClickListener);
                    } else {
                        // A null state gets a short toast (duration 0 is Toast.LENGTH_SHORT), then
                        // the host activity is finished if there is one.
                        Toast.makeText(shopProductFragment.requireHostContext(), 2131952861, 0).show();
                        Activity activity = shopProductFragment.getHostActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return;
                }
            default:
                {
                    String str = (String) obj;
                    int i = ShopProductFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(shopProductFragment, "this$0");
                    if (str != null) {
                        // navController is late-initialised and must be assigned before a URL
                        // arrives.
                        NavController navController = shopProductFragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        // The destination receives the URL under URL_CUSTOM and the primary colour
                        // under CUSTOM_COLOR.
                        bundle.putString("URL_CUSTOM", str);
                        bundle.putInt("CUSTOM_COLOR", shopProductFragment.getViewModel().settingsRepository.colors.getPrimaryColor());
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // Navigation happens only from the expected current destination, so a
                        // repeated emission after leaving it does nothing.
                        if (currentDestination != null && 2131363306 == currentDestination.getId()) {
                            navController.navigate(2131363076, bundle);
                        }
                        // unit is set for any non-null URL, even when the destination check
                        // skipped navigation, so the dialog below appears only for a null URL.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        String title = shopProductFragment.getString(2131953217);
                        String message = shopProductFragment.getString(2131953527);
                        String actionText = shopProductFragment.getString(2131953080);
                        String secondaryText = shopProductFragment.getString(2131951785);
                        LevelResultScreen level = LevelResultScreen.ERROR;
                        TypeResultScreen type = TypeResultScreen.DOUBLE_TEXT;
                        // Only the title, message, action text and secondary text are filled; the
                        // dialog is an ERROR-level DOUBLE_TEXT result screen.
                        ResultData resultData = new ResultData(title, message, actionText, null, null, secondaryText, null, null, null, null, null, null,
                                null, null, null, false, type, level, null, null, null, null, null);
                        // The first action re-launches the product refresh, while closing the
                        // dialog presses back.
                        resultData.setListener1(new ShopProductBackAction(shopProductFragment, 0));
                        resultData.setCloseAction(new ShopProductBackAction(shopProductFragment, 1));
                        ResultDialogFragment resultDialogFragment = new ResultDialogFragment();
                        resultDialogFragment.resultData = resultData;
                        // TRY_AGAIN_DIALOG is the FragmentManager tag under which the dialog can
                        // be found.
                        resultDialogFragment.show(shopProductFragment.getHostFragmentManager(), "TRY_AGAIN_DIALOG");
                    }
                    Looper mainLooper = Looper.getMainLooper();
                    // Runs on both paths: ViewActionRunnable with mode 5 fires on the main thread
                    // 750 ms after this update.
                    new Handler(mainLooper).postDelayed(new ViewActionRunnable(5, shopProductFragment), 750L);
                    return;
                }
        }
    }
}
