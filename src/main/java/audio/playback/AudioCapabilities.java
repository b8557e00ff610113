/*
 * Holds a device's audio output capabilities: a set of supported encoding constants and a maximum
 * channel count. Two prebuilt instances and an ordered encoding list are exposed as constants.
 * Instances compare by value, so capabilities built from the same encodings in any order count as
 * equal.
 */
package audio.playback;

import android.media.AudioFormat;
import java.util.Arrays;

public final class AudioCapabilities {

    public static final AudioCapabilities DEFAULT_STEREO = new AudioCapabilities(new int[]{2}, 8);
    /**
     * Encodings in a fixed order; the array is public and mutable, so callers that change it
     * affect every reader.
     */
    public static final int[] ENCODING_PRIORITY = new int[]{AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_E_AC3, AudioFormat.ENCODING_E_AC3_JOC, AudioFormat.ENCODING_AC4, AudioFormat.ENCODING_DOLBY_TRUEHD, AudioFormat.ENCODING_DTS, AudioFormat.ENCODING_DTS_HD};
    public static final AudioCapabilities SURROUND_CAPABILITIES = new AudioCapabilities(new int[]{2, 5, 6}, 8);
    public final int maxChannelCount;
    public final int[] supportedEncodings;

    /**
     * Copies and sorts the encodings so later changes to the caller's array do not leak in, and so
     * equality ignores order: {6, 2, 5} and {2, 5, 6} both end up stored as {2, 5, 6}. A null
     * array becomes an empty one. maxChannelCount is stored without checks.
     */
    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        if (supportedEncodings != null) {
            this.supportedEncodings = Arrays.copyOf(supportedEncodings, supportedEncodings.length);
            Arrays.sort(this.supportedEncodings);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioCapabilities)) {
            return false;
        }

        AudioCapabilities that = (AudioCapabilities) o;
        return Arrays.equals(supportedEncodings, that.supportedEncodings) && maxChannelCount == that.maxChannelCount;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances always hash alike.
        return 31 * Arrays.hashCode(supportedEncodings) + maxChannelCount;
    }

    @Override
    public String toString() {
        return "AudioCapabilities[maxChannelCount=" + maxChannelCount + ", supportedEncodings=" + Arrays.toString(supportedEncodings) + "]";
    }
}
