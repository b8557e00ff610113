/*
 * Base binding that keeps a layout's ShapeableImageView in the final image field for subclasses
 * and registers no observable fields with ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBinding extends ViewDataBinding {
    public final ShapeableImageView image;

    public ShapeImageBinding(Object _bindingComponent, View root, ShapeableImageView shapeableImageView) {
        super(_bindingComponent, root, 0);
        this.image = shapeableImageView;
    }
}
