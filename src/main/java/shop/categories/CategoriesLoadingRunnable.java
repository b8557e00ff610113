/*
 * Main-thread task, posted after the categories list loads, that fades out the loading frame. Mode
 * 0 only fades the frame. Any other mode first redraws the whole adapter and restores the saved
 * scroll state, then fades the frame. CategoriesRefreshCoroutine posts mode 0 after the first load
 * and mode 1 on later loads.
 */
package shop.categories;

import app.view.animation.ClearAndHideListener;


import app.databinding.BaseProgressListBinding;


import android.os.Parcelable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.zalnerix.shop.ui.fragments.CategoriesShopFragment;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesLoadingRunnable implements Runnable {
    public final int mode;
    public final CategoriesShopFragment fragment;

    public CategoriesLoadingRunnable(CategoriesShopFragment categoriesShopFragment, int i) {
        this.mode = i;
        this.fragment = categoriesShopFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CategoriesShopFragment categoriesShopFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    // binding is a late-initialised property; reading it before it is assigned
                    // throws UninitializedPropertyAccessException rather than a
                    // NullPointerException.
                    BaseProgressListBinding baseProgressListBinding = categoriesShopFragment.binding;
                    if (baseProgressListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The frame is faded only when the binding holds a RecyclerView.
                    if (baseProgressListBinding.recyclerView != null) {
                        FrameLayout frameLayout = baseProgressListBinding.container;
                        // Throws a NullPointerException naming frameLoading if the container is
                        // null.
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLoading");
                        Animation animationLoadAnimation = AnimationUtils.loadAnimation(frameLayout.getContext(), com.Zaltalin.TgApp.R.anim.fade_out);
                        // As the AnimationListener, it is told when the fade starts and ends, and
                        // it is given the frame it acts on.
                        animationLoadAnimation.setAnimationListener(new ClearAndHideListener(frameLayout, null));
                        frameLayout.startAnimation(animationLoadAnimation);
                    }
                    return;
                }
            default:
                {
                    RecyclerView.Adapter adapter = categoriesShopFragment.adapter;
                    if (adapter != null) {
                        // notifyDataSetChanged rebinds every visible row, and it runs before the
                        // saved scroll state is applied below.
                        adapter.notifyDataSetChanged();
                    }
                    // recyclerState is the saved LayoutManager state; when it is null, the list
                    // stays where it is.
                    Parcelable parcelable = categoriesShopFragment.recyclerState;
                    if (parcelable != null) {
                        BaseProgressListBinding baseProgressListBinding2 = categoriesShopFragment.binding;
                        if (baseProgressListBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView.LayoutManager layoutManager = baseProgressListBinding2.recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // Restoring puts the list back at the position recorded in the
                            // Parcelable.
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    }
                    // binding is re-read and re-checked here because the earlier check only ran
                    // when recyclerState was non-null.
                    BaseProgressListBinding baseProgressListBinding3 = categoriesShopFragment.binding;
                    if (baseProgressListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (baseProgressListBinding3.recyclerView != null) {
                        FrameLayout frameLayout2 = baseProgressListBinding3.container;
                        Intrinsics.checkNotNullExpressionValue(frameLayout2, "frameLoading");
                        Animation animationLoadAnimation2 = AnimationUtils.loadAnimation(frameLayout2.getContext(), com.Zaltalin.TgApp.R.anim.fade_out);
                        animationLoadAnimation2.setAnimationListener(new ClearAndHideListener(frameLayout2, null));
                        frameLayout2.startAnimation(animationLoadAnimation2);
                    }
                    return;
                }
        }
    }
}
