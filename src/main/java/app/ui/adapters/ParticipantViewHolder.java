/*
 * Holds one video-card binding and remembers the remote participant last bound to it, so the
 * adapter can detach that participant's video on recycle.
 */
package app.ui.adapters;


import com.twilio.video.RemoteParticipant;

import app.ui.binding3.AbstractCardVideoBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ParticipantViewHolder extends RecyclerView.ViewHolder {
    public RemoteParticipant participant;
    public final AbstractCardVideoBinding binding;

    public ParticipantViewHolder(AbstractCardVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
