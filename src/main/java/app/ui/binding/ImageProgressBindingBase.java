/*
 * Base binding that keeps the icon, label and progress views for its subclass; it has no bound
 * values, and the component given last goes straight to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBindingBase extends ViewDataBinding {

    public ImageProgressBindingBase(View root, ImageView icon, ProgressBar progress, AppCompatTextView label, Object component) {
        super(component, root, 0);
        this.icon = icon;
        this.label = label;
        this.progress = progress;
    }

    public final ImageView icon;

    public final AppCompatTextView label;

    public final ProgressBar progress;
}
