/*
 * Callbacks that the event tasks in this package deliver from an AudioSinkHolder's listener:
 * decoder lifecycle, format changes, position, underruns, silence skipping, and errors.
 */
package audio.playback;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.Format;

public interface AudioSinkListener {

    void onDecoderCreated(String listener);

    void onDecoderEnabled(DecoderCounters listener);

    void onDecoderDisabled(DecoderCounters listener);

    void onInputFormatChanged(Format listener, DecoderReuseEvaluation evaluation);

    void onPositionAdvanced(long playbackPositionUs);

    /**
     * RetryTask passes its start time, buffer size and end time here, in that order.
     */
    void onUnderrun(long param0, int param1, long param2);

    void onSkipSilenceChanged(boolean enabled);

    /**
     * SinkEventTask passes its timestamp, name and duration, in that order.
     */
    void onDecoderInitialized(long param0, String param1, long param2);

    void onInitError(Exception error);

    void onWriteError(Exception error);

}
