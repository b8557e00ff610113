/*
 * View binding for a diary summary card built on a ConstraintLayout. It holds an empty-state
 * block, a button row binding, a content container, a list and a footer text. The getters return
 * the same objects under the names the diary code reads.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding3.MultiLayoutBinding;

public final class SummaryCardBinding implements ViewBinding {

    public final ThreeViewBinding actionBlock;
    public final MultiLayoutBinding captionView;
    public final LinearLayout container;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final TextView summaryText;

    public SummaryCardBinding(LinearLayout linearLayout, TextView textView, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, MultiLayoutBinding multiLayoutBinding, ThreeViewBinding threeViewBinding) {
        // The root is the ConstraintLayout argument, not the first LinearLayout, which becomes the
        // content container.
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

    /** The card's root, under the name the diary observers read. */
    public final View getRootView() {
        return this.root;
    }

    /** The booking button row. */
    public final MultiLayoutBinding getLayoutItemButton() {
        return this.captionView;
    }

    /** The diary's content block. */
    public final LinearLayout getLayoutDiaryContent() {
        return this.container;
    }

    /** The diary activities list. */
    public final RecyclerView getDiaryList() {
        return this.recycler;
    }

    /** The list's footer text. */
    public final TextView getDiaryFooter() {
        return this.summaryText;
    }

    /** The basic (empty state) diary card. */
    public final ThreeViewBinding getLayoutBasicDiary() {
        return this.actionBlock;
    }
}
