/*
 * Describes one AudioTrack configuration and turns it into a working track. The constructor fixes
 * the buffer size once from bufferType: 0 sizes a PCM buffer from the platform minimum, 1 and 2
 * size passthrough buffers from per-encoding byte rates. createAudioTrack builds the track by SDK
 * level through buildTrack and checks that it initialized. Failures become
 * AudioSink.InitializationException values that report whether offload was requested.
 */
package audio.playback;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.util.Assertions;

public final class TrackConfig {

    public final Format format;
    public final int bufferSizeBytes;
    public final int trackType;
    public final int bufferType;
    /**
     * Bytes per PCM frame in the buffer sizing; each sample-count bound is multiplied by it.
     */
    public final int channelMultiplier;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    public final AudioProcessor[] processors;

    public TrackConfig(Format format, int trackType, int bufferType, int channelMultiplier, int sampleRate,
                       int channelConfig, int encoding, boolean tunneling, AudioProcessor[] processors) {
        this.format = format;
        this.trackType = trackType;
        this.bufferType = bufferType;
        this.channelMultiplier = channelMultiplier;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.processors = processors;
        int bufferSize;
        switch (bufferType) {
            case 1:
                // Type 1 requests offloaded playback (see buildTrack) and buffers 50 s (50,000,000
                // µs) of encoded data. Type 2 buffers 250 ms.
                bufferSize = getPassthroughBufferSize(50000000L);
                break;
            case 2:
                bufferSize = getPassthroughBufferSize(250000L);
                break;
            // PCM: four times the platform minimum, clamped between 250 ms and max(minimum, 750
            // ms) of frames. Example: 48000 Hz, 4-byte frames, minimum 15376 gives 61504, which is
            // inside [48000, 144000] and so is kept. Tunneling then multiplies it by 8, giving
            // 492032. The products use long arithmetic before the int cast, so high sample rates
            // do not overflow.
            case 0:
                float bufferSizeMultiplier = tunneling ? 8.0F : 1.0F;
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
                // Throws IllegalArgumentException when the platform rejects the rate, channel and
                // encoding combination.
                Assertions.checkArgument(minBufferSize != AudioTrack.ERROR_BAD_VALUE);
                int multipliedBufferSize = Util.constrainValue(
                        minBufferSize * 4,
                        (int) (250000L * sampleRate / 1000000L)
                                * channelMultiplier,
                        Math.max(
                                minBufferSize,
                                (int) (750000L * sampleRate / 1000000L)
                                        * channelMultiplier));
                bufferSize = bufferSizeMultiplier != 1.0F ? Math.round(multipliedBufferSize * bufferSizeMultiplier) : multipliedBufferSize;
                break;
            // Any bufferType other than 0, 1 or 2 fails construction.
            default:
                throw new IllegalStateException();
        }
        bufferSizeBytes = bufferSize;
    }

    public AudioTrack createAudioTrack(boolean releasingConcurrently, AudioAttributesSource audioAttributesSource, int sessionId)
            throws AudioSink.InitializationException {
        int bufferType = this.bufferType;
        AudioTrack audioTrack;
        try {
            audioTrack = buildTrack(releasingConcurrently, audioAttributesSource, sessionId);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            throw new AudioSink.InitializationException(
                    AudioTrack.STATE_UNINITIALIZED,
                    sampleRate,
                    channelConfig,
                    bufferSizeBytes,
                    format,
                    bufferType == 1,
                    e);
        }
        int state = audioTrack.getState();
        // A constructed but uninitialized track is released so its native resources are not held.
        // The exception then carries the actual state and no cause.
        if (state != AudioTrack.STATE_INITIALIZED) {
            try {
                audioTrack.release();
            } catch (Exception e) {
                // The track has already failed to initialize, so it wouldn't be that surprising if release
                // were to fail too. Swallow the exception.
            }
            throw new AudioSink.InitializationException(
                    state,
                    sampleRate,
                    channelConfig,
                    bufferSizeBytes,
                    format,
                    bufferType == 1,
                    null);
        }
        return audioTrack;
    }

