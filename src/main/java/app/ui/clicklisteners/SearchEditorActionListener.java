/*
 * Handles the keyboard action of the shop search field. For a search action with a query of at
 * least three characters, it cancels the controller's pending search timer and asks the shop
 * fragment to show that query. The query is read from the controller's categorySelected
 * type-adapter pair, not from the TextView, so it is whatever the pair's second value holds at
 * that moment.
 */
package app.ui.clicklisteners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.bodyfat.ScreenComposables;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;

import java.util.Timer;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CategoriesShopController controller;

    public SearchEditorActionListener(CategoriesShopController categoriesShopController) {
        this.controller = categoriesShopController;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i10, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning false for any other action leaves it to the
        // default handling.
        if (i10 != 3) {
            return false;
        }
        CategoriesShopController categoriesShopController = this.controller;
        CharSequence charSequence = (CharSequence) categoriesShopController.categorySelected.getTypeAdapter().getSecond();
        if (charSequence == null || charSequence.length() == 0) {
            return false;
        }
        Object objZ = categoriesShopController.categorySelected.getTypeAdapter().getSecond();
        Intrinsics.checkNotNull(objZ);
        // Short queries are not consumed: "ab" returns false, while "abc" goes on.
        if (((String) objZ).length() < 3) {
            return false;
        }
        // A pending timer is cancelled before the fragment is called, which discards its scheduled
        // tasks so they do not also run.
        Timer timer = categoriesShopController.searchTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (((String) categoriesShopController.categorySelected.getTypeAdapter().getSecond()) == null) {
            return true;
        }
        // headerDelegate must be a CategoriesShopFragment or the cast below throws; returning true
        // tells the editor the action was handled.
        HeaderShopDelegate headerShopDelegate = categoriesShopController.headerDelegate;
        Object objZ2 = categoriesShopController.categorySelected.getTypeAdapter().getSecond();
        Intrinsics.checkNotNull(objZ2);
        ((CategoriesShopFragment) headerShopDelegate).showMessage((String) objZ2);
        return true;
    }
}
