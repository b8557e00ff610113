/*
 * Abstract holder for the progress-item views: the icon, the progress bar and the label. The
 * constructor takes the root first and the binding component last, then passes them to
 * ViewDataBinding in the opposite order with a local field count of 0.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView labelView;

    public ProgressItemBindingBase(View root, ImageView imageView, ProgressBar progressBar, AppCompatTextView appCompatTextView, Object obj) {
        super(obj, root, 0);
        this.iconView = imageView;
        this.progressBar = progressBar;
        this.labelView = appCompatTextView;
    }
}
