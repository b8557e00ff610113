package app.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with a submit button and a list; iconRes and tintColor are the bound
 * variables.
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public static final int NONE;
    public final CustomButton submitButton;
    public final RecyclerView itemList;
    public int iconRes;
    public int tintColor;

    static {
        // Zero local observable fields are tracked, matching the 0 passed to super.
        NONE = 0;
    }

    public RecyclerButtonBinding(Object obj, View view, CustomButton customButton, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.submitButton = customButton;
        this.itemList = recyclerView;
    }
}
