/*
 * Abstract data-binding holder for the calendar layout. It stores the eight views a subclass
 * resolves, plus a tintColor that CalendarBinding applies to the week selector and the progress
 * bar. It passes 0 to ViewDataBinding as the local field count.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.calendaritem.CalendarWeekSelector;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBindingBase extends ViewDataBinding {
    public static final int STABILITY;
    public final CalendarWeekSelector weekSelector;
    public final HeaderDoubleText headerText;
    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final ToolbarComponent toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final TextView emptyView;
    /**
     * Defaults to 0. Assigning it marks nothing dirty, so the new colour shows only after an
     * invalidation runs a pass with a bit in mask 3 set.
     */
    public int tintColor;

    static {
        STABILITY = 0;
    }

    /**
     * The two AppCompatTextViews are matched by position: the first becomes titleView and the
     * second becomes subtitleView.
     */
    public CalendarBindingBase(Object obj, View view, CalendarWeekSelector calendarWeekSelector, HeaderDoubleText headerDoubleText, ProgressBar progressBar, RecyclerView recyclerView, ToolbarComponent toolbarComponent, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextView textView) {
        super(obj, view, 0);
        this.weekSelector = calendarWeekSelector;
        this.headerText = headerDoubleText;
        this.progressBar = progressBar;
        this.listView = recyclerView;
        this.toolbar = toolbarComponent;
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView2;
        this.emptyView = textView;
    }
}
