/*
 * Plain view binding that holds a constraint layout root and two progress bars, with getRoot
 * returning that root.
 */
package databinding.forms;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ProgressBar primaryProgress;

    public final ProgressBar secondaryProgress;

    /**
     * Stores the views exactly as given; nothing is looked up or checked here.
     */
    public ProgressLayoutBinding(ConstraintLayout rootView,
                                 ProgressBar primaryProgress,
                                 ProgressBar secondaryProgress) {
        this.rootView = rootView;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
