/*
 * Holds an item_booking row together with one LayoutInflater from its context, which every bind
 * reuses to inflate divider, info and action rows.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;

public final class BookingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final LayoutInflater inflater;

    public BookingViewHolder(View view) {
        super(view);
        inflater = LayoutInflater.from(view.getContext());
    }
}
