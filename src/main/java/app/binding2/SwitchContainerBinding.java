/*
 * Base binding that holds a ViewGroup container and a TextView label. Subclasses pass a
 * CustomCompactSwitch or a LinearLayout as container and cast it back when they need the specific
 * type.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchContainerBinding extends ViewDataBinding {
    public final ViewGroup container;
    public final TextView label;

    public SwitchContainerBinding(Object _bindingComponent, View root, ViewGroup viewGroup, TextView textView) {
        super(_bindingComponent, root, 0);
        this.container = viewGroup;
        this.label = textView;
    }
}
