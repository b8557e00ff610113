package app.ui.adapters;

import O2.v0_2;

import com.twilio.video.RemoteParticipant;

import app.ui.binding3.AbstractCardVideoBinding;

public final class ParticipantViewHolder extends v0_2 {
    /**
     * Null until the adapter first binds this holder, then replaced on every bind.
     */
    public RemoteParticipant participant;
    public final AbstractCardVideoBinding binding;

    public ParticipantViewHolder(AbstractCardVideoBinding binding) {
        super(binding.d);
        this.binding = binding;
    }
}
