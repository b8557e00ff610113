package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding3.MultiLayoutBinding;

/**
 * The root is the ConstraintLayout argument, the third parameter, not the leading LinearLayout,
 * which is kept as container.
 */
public final class SummaryCardBinding implements ViewBinding {

    public final ThreeViewBinding actionBlock;
    public final MultiLayoutBinding captionView;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final TextView summaryText;

    /**
     * Argument order differs from field order, so callers must pass views exactly in this
     * sequence.
     */
    public SummaryCardBinding(LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, MultiLayoutBinding multiLayoutBinding, ThreeViewBinding threeViewBinding) {
        this.root = constraintLayout;
        this.actionBlock = threeViewBinding;
        this.captionView = multiLayoutBinding;
        this.container = linearLayout;
        this.recycler = recyclerView;
        this.summaryText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
