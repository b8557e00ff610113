package audio.playback;

import audio.host.PlayerHost;
import audio.player.PendingAction;
import audio.player.PendingSession;
import audio.player.PlaybackState;
import audio.player.StreamPlayer;
import audio.sink.AudioSinkHolder;
import data.ItemList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import media.chunk.MediaChunk;

/**
 * Runnable holding a buffer size and a start and end time. Kind 0 reports them as an underrun to
 * an AudioSinkHolder's listener. Any other kind builds a pending session from the player's newest
 * queued chunk and queues a PendingAction carrying the same three values.
 */
public final class RetryTask implements Runnable {
    public final int kind;

    public final Object owner;
    public final int bufferSize;
    public final long startMs;
    public final long endMs;

    /**
     * Argument order is bufferSize, kind, startMs, endMs, owner.
     */
    public RetryTask(int bufferSize, int kind, long startMs, long endMs, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.bufferSize = bufferSize;
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) ((AudioSinkHolder) owner).listener).onUnderrun(startMs, bufferSize, endMs);
                break;
            case 1:
            default:
                StreamPlayer player = ((PlayerHost) owner).player;
                PlaybackState state = player.state;
                // Last entry of the queue, or null when it is empty.
                MediaChunk chunk;
                if (state.chunks.isEmpty()) {
                    chunk = null;
                } else {
                    ItemList chunks = state.chunks;
                    Object last;
                    // List collections are read by index in one step. Other collections are walked
                    // to the end, so for chunks [a, b, c] both paths yield c. The outer isEmpty
                    // check already guarantees the iterator yields at least one element.
                    if (chunks instanceof List) {
                        if (chunks.isEmpty()) {
                            throw new NoSuchElementException();
                        }
                        last = chunks.get(chunks.size() - 1);
                    } else {
                        Iterator iterator = chunks.iterator();
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    }
                    chunk = (MediaChunk) last;
                }
                // A null chunk, meaning an empty queue, is passed on unchanged to the player.
                PendingSession session = player.createPendingSession(chunk);
                PendingAction pendingAction = new PendingAction(session, bufferSize, startMs, endMs, 1);
                // The action is queued under the same session that it wraps.
                player.queueAction(session, 1006, pendingAction);
        }
    }
}
