package media.tags;

import frames.FreeformFrame;
import frames.TextFrame;
import metadata.MetadataContainer;
import metadata.MetadataFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads gapless playback info (encoder delay and padding sample counts) from iTunSMPB tags. Fields
 * stay -1 until a value parses with a positive count.
 */
public final class GaplessInfoParser {

    /**
     * Matches a leading space, then three 8-digit hex fields; the first is skipped, the second is
     * delay, the third is padding.
     */
    public static final Pattern smpbPattern = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");

    public int encoderDelay = -1;
    public int paddingSamples = -1;

    /**
     * Parses an iTunSMPB value and stores the encoder delay and padding if either of them is positive.
     * @param commentFrame the iTunSMPB value
     * @return {@code true} if parsing was successful
     */
    public final boolean parseSmpb(String commentFrame) {
        Matcher matcher = smpbPattern.matcher(commentFrame);
        // find() anchored by ^ means the value must start with the space; trailing fields are
        // ignored.
        if (matcher.find()) {
            try {
                // Eight hex digits above 7FFFFFFF overflow int and throw NumberFormatException,
                // which falls through to false.
                int encoderDelay = Integer.parseInt(matcher.group(1), 16);
                int paddingSamples = Integer.parseInt(matcher.group(2), 16);

                // Both zero counts as no info, so earlier stored values are kept and the next
                // frame is tried.
                if (encoderDelay > 0 || paddingSamples > 0) {
                    this.encoderDelay = encoderDelay;
                    this.paddingSamples = paddingSamples;
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // Malformed values are ignored.
            }
        }
        return false;
    }

    /**
     * Reads the gapless info from the first iTunSMPB comment or freeform frame that parses.
     * @param tags the tags to read
     */
    public final void readGaplessTag(MetadataContainer tags) {
        // Frames are scanned in order; the first one that parses wins, later ones are never read.
        for (int i = 0; i < tags.frames.length; i++) {
            MetadataFrame frame = tags.frames[i];

            if (frame instanceof TextFrame) {
                TextFrame txxx = (TextFrame) frame;
                if ("iTunSMPB".equals(txxx.description)) {
                    if (parseSmpb(txxx.value)) {
                        return;
                    }
                }
            } else if (frame instanceof FreeformFrame) {
                FreeformFrame apic = (FreeformFrame) frame;
                // Freeform frames count only under the com.apple.iTunes namespace.
                if ("com.apple.iTunes".equals(apic.mean) && "iTunSMPB".equals(apic.description)) {
                    if (parseSmpb(apic.value)) {
                        return;
                    }
                }
            }
        }
    }

}
