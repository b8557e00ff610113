/*
 * Abstract binding holding one progress bar, which HeaderProgressBinding supplies from slot 1 and
 * colours in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public BaseProgressBinding(Object bindingComponent, View root, ProgressBar progressBar) {
        super(bindingComponent, root, 0);
        this.progressBar = progressBar;
    }
}
