/*
 * Holds three text views and a color int for a stats row; subclasses decide which inflated view
 * fills each field and which one receives colorValue.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBaseBinding extends ViewDataBinding
{
    public int colorValue;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * 0 local fields, so the base binding observes nothing.
     */
    public TextStatsBaseBinding(final Object o, final View view, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(o, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static final int DEFAULT_COLOR = 0;
}
