package app.ui.workout;

import binders.FragmentPollBinding;

import recycler.BaseViewHolder;

import android.content.Context;

/**
 * Header row holder; it keeps the binding so the adapter can set the header text.
 */
public final class HeaderViewHolder extends BaseViewHolder {
    public final FragmentPollBinding binding;

    public HeaderViewHolder(FragmentPollBinding fragmentPollBinding, Context context) {
        super(fragmentPollBinding.getRoot());
        this.binding = fragmentPollBinding;
    }
}
