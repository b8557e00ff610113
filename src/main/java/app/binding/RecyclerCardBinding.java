package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding3.MultiLayoutBinding;

/**
 * The root is the ConstraintLayout, not the first LinearLayout argument; that LinearLayout is kept
 * only as container.
 */
public final class RecyclerCardBinding implements ViewBinding {

    public final ThreeViewBinding actionBlock;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final MultiLayoutBinding titleText;

    /**
     * Argument order differs from field order, so callers must pass views exactly in this
     * sequence.
     */
    public RecyclerCardBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, RecyclerView recyclerView,
            MultiLayoutBinding multiLayoutBinding, ThreeViewBinding threeViewBinding) {
        this.root = constraintLayout;
        this.titleText = multiLayoutBinding;
        this.actionBlock = threeViewBinding;
        this.container = linearLayout;
        this.recycler = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The card's loading spinner (every diary card layout holds it; DiaryAdapter checks it). */
    public final View getProgressLoading() {
        return this.root.findViewById(2131363154);
    }

    /** The card's root, under the name the diary observers read. */
    public final View getRootView() {
        return this.root;
    }

    /** The basic (empty state) diary card. */
    public final ThreeViewBinding getLayoutBasicDiary() {
        return this.actionBlock;
    }

    /** The recommended products list. */
    public final RecyclerView getRvShopDiaryProducts() {
        return this.recycler;
    }
}
