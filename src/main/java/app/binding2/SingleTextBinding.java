package app.binding2;

import android.view.View;
import android.widget.TextView;

import databinding.ViewDataBinding;

/**
 * Base binding exposing a single TextView as label.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView label;

    public SingleTextBinding(Object _bindingComponent, View root, TextView textView) {
        super(0, root, _bindingComponent);
        this.label = textView;
    }
}
