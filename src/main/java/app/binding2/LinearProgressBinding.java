/*
 * Base binding that keeps a layout's LinearLayout container and ProgressBar in final fields for
 * subclasses and registers no observable fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class LinearProgressBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ProgressBar progressBar;

    public LinearProgressBinding(Object _bindingComponent, View root, LinearLayout LinearLayout, ProgressBar progressBar) {
        super(_bindingComponent, root, 0);
        this.container = LinearLayout;
        this.progressBar = progressBar;
    }
}
