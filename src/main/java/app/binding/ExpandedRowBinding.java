package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding3.MultiLayoutBinding;
import app.databinding3.TrainingDetailBinding;

public final class ExpandedRowBinding implements ViewBinding {

    /**
     * Nested binding for a shared layout; its getRoot depends on the layoutKind it was built with.
     */
    public final ThreeViewBinding detailsBlock;
    public final LinearLayout detailsContainer;
    public final MultiLayoutBinding firstText;
    public final TrainingDetailBinding secondText;
    public final LinearLayout root;
    public final TextView titleText;

    /**
     * Argument order differs from field order, so callers must pass views exactly in this
     * sequence.
     */
    public ExpandedRowBinding(LinearLayout linearLayout, MultiLayoutBinding multiLayoutBinding,
            TrainingDetailBinding textBlockBinding, ThreeViewBinding threeViewBinding, LinearLayout linearLayout2,
            TextView textView) {
        this.root = linearLayout;
        this.firstText = multiLayoutBinding;
        this.secondText = textBlockBinding;
        this.detailsBlock = threeViewBinding;
        this.detailsContainer = linearLayout2;
        this.titleText = textView;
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

    /** The diet's score block. */
    public final TrainingDetailBinding getLayoutDietInfo() {
        return this.secondText;
    }

    /** The diet's content list. */
    public final LinearLayout getLayoutDietContent() {
        return this.detailsContainer;
    }

    /** The basic (empty state) diary card. */
    public final ThreeViewBinding getLayoutBasicDiary() {
        return this.detailsBlock;
    }

    /** The generate-diet button. */
    public final MultiLayoutBinding getBtnDiaryGenerateDiet() {
        return this.firstText;
    }
}
