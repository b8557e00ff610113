/*
 * Abstract base for a row with an image, a compact switch and a label. The constructor stores the
 * three views, and subclasses read color when they rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerix.common.customutils.CustomCompactSwitch;
import androidx.databinding.ViewDataBinding;

public abstract class ImageSwitchTextBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final android.widget.ImageView imageView;
    public final TextView labelView;
    public final CustomCompactSwitch switchView;
    /**
     * There is no setter or invalidation here, so a new value reaches the switch only on the next
     * rebind that a subclass's dirty bits allow.
     */
    public int color;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public ImageSwitchTextBinding(
            Object componentRef,
            View rootView,
            ImageView imageView,
            CustomCompactSwitch switchView,
            TextView labelView
    ) {
        // Passes 0 as the count of observable fields the base class tracks.
        super(componentRef, rootView, 0);

        this.imageView = imageView;
        this.switchView = switchView;
        this.labelView = labelView;
    }

    /** The constant the sports and activities list reads before it inflates a row (0). */
    public static final int NO_VALUE = 0;
}
