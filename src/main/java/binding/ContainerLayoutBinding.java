/*
 * Gives direct field access to a layout's ConstraintLayout root and the FragmentContainerView
 * inside it, so callers do not need findViewById lookups.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class ContainerLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    public ContainerLayoutBinding(ConstraintLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        // The ConstraintLayout is the view this binding reports as its root.
        return this.rootLayout;
    }
}
