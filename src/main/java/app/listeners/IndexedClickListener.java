package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.healthtest.adapters.BloodPressureValueViewHolder;

/**
 * A click listener whose kind picks what the click does. Kind 20 (a blood pressure reading row):
 * shows the row's table sliding in when it is hidden, hides it when it shows.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        BloodPressureValueViewHolder holder = (BloodPressureValueViewHolder) this.target;
        LinearLayout table = holder.binding.tableContainer;
        if (table.getVisibility() == View.GONE) {
            table.startAnimation(AnimationUtils.loadAnimation(table.getContext(), com.Zaltalin.TgApp.R.anim.slide_top_in));
            table.setVisibility(View.VISIBLE);
        } else {
            table.setVisibility(View.GONE);
        }
    }
}
