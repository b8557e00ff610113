package clickhandlers;

import android.view.View;

import com.zalnerix.common.R;

import recycler.BookingViewHolder;

/**
 * Click listener of a list row; kind selects the target: 21 a booking row of the induction booking
 * detail (BookingAdapter), whose tap shows or hides the row's info lines and action.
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
        switch (this.kind) {
            case 21: {
                View container = ((BookingViewHolder) this.target).itemView.findViewById(R.id.ll_info_container);
                container.setVisibility(container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            default:
                return;
        }
    }
}
