/*
 * Holds three text views for a layout with no bound variables; 0 local fields are passed, so
 * nothing is observed.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding
{
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBaseBinding(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
