/*
 * Data-binding base for a list item with a radio button: it exposes the item's six views as public
 * final fields, filled in by a subclass, plus a mutable int mVariable and a DEFAULT_VALUE constant
 * of 0.
 */
package app.binding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int mVariable;
    public final View bg;
    public final ShapeableImageView ic;
    public final RadioButton radioButton;
    public final View selectedIndicator;
    public final TextView titleText;
    public final TextView titleText2;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioItemBindingBase(Object obj, View view, View view2, ShapeableImageView shapeableImageView, RadioButton radioButton2, View view3, TextView textView, TextView textView2) {
        // A local field count of 0 means no observable fields are registered with this binding.
        super((Object) obj, view, 0);
        this.bg = view2;
        this.ic = shapeableImageView;
        this.radioButton = radioButton2;
        this.selectedIndicator = view3;
        this.titleText = textView;
        this.titleText2 = textView2;
    }
}
