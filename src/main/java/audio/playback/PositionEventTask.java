/*
 * Runnable carrying a microsecond timestamp. Kind 0 reports it as playback position to an
 * AudioSinkHolder's listener. Any other kind hands the owner and timestamp to
 * MediaUploadListenerForwarder.
 */
package audio.playback;

import audio.sink.AudioSinkHolder;
import com.twilio.conversations.internal.MediaUploadListenerForwarder;

public final class PositionEventTask implements Runnable {
    public final int kind;

    public final Object owner;
    public final long timestampUs;

    /**
     * Parameters come in the order kind, timestamp, owner, unlike the other tasks here.
     */
    public PositionEventTask(int kind, long timestampUs, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.timestampUs = timestampUs;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) ((AudioSinkHolder) owner).listener).onPositionAdvanced(timestampUs);
                break;
            case 1:
            default:
                MediaUploadListenerForwarder.c((MediaUploadListenerForwarder) owner, timestampUs);
        }
    }
}
