/*
 * View binding for a card laid out in a ConstraintLayout. It holds the root, two nested
 * multi-layout bindings, a weight detail binding and a list container, all handed in by the
 * caller. The getters expose some of these under other names, and the loading spinner is found by
 * id on each request.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding3.WeightDetailBinding;
import app.databinding3.MultiLayoutBinding;

public final class ConstraintListBinding implements ViewBinding {

    public final WeightDetailBinding chartBlock;
    public final MultiLayoutBinding firstText;
    public final LinearLayout listContainer;
    public final ConstraintLayout root;
    public final MultiLayoutBinding secondText;

    public ConstraintListBinding(ConstraintLayout constraintLayout, MultiLayoutBinding multiLayoutBinding,
            MultiLayoutBinding multiLayoutBinding2, WeightDetailBinding chartBlockBinding, LinearLayout linearLayout) {
        this.root = constraintLayout;
        this.firstText = multiLayoutBinding;
        this.secondText = multiLayoutBinding2;
        this.chartBlock = chartBlockBinding;
        this.listContainer = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** The card's loading spinner (every diary card layout holds it; DiaryAdapter checks it). */
    public final View getProgressLoading() {
        // Searches the root's subtree on each call instead of caching a field. findViewById
        // returns null if no descendant has this id.
        return this.root.findViewById(2131363154);
    }

    /** The last weight's figures. */
    public final WeightDetailBinding getLayoutWeightInfo() {
        return this.chartBlock;
    }

    /** The Bluetooth scale button. */
    public final MultiLayoutBinding getBtnBtScale() {
        return this.firstText;
    }
}
