/*
 * Abstract base for the exercise filter header. The header has four selector buttons, an included
 * card binding, a search input, a container, a toolbar and two texts. The constructor stores them
 * and also exposes the buttons and the subtitle under second names. Subclasses implement setColor
 * so the next rebind pushes the colour to the buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.commonfunctions.ui.SelectorButtonCustom;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutEditBinding extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final SelectorButtonCustom firstButton;
    public final SelectorButtonCustom secondButton;
    /**
     * A nested data binding for the included card. The subclass registers it as contained and
     * passes rebinds and invalidation on to it.
     */
    public final CardImageTextBinding includedItem;
    public final SelectorButtonCustom thirdButton;
    public final SelectorButtonCustom fourthButton;
    public final TextInputEditText searchInput;
    public final LinearLayout container;
    public final ToolbarComponent toolbar;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Written by setColor and read by the subclass's executeBindings when the colour bit is set.
     */
    public int color;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public WorkoutEditBinding(
            Object componentRef,
            View rootView,
            SelectorButtonCustom firstButton,
            SelectorButtonCustom secondButton,
            CardImageTextBinding includedItem,
            SelectorButtonCustom thirdButton,
            SelectorButtonCustom fourthButton,
            TextInputEditText searchInput,
            LinearLayout container,
            ToolbarComponent toolbar,
            TextView titleText,
            TextView subtitleText
    ) {
        // Passes 1 as the count of observable fields the base class tracks.
        super(componentRef, rootView, 1);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.includedItem = includedItem;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.searchInput = searchInput;
        this.container = container;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // The aliases are the same objects: btnFilterActivity is firstButton, btnFilterCardio
        // secondButton, btnFilterMovility thirdButton, btnFilterStrength fourthButton, and
        // tvShowingExercises subtitleText.
        this.btnFilterActivity = firstButton;
        this.btnFilterCardio = secondButton;
        this.btnFilterMovility = thirdButton;
        this.btnFilterStrength = fourthButton;
        this.tvShowingExercises = subtitleText;
    }

    /**
     * The exercise filter's type buttons (activity, cardio, mobility, strength: the layout's order)
     * and the text saying which exercises show, under the names the filter's holder reads.
     */
    public final SelectorButtonCustom btnFilterActivity;
    public final SelectorButtonCustom btnFilterCardio;
    public final SelectorButtonCustom btnFilterMovility;
    public final SelectorButtonCustom btnFilterStrength;
    public final TextView tvShowingExercises;

    /**
     * Implementations store the colour and mark it dirty, so the next rebind applies it to the
     * four buttons.
     */
    public abstract void setColor(int color);


    /** The constant the exercises list reads before it inflates the filter header (0). */
    public static final int NO_VALUE = 0;
}
