/*
 * Base binding that stores one view and a TextView label. The view is a ProgressBar or a
 * GridViewDynamic, depending on which constructor is used.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalnerix.common.component.GridViewDynamic;
import androidx.databinding.ViewDataBinding;

public abstract class GridProgressBinding extends ViewDataBinding {
    public final TextView label;
    /**
     * Declared as a plain View, so subclasses that need ProgressBar methods cast it back, as
     * ProgressGridBinding does.
     */
    public final View view;

    /**
     * Stores the same fields as the ProgressBar constructor below; the int parameter does not
     * affect them.
     */
    public GridProgressBinding(Object _bindingComponent, View root, ProgressBar progressBar, TextView label, int dummy) {
        super(_bindingComponent, root, 0);
        this.view = progressBar;
        this.label = label;
    }

    public GridProgressBinding(Object _bindingComponent, View root, GridViewDynamic gridView, TextView label) {
        super(_bindingComponent, root, 0);
        this.view = gridView;
        this.label = label;
    }

    public GridProgressBinding(Object _bindingComponent, View root, ProgressBar progressBar, TextView label) {
        super(_bindingComponent, root, 0);
        this.view = progressBar;
        this.label = label;
    }
}
