/*
 * Base binding for a progress block made of a bar and five text views. It holds one tint colour,
 * which the subclass applies to the bar.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressStatsBinding extends ViewDataBinding {
    public final TextView labelView;
    public final ProgressBar progressBar;
    public final TextView subtitleView;
    public final TextView titleView;
    public int tintColor;
    public final TextView unitView;
    public final TextView valueView;

    public ProgressStatsBinding(Object obj, View view, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
        this.labelView = textView4;
        this.unitView = textView5;
    }

    /** The progress bar's colour (tintColor), as the diet screen sets it. */
    public int getColor() {
        return tintColor;
    }

    /**
     * The value is stored before invalidateAll, so the rebind it requests reads the new colour. A
     * plain write to tintColor would not schedule a rebind.
     */
    public void setColor(int color) {
        this.tintColor = color;
        invalidateAll();
    }
}
