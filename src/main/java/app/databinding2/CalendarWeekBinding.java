/*
 * Holds the views of a week-calendar screen layout and the colour that its generated subclass
 * applies to them. The constructor only stores the views; the binding work happens in the
 * subclass's executeBindings. The included progress-stats block is kept as its own binding, so it
 * is refreshed through that object and not through these fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class CalendarWeekBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;
    /**
     * The subclass reads this on each bind pass. Assigning it does not mark anything dirty, so a
     * new value shows only after invalidateAll or another pending rebind.
     */
    public int color;
    public final FrameLayout contentFrame;
    public final TextView emptyText;
    public final ProgressStatsBinding includedBinding;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ToolbarComponent toolbar;
    public final CalendarWeekSelector weekSelector;

    public CalendarWeekBinding(Object obj, View view, CalendarWeekSelector calendarWeekSelector, ProgressStatsBinding progressStatsBinding, FrameLayout frameLayout, ProgressBar progressBar, RecyclerView recyclerView, TabLayout tabLayout, ToolbarComponent toolbarComponent, TextView textView) {
        // The 1 passed here is the number of observable local fields that the base binding tracks
        // for this layout.
        super(obj, view, 1);
        this.weekSelector = calendarWeekSelector;
        this.includedBinding = progressStatsBinding;
        this.contentFrame = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbarComponent;
        this.emptyText = textView;
    }

    /** The included progress stats block (includedBinding). */
    public ProgressStatsBinding getProgressStats() {
        return this.includedBinding;
    }

    /** Inflates fragment_diet, the layout this binding is generated for, unattached. */
    public static CalendarWeekBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.Zaltalin.TgApp.R.layout.fragment_diet, null, false);
    }

    /**
     * The diet screen's second colour; the layout binds no view to it (the week selector, progress
     * bar, tabs and empty text all follow color).
     */
    public int progressColor;
}
