/*
 * Lists remote video-call participants in a RecyclerView, showing each one's first video track
 * when it is subscribed and a placeholder card otherwise. The constructor copies the given
 * participants, and onCreateViewHolder inflates a data-bound card and sets two binding values from
 * the adapter's fields. onBindViewHolder stores the participant in its holder and attaches the
 * holder's texture view as a sink of the track. onViewRecycled uses that stored participant to
 * remove the sink again, so nothing is detached from a holder that was never bound.
 */
package app.ui.adapters;

import android.view.ViewGroup;




import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.VideoTextureView;

import app.ui.binding3.AbstractCardVideoBinding;
import app.ui.binding3.CardVideoBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.ArgsBundleUtils;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ParticipantsAdapter extends RecyclerView.Adapter {
    /**
     * Stored into the binding's backgroundColor variable when a card is created.
     */
    public final int minWidth;
    /**
     * Stored into the binding's textColor variable when a card is created.
     */
    public final int minHeight;
    /**
     * Copy of the initial list; adapter positions index straight into it.
     */
    public final ArrayList participants;

    public ParticipantsAdapter(List listParticipantsInit, int minWidth, int minHeight) {
        Intrinsics.checkNotNullParameter(listParticipantsInit, "listParticipantsInit");
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        ArrayList arrayList = new ArrayList();
        this.participants = arrayList;
        arrayList.addAll(listParticipantsInit);
    }

    @Override
    public final int getItemCount() {
        return this.participants.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParticipantViewHolder participantViewHolder = (ParticipantViewHolder) holder;
        Intrinsics.checkNotNullExpressionValue(this.participants.get(position), "get(...)");
        RemoteParticipant remoteParticipant = (RemoteParticipant) this.participants.get(position);
        // Kept on the holder so onViewRecycled can reach the same track later.
        participantViewHolder.participant = remoteParticipant;
        List<RemoteVideoTrackPublication> remoteVideoTracks = remoteParticipant.getRemoteVideoTracks();
        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks, "getRemoteVideoTracks(...)");
        // When B0 yields null, the video is hidden and the card is shown.
        RemoteVideoTrackPublication remoteVideoTrackPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(remoteVideoTracks);
        if (remoteVideoTrackPublication != null) {
            // Subscribed track: the card is hidden (8 is GONE) and frames are rendered into the
            // holder's texture view.
            if (remoteVideoTrackPublication.isTrackSubscribed()) {
                AbstractCardVideoBinding abstractCardVideoBinding = participantViewHolder.binding;
                abstractCardVideoBinding.cardView.setVisibility(8);
                RemoteVideoTrack remoteVideoTrack = remoteVideoTrackPublication.getRemoteVideoTrack();
                VideoTextureView videoTextureView = abstractCardVideoBinding.videoView;
                // A subscribed publication can still return a null track; no sink is added then,
                // but the video view is made visible all the same.
                if (remoteVideoTrack != null) {
                    remoteVideoTrack.addSink(videoTextureView);
                }
                videoTextureView.setVisibility(0);
                return;
            }
            // An unsubscribed track hides the video and shows the card.
            participantViewHolder.binding.videoView.setVisibility(8);
            participantViewHolder.binding.cardView.setVisibility(0);
        } else {
            // No video track at all: the same layout as the unsubscribed case.
            participantViewHolder.binding.videoView.setVisibility(8);
            participantViewHolder.binding.cardView.setVisibility(0);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterParentContext = ArgsBundleUtils.inflaterFor(parent, "parent");
        int layoutInit = AbstractCardVideoBinding.bindingOffset;
        DataBinderMapperImpl mapper = null;
        AbstractCardVideoBinding abstractCardVideoBinding = (AbstractCardVideoBinding) DataBindingUtil.inflate(inflaterParentContext, 2131558790, parent, false);
        Intrinsics.checkNotNullExpressionValue(abstractCardVideoBinding, "inflate(...)");
        int i = this.minWidth;
        CardVideoBindingImpl cardVideoBindingImpl = (CardVideoBindingImpl) abstractCardVideoBinding;
        // Each value is written, its dirty bit is set under the binding's lock (1 for
        // backgroundColor, 2 for textColor), and then a rebind is requested so the layout reflects
        // it.
        cardVideoBindingImpl.backgroundColor = i;
        synchronized (cardVideoBindingImpl) {
            cardVideoBindingImpl.dirtyBits |= 1;
        }
        cardVideoBindingImpl.notifyChange();
        cardVideoBindingImpl.requestRebind();
        int i2 = this.minHeight;
        CardVideoBindingImpl cardVideoBindingImpl2 = (CardVideoBindingImpl) abstractCardVideoBinding;
        cardVideoBindingImpl2.textColor = i2;
        synchronized (cardVideoBindingImpl2) {
            cardVideoBindingImpl2.dirtyBits |= 2;
        }
        cardVideoBindingImpl2.notifyChange();
        cardVideoBindingImpl2.requestRebind();
        return new ParticipantViewHolder(abstractCardVideoBinding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Removes the holder's texture view from the participant's first video track, so a
        // recycled view stops receiving that participant's frames. Each step may find null (no
        // participant yet, no track list, no publication or no track), and then nothing is
        // removed.
        ParticipantViewHolder holder2 = (ParticipantViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        RemoteParticipant remoteParticipant = holder2.participant;
        if (remoteParticipant != null) {
            List<RemoteVideoTrackPublication> remoteVideoTracks = remoteParticipant.getRemoteVideoTracks();
            if (remoteVideoTracks != null) {
                RemoteVideoTrackPublication remoteVideoTrackPublication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(remoteVideoTracks);
                if (remoteVideoTrackPublication != null) {
                    RemoteVideoTrack remoteVideoTrack = remoteVideoTrackPublication.getRemoteVideoTrack();
                    if (remoteVideoTrack != null) {
                        remoteVideoTrack.removeSink(holder2.binding.videoView);
                    }
                }
            }
        }
    }

}
