/*
 * Holds a ButtonPanelBinding with its root as the item view and declares PollActionListener; it
 * has no members besides the binding.
 */
package app.diary3;


import app.poll.PollActionListener;

import app.binding.ButtonPanelBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PollViewHolder extends RecyclerView.ViewHolder implements PollActionListener {
    public final ButtonPanelBinding binding;

    public PollViewHolder(ButtonPanelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
