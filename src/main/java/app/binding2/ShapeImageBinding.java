package app.binding2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import databinding.ViewDataBinding;

/**
 * Base binding exposing a single ShapeableImageView as image.
 */
public abstract class ShapeImageBinding extends ViewDataBinding {
    public final ShapeableImageView image;

    public ShapeImageBinding(Object _bindingComponent, View root, ShapeableImageView shapeableImageView) {
        super(0, root, _bindingComponent);
        this.image = shapeableImageView;
    }
}
