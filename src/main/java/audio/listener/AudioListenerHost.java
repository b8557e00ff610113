package audio.listener;

/**
 * Holds the listener that decoder events are forwarded to (SinkEventTask kind 1 calls
 * listener.notifyDecoderInitialized on the posting thread's handler).
 */
public final class AudioListenerHost {

    /** Receives decoder lifecycle notifications. */
    public interface Listener {
        void notifyDecoderInitialized(long initializedTimestampMs, String decoderName, long initializationDurationMs);
    }

    public final Listener listener;

    public AudioListenerHost(Listener listener) {
        this.listener = listener;
    }
}
