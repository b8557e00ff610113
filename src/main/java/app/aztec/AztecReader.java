/*
 * Reads an Aztec symbol from a bitmap in up to two tries. The a_2 object built from image.m() runs
 * with flag false and its output is decoded; on a NotFoundException or FormatException, both steps
 * repeat with flag true. Any other exception propagates at once. On success, a hinted point
 * callback sees every point, and a Result typed AZTEC is built with optional metadata.
 */
package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import P7.d_2;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

import com.google.zxing.BinaryBitmap;

public final class AztecReader implements Reader {
    @Override
    public Result a(BinaryBitmap image) {
        // With no hints, no point callback is notified.
        return c(image, null);
    }

    @Override
    public void b() {
    }

    @Override
    public Result c(BinaryBitmap image, Map map) {
        d_2 decoderResult;
        NotFoundException notFoundException;
        FormatException formatException;
        decoderResult = null;
        ResultPoint[] pointArray = null;
        notFoundException = null;
        formatException = null;
        // Built once and reused, so both tries work on the same input from image.m().
        M7.a_2 detector = new M7.a_2(image.m());
        try {
            AztecDetectionResult detectorResult = detector.a(false);
            pointArray = (ResultPoint[]) detectorResult.A;
            decoderResult = new L7.a_2().a(detectorResult);
        } catch (Exception e) {
            // the detector and the decoder throw these checked exceptions without declaring them
            if (e instanceof NotFoundException) {
                notFoundException = (NotFoundException) e;
            } else if (e instanceof FormatException) {
                formatException = (FormatException) e;
            } else {
                throw e;
            }
        }
        // Still null here when the first try failed with one of the two caught exceptions.
        if (decoderResult == null) {
            try {
                AztecDetectionResult detectorResult = detector.a(true);
                pointArray = (ResultPoint[]) detectorResult.A;
                decoderResult = new L7.a_2().a(detectorResult);
            } catch (Exception e) {
                if (!(e instanceof NotFoundException) && !(e instanceof FormatException)) {
                    throw e;
                }
                // The first try's exception outranks the retry's, with not-found ahead of format;
                // e is thrown only when neither was kept.
                if (notFoundException != null) {
                    throw sneakyThrow(notFoundException);
                }
                if (formatException != null) {
                    throw sneakyThrow(formatException);
                }
                throw sneakyThrow(e);
            }
        }
        if (map != null) {
            ResultPointCallback callback = (ResultPointCallback) map.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                // pointArray comes from the try that succeeded, so the callback sees the points
                // behind the decoded result.
                for (ResultPoint point : pointArray) {
                    callback.a(point);
                }
            }
        }
        // the result timestamp is left at 0
        System.currentTimeMillis();
        Result result = new Result(decoderResult.b, decoderResult.a, pointArray, BarcodeFormat.AZTEC, 0);
        // Each metadata key is set only when the decoder supplied a value.
        List list = decoderResult.c;
        if (list != null) {
            result.b(ResultMetadataType.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.d;
        if (str != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call and the cast is erased, so the exception
        // leaves unchanged; the RuntimeException return type lets callers write throw to end the
        // branch.
        throw (T) thrown;
    }
}
