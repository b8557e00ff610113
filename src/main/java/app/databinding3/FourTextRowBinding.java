/*
 * Abstract data-binding base for four text views with an int variable selectedIndex, whose setter
 * subclasses implement; DEFAULT_FLAGS is fixed at 0 in the static block.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextRowBinding extends ViewDataBinding {
    public final TextView firstText;
    public int selectedIndex;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public static final int DEFAULT_FLAGS;

    public FourTextRowBinding(Object component, View rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // Passes 0 observed fields to ViewDataBinding; the four text views are stored as given.
        super(component, rootView, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setSelectedIndex(int selectedIndex);

    static {
        DEFAULT_FLAGS = 0;
    }
}
