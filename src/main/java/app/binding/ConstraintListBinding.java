package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import components.ChartBlockBinding;
import app.databinding3.MultiLayoutBinding;

/**
 * View binding with a ConstraintLayout root, two text blocks, a chart block and a list container.
 */
public final class ConstraintListBinding implements ViewBinding {

    public final ChartBlockBinding chartBlock;
    public final MultiLayoutBinding firstText;
    public final LinearLayout listContainer;
    public final ConstraintLayout root;
    public final MultiLayoutBinding secondText;

    /**
     * The two MultiLayoutBinding arguments share a type, so swapping them compiles but puts the
     * texts in the wrong places.
     */
    public ConstraintListBinding(ConstraintLayout constraintLayout, MultiLayoutBinding multiLayoutBinding,
            MultiLayoutBinding multiLayoutBinding2, ChartBlockBinding chartBlockBinding, LinearLayout linearLayout) {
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
}
