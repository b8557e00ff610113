package audio.sink;

import android.os.Handler;

import audio.playback.AudioSinkListener;
import audio.playback.DecoderEventTask;
import audio.playback.ExceptionEventTask;
import audio.playback.PositionEventTask;
import audio.playback.SinkEventTask;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Delivers audio renderer events to a listener on the listener's handler: each event is posted as
 * one of the audio.playback event tasks, which call the matching AudioSinkListener method. With no
 * handler (or no listener) events are dropped.
 */
public final class AudioSinkHolder {
    public final Handler handler;
    public final AudioSinkListener listener;

    public AudioSinkHolder(Handler handler, AudioSinkListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }

    private void post(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    public void decoderEnabled(DecoderCounters counters) {
        post(new DecoderEventTask(this, counters, 0));
    }

    public void decoderDisabled(DecoderCounters counters) {
        counters.ensureUpdated();
        post(new DecoderEventTask(this, counters, 1));
    }

    public void decoderInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
        post(new SinkEventTask(this, name, initializedTimestampMs, initializationDurationMs, 0));
    }

    public void positionAdvanced(long playoutStartSystemTimeMs) {
        post(new PositionEventTask(0, playoutStartSystemTimeMs, this));
    }

    public void initError(Exception error) {
        post(new ExceptionEventTask(this, error, 0));
    }

    public void writeError(Exception error) {
        post(new ExceptionEventTask(this, error, 1));
    }
}
