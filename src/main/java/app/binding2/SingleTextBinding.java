/*
 * Base binding that holds one TextView as the final label field; ComposeTextBinding sets its text
 * color during bind passes.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView label;

    public SingleTextBinding(Object _bindingComponent, View root, TextView textView) {
        super(_bindingComponent, root, 0);
        this.label = textView;
    }
}
