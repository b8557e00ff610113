/*
 * Holds a page's binding, whose root RecyclerView is the item view, plus the inactive color handed
 * to the nested question adapter.
 */
package app.questionnaire.ui;


import androidx.recyclerview.widget.RecyclerView;

import bindings.FragmentPollBinding;

public final class FormPageViewHolder extends RecyclerView.ViewHolder {
    public final FragmentPollBinding binding;
    public final int inactiveColor;

    public FormPageViewHolder(FragmentPollBinding fragmentPollBinding, int i) {
        super((RecyclerView) fragmentPollBinding.root);
        this.binding = fragmentPollBinding;
        this.inactiveColor = i;
    }
}
