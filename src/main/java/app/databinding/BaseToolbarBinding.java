/*
 * Holds a toolbar, a title text, a filter list and an apply button for a data-bound screen, plus
 * two colour values that ToolbarBinding applies to the button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

    public static final int STABILITY = 0;

    public final CustomButton button;
    public final RecyclerView recyclerView;

    public final ToolbarComponent toolbar;

    public final TextView titleText;

    /**
     * Passed to bindTitleColor for the button, not to titleText.
     */
    public int titleColor;

    /**
     * ToolbarBinding passes this to bindButtonColor for the button, not to titleText or any other
     * text view.
     */
    public int subtitleColor;

    public BaseToolbarBinding(Object bindingComponent, View root,
                              CustomButton button, RecyclerView recyclerView,
                              ToolbarComponent toolbar, TextView titleText) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }


    /** The filters' apply button (button), enabled while at least one filter is chosen. */
    public final CustomButton getApplyButton() {
        return button;
    }
}
