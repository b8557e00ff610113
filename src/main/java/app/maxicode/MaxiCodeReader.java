/*
 * Decodes a MaxiCode symbol that fills the image with no rotation or skew. The black matrix is
 * resampled into a fixed grid, the grid goes to the shared decoder, and the decoded text and raw
 * bytes are wrapped in a Result with no location points. The error-correction level is added as
 * metadata when the decoder reports one.
 */
package app.maxicode;

import barcode.BarcodeFormat;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import decoder.Decoder;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.Map;

import imaging.BinaryBitmap;

public final class MaxiCodeReader implements Reader {
    /**
     * Shared zero-length array, because no corner or finder positions are reported for this
     * format.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One decoder is created per reader and reused for every decode call.
     */
    public final Decoder decoder = new Decoder();

    @Override
    public final Result decode(BinaryBitmap binaryBitmap) throws NotFoundException, ChecksumException, FormatException {
        // Passing null hints means the decoder runs with its defaults.
        return decode(binaryBitmap, null);
    }

    @Override
    public final Result decode(BinaryBitmap binaryBitmap, Map hints) throws NotFoundException, ChecksumException, FormatException {
        // Sampling happens before decoding, so an image with no black pixels throws
        // NotFoundException here and the decoder is never reached.
        BitMatrix bits = extractPureBits(binaryBitmap.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), EMPTY_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.getECLevel();
        // The metadata entry is left out entirely when no level is known, rather than stored as
        // null.
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
    }

    // Samples the 30x33 module grid from the symbol's bounding box; odd rows are shifted by half a module.
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // A null rectangle means the image has no set pixels, so there is nothing to sample.
        if (enclosingRectangle == null) {
            throw NotFoundException.A;
        }
        int left = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width = enclosingRectangle[2];
        int height = enclosingRectangle[3];
        BitMatrix bitMatrix = new BitMatrix(30, 33);
        for (int y = 0; y < 33; y++) {
            // Samples the middle of each row band: with height 330 and y = 0, iy = top + (0 + 165)
            // / 33 = top + 5.
            int iy = top + (((y * height) + (height / 2)) / 33);
            for (int x = 0; x < 30; x++) {
                // With width 300, even row y = 0 and x = 0 sample column (0 + 0 + 150) / 30 = 5;
                // odd row y = 1 adds 150 and gives (150 + 0 + 150) / 30 = 10. At x = 29 on an odd
                // row the value is 9000 / 30 = 300, and Math.min clamps it to 299 so sampling
                // stays inside the box.
                if (image.get(left + Math.min((((((y & 1) * width) / 2) + (x * width) + (width / 2)) / 30), width - 1), iy)) {
                    bitMatrix.set(x, y);
                }
            }
        }
        return bitMatrix;
    }
}
