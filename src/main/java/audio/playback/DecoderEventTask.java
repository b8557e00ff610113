/*
 * Runnable that reports decoder counters to an AudioSinkHolder's listener. Kind 0 reports the
 * decoder as enabled; every other kind reports it as disabled.
 */
package audio.playback;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import audio.sink.AudioSinkHolder;

public final class DecoderEventTask implements Runnable {
    public final int kind;

    public final AudioSinkHolder owner;
    public final DecoderCounters counters;

    public DecoderEventTask(AudioSinkHolder owner, DecoderCounters counters, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.counters = counters;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AudioSinkListener) owner.listener).onDecoderEnabled(counters);
                break;
            case 1:
            default:
                synchronized (counters) {
                }
                ((AudioSinkListener) owner.listener).onDecoderDisabled(counters);
        }
    }
}
