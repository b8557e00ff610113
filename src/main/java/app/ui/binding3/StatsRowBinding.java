/*
 * Holds typed references to a stats row's layout, icon and three text views, plus one int
 * variable. The constructor stores each view in its final field.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsRowBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;
    /**
     * This class has no setter for the field, so writing it schedules no rebind.
     */
    public int bindingVariable;
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView extraText;

    /**
     * A local field count of 0 is passed up, so no observable objects are watched.
     */
    public StatsRowBinding(Object obj, View view, LinearLayout rootLayout, ImageView iconView, TextView labelText, TextView valueText, TextView extraText) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.extraText = extraText;
    }
}
