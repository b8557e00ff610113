/*
 * Runs one blocking release job on its own named thread, chosen by kind. Kind 0 tears down an
 * AudioTrack and then signals its owner's latch. Any other kind opens a ConditionVariable and
 * releases a SimpleCache while holding the cache's lock. The types of owner and resource must
 * match the kind, or the casts in run fail.
 */
package audio.playback;

import android.media.AudioTrack;
import android.os.ConditionVariable;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class AudioTrackReleaseThread extends Thread {
    public final int kind;

    public final Object owner;
    public final Object resource;

    public AudioTrackReleaseThread(Object owner, String name, Object resource, int kind) {
        super(name);
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AudioTrackUtil audioTrackUtil = (AudioTrackUtil) owner;
                AudioTrack audioTrack = (AudioTrack) resource;
                try {
                    // Flush before release drops any queued audio rather than playing it out.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Opened in finally so a thread waiting on the latch is woken even if flush or
                    // release throws.
                    audioTrackUtil.releasedLatch.open();
                }
                break;
            case 1:
            default:
                // The cache's monitor is held so the signal and the locked release happen as one
                // step with respect to other code that locks the cache.
                synchronized ((SimpleCache) owner) {
                    ((ConditionVariable) resource).open();
                    SimpleCache.releaseLocked((SimpleCache) owner);
                    ((SimpleCache) owner).listeners.getClass();
                }
        }
    }
}
