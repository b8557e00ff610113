package databinding.forms;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import Y2.a_2;

/**
 * Plain holder of a root layout and two progress bars; it keeps no state of its own.
 */
public final class ProgressLayoutBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final ProgressBar primaryProgress;

    public final ProgressBar secondaryProgress;

    public ProgressLayoutBinding(ConstraintLayout rootView,
                                 ProgressBar primaryProgress,
                                 ProgressBar secondaryProgress) {
        this.rootView = rootView;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
    }

    @Override
    public final View b() {
        return this.rootView;
    }
}
