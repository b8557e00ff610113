package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import viewbinding.ViewDataBinding;

/**
 * Base binding that only exposes one progress bar.
 */
public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public BaseProgressBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(0, root, bindingComponent);
        this.progressBar = progressBar;
    }
}
