/*
 * Holds two text views and a color int; unlike its sibling bases, the constructor takes the root
 * view first and the binding component last.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextAltBaseBinding extends ViewDataBinding
{
    public int colorValue;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextAltBaseBinding(final View view, final TextView firstText, final TextView secondText, final Object o) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static final int DEFAULT_COLOR = 0;
}
