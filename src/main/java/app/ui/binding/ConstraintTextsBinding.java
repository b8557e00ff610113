/*
 * Abstract base for the binding of a constraint layout with four text views. Subclasses pass in
 * the container and the texts, and the constructor stores them in final fields. A subclass reads
 * color when it rebinds. Callers obtain an instance through inflate, which leaves the choice of
 * concrete class to DataBindingUtil, and reach the third and fourth texts through the two getters.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextsBinding
        extends ViewDataBinding {

    // LOCAL FIELDS SECTION ---------------------
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Plain field with no setter and no invalidation, so assigning it alone recolours nothing
     * until a subclass rebinds with its dirty bits set.
     */
    public int color;

    static {
        DEFAULT_VALUE = 0;
    }

    // CONSTRUCTOR -------------------------------------------
    public ConstraintTextsBinding(
            Object componentRef,
            View rootView,
            ConstraintLayout container,
            TextView firstText,
            TextView secondText,
            TextView thirdText,
            TextView fourthText
            ) {
        // Passes 0 as the count of observable fields the base class tracks.
        super(componentRef, rootView, 0);

        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /** The third and fourth texts, as the calendar log row shows the one and hides the other. */
    public final TextView getPrimaryView() {
        return thirdText;
    }

    /**
     * Returns fourthText, the counterpart of getPrimaryView's thirdText.
     */
    public final TextView getSecondaryView() {
        return fourthText;
    }

    /** Inflates itemview_content_workouts_calendar, whose binding the training module's mapper makes. */
    public static ConstraintTextsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.itemview_content_workouts_calendar, root, attachToRoot);
    }
}
