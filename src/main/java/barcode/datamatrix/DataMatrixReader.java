/*
 * Finds and decodes a Data Matrix symbol in a bitmap. With the PURE_BARCODE hint it assumes the
 * symbol fills the image and reads one pixel per module on a regular grid. Otherwise it takes four
 * points from the rectangle detector, orders them by counting colour transitions along each edge,
 * re-estimates the top-right corner, moves the corners into module centres, counts the modules per
 * side, and samples a grid through a perspective transform. On either path the bit matrix goes to
 * the shared SymbolDecoder, and its text, raw bytes, points and optional metadata become a Result.
 */
package barcode.datamatrix;

import audio.playback.RectangleDetector;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import matrix.BitMatrix;
import matrix.DecoderResult;

import app.phase.SymbolDecoder;

import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

import sampling.GridSampling;

import imaging.BitmapSource;

import geometry.QuadTransform;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 *
 */
public final class DataMatrixReader implements Reader {

    /**
     * Shared empty array used as the result points in pure mode, where no corners are located.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    /**
     * A single decoder, shared by every decode call on this reader.
     */
    public final SymbolDecoder decoder = new SymbolDecoder(7);

    /**
     * Locates and decodes a Data Matrix code in an image.
     *
     * @return the result holding the content encoded by the Data Matrix code
     */
    @Override
    public Result decode(BitmapSource image) {
        // Null hints send decoding down the detector path, not pure-bit extraction.
        return decode(image, null);
    }

