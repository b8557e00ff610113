package app.diary3;

import O2.v0_2;

import app.poll.PollActionListener;

import app.binding.ButtonPanelBinding;

/**
 * Extends v0_2 directly rather than DiaryViewHolder, so DiaryAdapter's casts would reject it.
 */
public final class PollViewHolder extends v0_2 implements PollActionListener {
    public final ButtonPanelBinding binding;

    public PollViewHolder(ButtonPanelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
