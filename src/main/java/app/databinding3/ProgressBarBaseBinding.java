/*
 * Holds a single ProgressBar and the int progress a subclass pushes into it on rebind; 0 is both
 * its start and its default.
 */
package app.databinding3;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBaseBinding extends ViewDataBinding
{
    public int progressValue;
    public final ProgressBar progressBar;

    public ProgressBarBaseBinding(final Object o, final View view, final ProgressBar progressBar) {
        super(o, view, 0);
        this.progressBar = progressBar;
    }

    public static final int DEFAULT_PROGRESS = 0;
}