    @Override
    public Result decode(BitmapSource image, Map hints) {
        // Both paths run inside one try, so NotFoundException and any other throwable reach the
        // caller through sneakyThrow without a checked declaration.
        try {
            DecoderResult decoderResult;
            ResultPoint[] points;
            // Only the presence of the PURE_BARCODE key matters; its value is never read.
            if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {

                // The symbol fills the image, so the modules are read off directly
                final BitMatrix bits = extractPureBits(image.getMatrix());

                decoderResult = decoder.decode(bits);
                points = NO_POINTS;

            } else {
                final BitMatrix matrix = image.getMatrix();
                // Wraps the matrix to give access to the rectangle detector, transition counting
                // and the image used for grid sampling.
                final BitmapSource detector = new BitmapSource(matrix, 20);
                final ResultPoint[] corners = new ResultPoint[4];
                // Detected points 0, 1, 3 and 2 are named A, B, C and D, and the edges AB, BC, CD
                // and DA are measured in that order; an array shorter than four throws and is
                // rethrown.
                final ResultPoint[] cornerPoints = ((RectangleDetector) detector.rectangleDetector).detect();
                final ResultPoint pointA = cornerPoints[0];
                final ResultPoint pointB = cornerPoints[1];
                final ResultPoint pointC = cornerPoints[3];
                final ResultPoint pointD = cornerPoints[2];
                // This order, D, A, B, C, stays in place when AB has the fewest transitions.
                corners[0] = pointD;
                corners[1] = pointA;
                corners[2] = pointB;
                corners[3] = pointC;

                // Start the corner list at the side with the fewest transitions
                final int trAB = detector.transitionsBetween(pointA, pointB);
                final int trBC = detector.transitionsBetween(pointB, pointC);
                final int trCD = detector.transitionsBetween(pointC, pointD);
                final int trDA = detector.transitionsBetween(pointD, pointA);
                // The comparisons are strict, so on a tie the earlier edge wins. For example, trAB
                // 10, trBC 6, trCD 6 and trDA 12 select BC (order A, B, C, D); CD does not replace
                // it because 6 > 6 is false.
                int min = trAB;
                if (min > trBC) {
                    corners[0] = pointA;
                    corners[1] = pointB;
                    corners[2] = pointC;
                    corners[3] = pointD;
                    min = trBC;
                }
                if (min > trCD) {
                    corners[0] = pointB;
                    corners[1] = pointC;
                    corners[2] = pointD;
                    corners[3] = pointA;
                    min = trCD;
                }
                if (min > trDA) {
                    corners[0] = pointC;
                    corners[1] = pointD;
                    corners[2] = pointA;
                    corners[3] = pointB;
                }

                // Pick the orientation whose shifted corner crosses fewer transitions
                final ResultPoint first = corners[0];
                final ResultPoint second = corners[1];
                final ResultPoint third = corners[2];
                final ResultPoint fourth = corners[3];
                // The shift is four times the transition count plus one on the first-to-fourth
                // edge, the same count the code later treats as a module dimension; 9 transitions
                // give a shift of 40.
                final int shift = (detector.transitionsBetween(first, fourth) + 1) << 2;
                final ResultPoint secondShifted = BitmapSource.shiftPoint(second, third, shift);
                final ResultPoint thirdShifted = BitmapSource.shiftPoint(third, second, shift);
                // Strictly fewer transitions keep the order first to fourth; a tie rotates it by
                // one, so second leads.
                if (detector.transitionsBetween(secondShifted, first) < detector.transitionsBetween(thirdShifted, fourth)) {
                    corners[0] = first;
                    corners[1] = second;
                    corners[2] = third;
                    corners[3] = fourth;
                } else {
                    corners[0] = second;
                    corners[1] = third;
                    corners[2] = fourth;
                    corners[3] = first;
                }

                // Estimate the top-right corner from the other three
                final ResultPoint topLeft = corners[0];
                final ResultPoint bottomLeft = corners[1];
                final ResultPoint bottomRight = corners[2];
                final ResultPoint topRightGuess = corners[3];
                final int trTop = detector.transitionsBetween(topLeft, topRightGuess);
                final ResultPoint topLeftShifted = BitmapSource.shiftPoint(topLeft, bottomLeft,
                        (detector.transitionsBetween(bottomLeft, topRightGuess) + 1) << 2);
                final ResultPoint bottomRightShifted = BitmapSource.shiftPoint(bottomRight, bottomLeft, (trTop + 1) << 2);
                final int trTopShifted = detector.transitionsBetween(topLeftShifted, topRightGuess);
                final int trRightShifted = detector.transitionsBetween(bottomRightShifted, topRightGuess);
                // Adding one means zero shifted transitions still give a divisor of 1, not 0.
                final float divTop = trTopShifted + 1;
                // The first candidate moves the guessed corner along the
                // bottom-left-to-bottom-right vector divided by the count. For example, with an
                // edge of (100, 0) and 9 transitions, divTop is 10, so the guess moves 10 pixels
                // in x.
                ResultPoint topRight = new ResultPoint((bottomRight.x - bottomLeft.x) / divTop + topRightGuess.x,
                        (bottomRight.y - bottomLeft.y) / divTop + topRightGuess.y);
                final float divRight = trRightShifted + 1;
                // The second candidate moves the guess along the bottom-left-to-top-left vector,
                // divided by the count on the right side.
                final ResultPoint candidate = new ResultPoint((topLeft.x - bottomLeft.x) / divRight + topRightGuess.x,
                        (topLeft.y - bottomLeft.y) / divRight + topRightGuess.y);
                // If only one candidate lies inside the image, that one is used; if neither does,
                // topRight becomes null and the symbol is reported as not found.
                if (!detector.isValid(topRight)) {
                    if (!detector.isValid(candidate)) {
                        topRight = null;
                    } else {
                        topRight = candidate;
                    }
                } else if (detector.isValid(candidate)) {
                    final int sumFirst = detector.transitionsBetween(topLeftShifted, topRight)
                            + detector.transitionsBetween(bottomRightShifted, topRight);
                    final int sumSecond = detector.transitionsBetween(topLeftShifted, candidate)
                            + detector.transitionsBetween(bottomRightShifted, candidate);
                    // When both candidates are valid, the second replaces the first whenever the
                    // first's transition sum is not larger, so ties go to the second.
                    if (sumFirst <= sumSecond) {
                        topRight = candidate;
                    }
                }
                // corners[3] is written before the null check; on null the exception leaves the
                // method, and corners is not used again.
                corners[3] = topRight;
                if (topRight == null) {
                    throw NotFoundException.NOT_FOUND_INSTANCE;
                }

                // Move the corners into the middle of the outer modules
                int dimensionH = detector.transitionsBetween(topLeft, topRight) + 1;
                final ResultPoint topLeftMoved = BitmapSource.shiftPoint(topLeft, bottomLeft,
                        (detector.transitionsBetween(bottomRight, topRight) + 1) << 2);
                final ResultPoint bottomRightMoved = BitmapSource.shiftPoint(bottomRight, bottomLeft, dimensionH << 2);
                final int transitionsH = detector.transitionsBetween(topLeftMoved, topRight);
                dimensionH = transitionsH + 1;
                final int transitionsV = detector.transitionsBetween(bottomRightMoved, topRight);
                int dimensionV = transitionsV + 1;
                // An odd dimension is raised by one, so both always end even. For example, 10
                // transitions give 11, which becomes 12; 11 transitions give 12, which stays.
                if ((dimensionH & 1) == 1) {
                    dimensionH = transitionsH + 2;
                }
                if ((dimensionV & 1) == 1) {
                    dimensionV = transitionsV + 2;
                }
                // The centre is the plain mean of the four corners; each corner is then passed
                // through moveAway relative to it.
                final float centerX = (topLeft.x + bottomLeft.x + bottomRight.x + topRight.x) / 4.0F;
                final float centerY = (topLeft.y + bottomLeft.y + bottomRight.y + topRight.y) / 4.0F;
                final ResultPoint awayTopLeft = BitmapSource.moveAway(topLeft, centerX, centerY);
                final ResultPoint awayBottomLeft = BitmapSource.moveAway(bottomLeft, centerX, centerY);
                final ResultPoint awayBottomRight = BitmapSource.moveAway(bottomRight, centerX, centerY);
                final ResultPoint awayTopRight = BitmapSource.moveAway(topRight, centerX, centerY);
                final int shiftV = dimensionV << 2;
                final int shiftH = dimensionH << 2;
                // Each corner is shifted first toward its vertical neighbour by shiftV, then
                // toward its horizontal neighbour by shiftH. The four results become the sampling
                // corners and the reported points.
                final ResultPoint centeredTopLeft = BitmapSource.shiftPoint(
                        BitmapSource.shiftPoint(awayTopLeft, awayBottomLeft, shiftV), awayTopRight, shiftH);
                final ResultPoint centeredBottomLeft = BitmapSource.shiftPoint(
                        BitmapSource.shiftPoint(awayBottomLeft, awayTopLeft, shiftV), awayBottomRight, shiftH);
                final ResultPoint centeredBottomRight = BitmapSource.shiftPoint(
                        BitmapSource.shiftPoint(awayBottomRight, awayTopRight, shiftV), awayBottomLeft, shiftH);
                final ResultPoint centeredTopRight = BitmapSource.shiftPoint(
                        BitmapSource.shiftPoint(awayTopRight, awayBottomRight, shiftV), awayTopLeft, shiftH);

                // Modules are recounted along the centred top and right edges, with the same
                // rounding of odd counts up to even.
                final int transitionsX = detector.transitionsBetween(centeredTopLeft, centeredTopRight);
                int dimensionX = transitionsX + 1;
                final int transitionsY = detector.transitionsBetween(centeredBottomRight, centeredTopRight);
                int dimensionY = transitionsY + 1;
                if ((dimensionX & 1) == 1) {
                    dimensionX = transitionsX + 2;
                }
                if ((dimensionY & 1) == 1) {
                    dimensionY = transitionsY + 2;
                }
                // Nearly square symbols are sampled as square
                if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
                    // The test passes when each side is under 7/4 of the other. For example, X 16
                    // and Y 18 give 64 < 126 and 72 < 112, so both become 18; X 12 and Y 26 fail
                    // on 104 < 84 and stay rectangular.
                    dimensionX = Math.max(dimensionX, dimensionY);
                    dimensionY = dimensionX;
                }
                // In grid space the module centres run from 0.5 to dimension minus 0.5. They are
                // mapped onto the centred corners in the order top-left, top-right, bottom-right,
                // bottom-left.
                final float maxX = dimensionX - 0.5F;
                final float maxY = dimensionY - 0.5F;
                final BitMatrix sampled = GridSampling.sampleGrid((BitMatrix) detector.image, dimensionX, dimensionY,
                        QuadTransform.quadToQuad(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY,
                                centeredTopLeft.x, centeredTopLeft.y, centeredTopRight.x, centeredTopRight.y,
                                centeredBottomRight.x, centeredBottomRight.y, centeredBottomLeft.x, centeredBottomLeft.y));
                // The reported points are listed top-left, bottom-left, bottom-right, top-right,
                // an order different from the quad mapping above.
                points = new ResultPoint[]{centeredTopLeft, centeredBottomLeft, centeredBottomRight, centeredTopRight};
                decoderResult = decoder.decode(sampled);
            }

            final BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
            final String text = decoderResult.text;
            final byte[] rawBytes = decoderResult.rawBytes;
            // Both paths produce the same Result shape; byte segments and the error-correction
            // level are attached only when the decoder supplied them.
            final Result result = new Result(text,
                    rawBytes,
                    points,
                    format);
            final List<byte[]> byteSegments = decoderResult.byteSegments;
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            final String ecLevel = decoderResult.ecLevel;
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so nothing is returned; writing throw here ends the
            // method on every path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The reader keeps no per-scan fields of its own, so there is nothing to clear.
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Uses the first and last on pixels as the symbol bounds and takes the module size from the
     * first black run. It then samples one pixel per module, offset into the module, and throws
     * NotFoundException on a blank image or on a symbol narrower than one module.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

        final int[] leftTopBlack  = image.getTopLeftOnBit();
        final int[] rightBottomBlack = image.getBottomRightOnBit();
        // Either corner is null when the image has no on pixel.
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw NotFoundException.NOT_FOUND_INSTANCE;
        }

