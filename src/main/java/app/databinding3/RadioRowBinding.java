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
        this.serieEditItem = optionButton;
        this.titleView = optionButton;
    }

    /**
     * The radio button under the names the sport-or-activity chooser (TypeRegisterSportActivity)
     * reads: it checks it (serieEditItem) and writes the row's label into it (titleView).
     */
    public final RadioButton serieEditItem;
    public final RadioButton titleView;

    /**
     * Implementations must mark the binding dirty and schedule a rebind.
     */
    public abstract void setSelectedIndex(int selectedIndex);

    static {
        DEFAULT_FLAGS = 0;
    }

    /** The row itself, whose click picks its option in the sport-or-activity chooser. */
    public final View getClickTarget() {
        return getRoot();
    }

    /** The chooser's colour variable, the row's selectedIndex colour. */
    public int getNotRegisteredCalendar() {
        return selectedIndex;
    }

    public void setNotRegisteredCalendar(int notRegisteredCalendar) {
        setSelectedIndex(notRegisteredCalendar);
    }
}
