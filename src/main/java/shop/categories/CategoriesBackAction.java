/*
 * Click action for the categories screen whose behaviour is picked by mode. Mode 0 makes the
 * fragment start collecting its data, and any other mode performs a back press through the host
 * activity.
 */
package shop.categories;

import app.result2.ActionListener;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

public final class CategoriesBackAction implements ActionListener {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public CategoriesBackAction(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final void onAction() {
        int mode = this.mode;
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int i = CategoriesShopFragment.DEFAULT_VALUE;
                    // Mode 0 only starts the fragment's collection; nothing else is touched.
                    categoriesShopFragment.startCollecting();
                    return;
                }
            default:
                {
                    // When the host activity or its dispatcher is null, the back press is skipped
                    // and nothing else happens.
                    FragmentActivity activityContext = categoriesShopFragment.getHostActivity();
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