        final int moduleSize = moduleSize(image, leftTopBlack);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops any partial module. For example, left 10, right 109 and module
        // size 5 give a width of 100 / 5 = 20.
        final int matrixWidth = (right - left + 1) / moduleSize;
        final int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw NotFoundException.NOT_FOUND_INSTANCE;
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        final int nudge = moduleSize >> 1;
        // With a module size of 5, the nudge is 2, so sampling starts 2 pixels into the first row
        // and column.
        top += nudge;
        left += nudge;

        // Now just read off the bits
        final BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            final int iOffset = top + y * moduleSize;

            for (int x = 0; x < matrixWidth; x++) {

                // The BitMatrix takes the column first, then the row.
                if (image.get(left + x * moduleSize, iOffset)) {
                    bits.set(x, y);
                }

            }

        }
        return bits;
    }

    /**
     * Returns the width of the black run that starts at the top left black pixel.
     *
     * @param image the 2d bit matrix to read
     * @param leftTopBlack top left coordinate to start from
     * @return the module size in pixels
     */
    private static int moduleSize(BitMatrix image, int[] leftTopBlack) throws NotFoundException {
        int x = leftTopBlack[0];
        final int y = leftTopBlack[1];
        // The loop walks right along the top row while pixels stay on; starting at x 10 with on
        // pixels through 14, it stops at 15.
        while (x < image.width && image.get(x, y)) {
            x++;
        }
        // A run that reaches the right edge has no end, so no module size can be measured.
        if (x == image.width) {
            throw NotFoundException.NOT_FOUND_INSTANCE;
        }

        final int moduleSize = x - leftTopBlack[0];
        // A run of zero means the starting pixel was not on.
        if (moduleSize == 0) {
            throw NotFoundException.NOT_FOUND_INSTANCE;
        }
        return moduleSize;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }

}
