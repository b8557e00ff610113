/*
 * Holds a loading frame, a progress bar and a product list for a data-bound screen, with a state
 * value that ProgressListBinding passes to the bar's colour adapter. The getters hand the frame
 * and list to code outside the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressListBinding extends ViewDataBinding {

    public static final int STABILITY = 0;

    public final FrameLayout container;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * Read on each executeBindings pass whose flags include bit value 1 or 2.
     */
    public int state;

    public BaseProgressListBinding(Object bindingComponent, View root,
                                   FrameLayout container, ProgressBar progressBar,
                                   RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }


    /** The loading frame (container) and the product list (recyclerView), as the shop's sort reload reads them. */
    public final FrameLayout getProgressView() {
        return container;
    }

    public final RecyclerView getProductsList() {
        return recyclerView;
    }
}
