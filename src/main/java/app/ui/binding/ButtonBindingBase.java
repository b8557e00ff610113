/*
 * Holds the views of the button screen's binding and the two colour values, tint and iconTint,
 * that the subclass applies. The constructor stores each view under its plain name, and stores the
 * two frames and the list a second time under other names, so both names point to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.customutils.CustomButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public ButtonBindingBase(Object component, View root, CustomButton button, FrameLayout frameOne, FrameLayout frameTwo, ProgressBar spinner, RecyclerView recycler) {
        // The last argument is the number of observable local fields the binding tracks; it is
        // zero because tint and iconTint are plain ints.
        super(component, root, 0);
        this.button = button;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.spinner = spinner;
        this.recycler = recycler;
        this.loadingView = frameOne;
        this.layoutButtonAddOrReplace = frameTwo;
        this.recyclerAddReplaceExercise = recycler;
    }

    /**
     * The same views under the names the add-or-replace exercise screen reads: the loading frame
     * (frameOne), the frame holding the add/replace button (frameTwo) and the exercise list.
     */
    public final FrameLayout loadingView;

    public final FrameLayout layoutButtonAddOrReplace;

    public final RecyclerView recyclerAddReplaceExercise;

    public final CustomButton button;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final ProgressBar spinner;

    public final RecyclerView recycler;

    /**
     * Read by executeBindings; assigning it directly does not schedule a rebind.
     */
    public int tint;

    public int iconTint;

    public static final int DEFAULT_ID = 0;
}
