/*
 * Abstract data-binding base for a row with an image and title and subtitle text views; it passes
 * the root to ViewDataBinding with 0 and keeps the three views as final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseRowBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;

    public BaseRowBinding(Object bindingComponent, View view, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
