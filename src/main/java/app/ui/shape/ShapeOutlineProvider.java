/*
 * Outline source for a ShapeableImageView. When the view has a shape model, the outline is taken
 * from a MaterialShapeDrawable of that shape, sized to the view's destination rectangle.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final Rect bounds = new Rect();
    public final ShapeableImageView imageView;

    public ShapeOutlineProvider(ShapeableImageView imageView) {
        this.imageView = imageView;
    }

    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView shapeableImageView = this.imageView;
        // Without a shape model, the outline is left untouched.
        if (shapeableImageView.shapeAppearanceModel == null) {
            return;
        }
        // The shadow drawable is created on first use from the view's shape
        if (shapeableImageView.shadowDrawable == null) {
            shapeableImageView.shadowDrawable = new MaterialShapeDrawable(shapeableImageView.shapeAppearanceModel);
        }
        // round takes each edge to the nearest integer, for example 10.4 to 10 and 10.6 to 11. The
        // same bounds Rect is reused on every call.
        shapeableImageView.destination.round(this.bounds);
        shapeableImageView.shadowDrawable.setBounds(this.bounds);
        shapeableImageView.shadowDrawable.getOutline(outline);
    }
}
