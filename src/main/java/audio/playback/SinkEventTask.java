package audio.playback;

import audio.listener.AudioListenerHost;
import audio.sink.AudioSinkHolder;

/**
 * Delivers a decoder-initialized callback. Kind 0 expects an AudioSinkHolder target; any other
 * kind expects an AudioListenerHost, or the cast throws.
 */
public final class SinkEventTask implements Runnable {
    public final int kind;

    public final Object target;
    public final String name;
    public final long timestampMs;
    public final long durationMs;

    public SinkEventTask(Object target, String name, long timestampMs, long durationMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) ((AudioSinkHolder) target).listener).onDecoderInitialized(timestampMs, name, durationMs);
                break;
            // Unknown kinds run the case 1 branch.
            case 1:
            default:
                ((AudioListenerHost) target).listener.notifyDecoderInitialized(timestampMs, name, durationMs);
        }
    }
}
