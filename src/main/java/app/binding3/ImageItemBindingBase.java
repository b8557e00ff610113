/*
 * Data-binding base for a list item with an image: it holds the item's six views as public final
 * fields, which a subclass fills from the inflated layout, and sets DEFAULT_VALUE to 0.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View bg;
    public final ShapeableImageView ic;
    public final ImageView imageView2;
    public final View selectedIndicator;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBindingBase(Object obj, View view, View view2, ImageView imageView, ShapeableImageView shapeableImageView, View view3, TextView textView, TextView textView2) {
        // The 0 passed to super is the count of observable local fields, so this binding watches
        // none.
        super((Object) obj, view, 0);
        this.bg = view2;
        this.imageView2 = imageView;
        this.ic = shapeableImageView;
        this.selectedIndicator = view3;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
