package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout layout_week_selector: the calendar icon, the month arrows, the progress
 * bar and the "month | year" label. WeekSelector looks the views up itself and builds this holder.
 */
public final class WeekSelectorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivCalendar;
    public final ImageView ivLeftArrow;
    public final ImageView ivRightArrow;
    public final ProgressBar progressBar;
    public final TextView tvDate;

    public WeekSelectorBinding(ConstraintLayout rootView, ImageView ivCalendar, ImageView ivLeftArrow,
            ImageView ivRightArrow, ProgressBar progressBar, TextView tvDate) {
        this.rootView = rootView;
        this.ivCalendar = ivCalendar;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.progressBar = progressBar;
        this.tvDate = tvDate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
