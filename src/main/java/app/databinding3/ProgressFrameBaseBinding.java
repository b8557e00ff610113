/*
 * Keeps a container ViewGroup and an inner view for a progress frame layout; this constructor
 * takes the root view first and the binding component last.
 */
package app.databinding3;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBaseBinding extends ViewDataBinding
{
    public final ViewGroup container;
    public final View innerView;

    public ProgressFrameBaseBinding(final View view, final View innerView, final ViewGroup container, final Object o) {
        super(o, view, 0);
        this.container = container;
        this.innerView = innerView;
    }
}
