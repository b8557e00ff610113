package app.aztec;

import J7.a_2;
import J7.b_2;
import J7.g_2;
import J7.h_2;
import J7.i_2;
import J7.j_2;
import J7.k_2;

import P7.d_2;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import java.util.List;
import java.util.Map;

import y6.c_2;

public final class AztecReader implements g_2 {
    @Override
    public h_2 a(c_2 image) {
        // No hints, so no result-point callback is made.
        return c(image, null);
    }

    @Override
    public void b() {
    }

    @Override
    public h_2 c(c_2 image, Map map) {
        d_2 decoderResult;
        NotFoundException notFoundException;
        FormatException formatException;
        decoderResult = null;
        j_2[] pointArray = null;
        notFoundException = null;
        formatException = null;
        M7.a_2 detector = new M7.a_2(image.m());
        try {
            // The first attempt passes false; the attempt with true runs only if this one fails.
            AztecDetectionResult detectorResult = detector.a(false);
            pointArray = (j_2[]) detectorResult.A;
            decoderResult = new L7.a_2().a(detectorResult);
        } catch (Exception e) {
            // the detector and the decoder throw these checked exceptions without declaring them
            if (e instanceof NotFoundException) {
                notFoundException = (NotFoundException) e;
            } else if (e instanceof FormatException) {
                formatException = (FormatException) e;
            } else {
                // Any other exception propagates unchanged.
                throw e;
            }
        }
        if (decoderResult == null) {
            try {
                AztecDetectionResult detectorResult = detector.a(true);
                pointArray = (j_2[]) detectorResult.A;
                decoderResult = new L7.a_2().a(detectorResult);
            } catch (Exception e) {
                if (!(e instanceof NotFoundException) && !(e instanceof FormatException)) {
                    throw e;
                }
                // When both attempts fail, the first attempt's error wins: not-found before
                // format, then the second attempt's own.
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
            k_2 callback = (k_2) map.get(b_2.NEED_RESULT_POINT_CALLBACK);
            if (callback != null) {
                // These are the points from whichever attempt succeeded.
                for (j_2 point : pointArray) {
                    callback.a(point);
                }
            }
        }
        // the result timestamp is left at 0
        System.currentTimeMillis();
        h_2 result = new h_2(decoderResult.b, decoderResult.a, pointArray, a_2.AZTEC, 0);
        List list = decoderResult.c;
        if (list != null) {
            // Metadata is added only when the decoder supplied it.
            result.b(i_2.BYTE_SEGMENTS, list);
        }
        String str = decoderResult.d;
        if (str != null) {
            result.b(i_2.ERROR_CORRECTION_LEVEL, str);
        }
        return result;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased here, so this cast never fails. The declared return type lets
        // callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
