package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.databinding3.MultiLayoutBinding;
import app.databinding3.TrainingDetailBinding;

/**
 * Same shape as ExpandedRowBinding; the outer LinearLayout is the root and the second one holds
 * the details.
 */
public final class TextRowBinding implements ViewBinding {

    public final ThreeViewBinding detailsBlock;
    public final LinearLayout detailsContainer;
    public final MultiLayoutBinding firstText;
    public final LinearLayout root;
    public final TrainingDetailBinding secondText;
    public final TextView titleText;

    /**
     * Argument order differs from field order, so callers must pass views exactly in this
     * sequence.
     */
    public TextRowBinding(LinearLayout linearLayout, MultiLayoutBinding multiLayoutBinding,
            TrainingDetailBinding textBlockBinding, ThreeViewBinding threeViewBinding,
            LinearLayout linearLayout2, TextView textView) {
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

    /** The card's header row (title and button). */
    public final MultiLayoutBinding getLayoutHeader() {
        return this.firstText;
    }

    /** The workout subtitle. */
    public final TextView getTvWorkoutSubtitle() {
        return this.titleText;
    }

    /** The basic (empty state) diary card. */
    public final ThreeViewBinding getLayoutBasicDiary() {
        return this.detailsBlock;
    }

    /** The workout's info block. */
    public final TrainingDetailBinding getLayoutInfo() {
        return this.secondText;
    }
}
