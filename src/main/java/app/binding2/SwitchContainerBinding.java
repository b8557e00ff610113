package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import databinding.ViewDataBinding;

/**
 * Base binding with a ViewGroup container and a TextView label.
 */
public abstract class SwitchContainerBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final TextView label;

    public SwitchContainerBinding(Object _bindingComponent, View root, ViewGroup viewGroup, TextView textView) {
        super(0, root, _bindingComponent);
        this.container = viewGroup;
        this.label = textView;
    }
}
