package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for a row with a radio button; subclasses redraw when the selected index
 * changes.
 */
public abstract class RadioRowBinding extends ViewDataBinding {
    public final RadioButton optionButton;
    /**
     * Set only through setSelectedIndex so the dirty flag is raised along with it.
     */
    public int selectedIndex;
    public final LinearLayout optionsContainer;
    public final View dividerView;
    public static final int DEFAULT_FLAGS;

    public RadioRowBinding(Object component, View rootView, LinearLayout optionsContainer, RadioButton optionButton, View dividerView) {
        super(component, rootView, 0);
        this.optionsContainer = optionsContainer;
        this.optionButton = optionButton;
        this.dividerView = dividerView;
    }

    /**
     * Implementations must mark the binding dirty and schedule a rebind.
     */
    public abstract void setSelectedIndex(int selectedIndex);

    static {
        DEFAULT_FLAGS = 0;
    }
}
