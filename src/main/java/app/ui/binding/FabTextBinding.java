/*
 * Abstract base for a layout with a floating action button, a label and their ConstraintLayout.
 * The constructor stores the three views and keeps the root view in root. inflate lets
 * DataBindingUtil build the concrete binding for the layout resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.databinding.ViewDataBinding;

public abstract class FabTextBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    /**
     * Holds the constructor's label argument.
     */
    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public FabTextBinding(
            Object componentRef,
            View rootView,
            FloatingActionButton fab,
            ConstraintLayout container,
            TextView label
    ) {
        // Passes 0 as the count of observable fields the base class tracks.
        super(componentRef, rootView, 0);
        
        this.fab = fab;
        this.container = container;
        this.labelView = label;
        // Runs after super, so getRoot already returns the rootView given to the constructor.
        this.root = getRoot();
    }

    /** The root view, as the serie editor's holder reads it. */
    public final View root;

    /** Inflates content_add_new_element_custom, whose binding the training module's mapper makes. */
    public static FabTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.content_add_new_element_custom, root, attachToRoot);
    }
}