    /**
     * releasingConcurrently selects a fixed movie-content, hardware A/V-sync media attribute set
     * instead of the source's attributes. The same choice applies on API 21 and above.
     */
    public AudioTrack buildTrack(boolean releasingConcurrently, AudioAttributesSource audioAttributesSource, int sessionId) {
        int sdkInt = Util.SDK_INT;
        AudioTrack audioTrack;
        // API 29 and above uses the builder, which is also where offloaded playback is enabled for
        // bufferType 1.
        if (sdkInt >= 29) {
            audioTrack = new AudioTrack.Builder()
                    .setAudioAttributes(releasingConcurrently ? new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(AudioAttributes.FLAG_HW_AV_SYNC).setUsage(AudioAttributes.USAGE_MEDIA).build() : audioAttributesSource.getAudioAttributes())
                    .setAudioFormat(AudioTrackUtil.createAudioFormat(sampleRate, channelConfig, encoding))
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setBufferSizeInBytes(bufferSizeBytes)
                    .setSessionId(sessionId)
                    .setOffloadedPlayback(bufferType == 1).build();
        } else if (sdkInt >= 21) {
            AudioAttributes audioAttributes = releasingConcurrently
                    ? new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).setFlags(AudioAttributes.FLAG_HW_AV_SYNC).setUsage(AudioAttributes.USAGE_MEDIA).build()
                    : audioAttributesSource.getAudioAttributes();
            AudioFormat audioFormat = AudioTrackUtil.createAudioFormat(sampleRate, channelConfig, encoding);
            audioTrack = new AudioTrack(audioAttributes, audioFormat, bufferSizeBytes, AudioTrack.MODE_STREAM, sessionId);
        } else {
            // Below API 21, attributes are unavailable, so the source's usage is mapped to a
            // legacy stream type. A session id of 0 uses the constructor without a session
            // argument.
            int streamType = Util.getStreamTypeForAudioUsage(audioAttributesSource.usage);
            if (sessionId == 0) {
                audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, encoding, bufferSizeBytes, AudioTrack.MODE_STREAM);
            } else {
                audioTrack = new AudioTrack(streamType, sampleRate, channelConfig, encoding, bufferSizeBytes, AudioTrack.MODE_STREAM, sessionId);
            }
        }
        return audioTrack;
    }

    /**
     * Returns the bytes needed to hold bufferDurationUs of encoded audio: the encoding's
     * bytes-per-second times the duration, divided by 1,000,000. Example: E-AC3 for 50 s is
     * 50,000,000 × 768000 / 1,000,000 = 38,400,000 bytes. Encodings not listed throw
     * IllegalArgumentException, so bufferType 1 or 2 with an unlisted encoding fails in the
     * constructor.
     */
    public int getPassthroughBufferSize(long bufferDurationUs) {
        // Bytes per second for the encoding.
        int bufferSize;
        switch (encoding) {
            case AudioFormat.ENCODING_AC3:
                bufferSize = 80000;
                break;
            case AudioFormat.ENCODING_E_AC3:
            case AudioFormat.ENCODING_E_AC3_JOC:
                bufferSize = 768000;
                break;
            case AudioFormat.ENCODING_DTS:
                bufferSize = 192000;
                break;
            case AudioFormat.ENCODING_DTS_HD:
                bufferSize = 2250000;
                break;
            case AudioFormat.ENCODING_MP3:
                bufferSize = 40000;
                break;
            case AudioFormat.ENCODING_AAC_LC:
                bufferSize = 100000;
                break;
            case AudioFormat.ENCODING_AAC_HE_V1:
                bufferSize = 16000;
                break;
            case AudioFormat.ENCODING_AAC_HE_V2:
                bufferSize = 7000;
                break;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                bufferSize = 3062500;
                break;
            case AudioFormat.ENCODING_AAC_ELD:
                bufferSize = 8000;
                break;
            case AudioFormat.ENCODING_AAC_XHE:
                bufferSize = 256000;
                break;
            case AudioFormat.ENCODING_AC4:
                bufferSize = 336000;
                break;
            default:
                throw new IllegalArgumentException();
        }
        // AC3 counts its rate twice: 250 ms of AC3 is 250000 × 160000 / 1,000,000 = 40000 bytes.
        // The multiply stays in long and the result fits in int even for TrueHD at 50 s
        // (153,125,000).
        return (int)
                (bufferDurationUs * (encoding == AudioFormat.ENCODING_AC3 ? 2 * bufferSize : bufferSize) / 1000000L);
    }
}
