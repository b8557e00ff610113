package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no dirty tracking; it only holds references to the root frame and its
 * two children.
 */
public final class FrameImageTextBinding implements ViewBinding {

    // LOCAL FIELDS SECTION ---------------------
    public final FrameLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    // OVERRIDDEN METHODS SECTION -----------------------------
    @Override
    public final View getRoot() {
        return rootView;
    }

    // CONSTRUCTOR -------------------------------------------
    // The last argument is accepted but not used by this binding.
    public FrameImageTextBinding(
            FrameLayout rootView,
            ImageView imageView,
            TextView textView,
            int variant
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }
}
