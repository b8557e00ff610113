/*
 * Holder for the session-history header row; its item view is the binding's root, and the binding
 * is kept so onBindViewHolder can set the exercise name.
 */
package app.ui.workout;

import binders.FragmentPollBinding;


import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final FragmentPollBinding binding;

    public HeaderViewHolder(FragmentPollBinding fragmentPollBinding, Context context) {
        super(fragmentPollBinding.getRoot());
        this.binding = fragmentPollBinding;
    }
}
