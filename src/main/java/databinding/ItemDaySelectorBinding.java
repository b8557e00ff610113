package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout layout_item_day_selector: a day cell's selection bar, weekday letter
 * and day number. ItemDaySelector looks the views up itself and builds this holder.
 */
public final class ItemDaySelectorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout lyBarIndicator;
    public final TextView txtLetterDay;
    public final TextView txtNumberDay;

    public ItemDaySelectorBinding(ConstraintLayout rootView, LinearLayout lyBarIndicator, TextView txtLetterDay,
            TextView txtNumberDay) {
        this.rootView = rootView;
        this.lyBarIndicator = lyBarIndicator;
        this.txtLetterDay = txtLetterDay;
        this.txtNumberDay = txtNumberDay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
