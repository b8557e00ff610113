package u5;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the personal information screen: a measure rounded to a number of decimals,
 * and shown without a trailing ".0".
 */
public final class Util {

    private Util() {}

    /** Rounds half up to the given number of decimals, e.g. (2, 5.9055) gives 5.91. */
    public static double roundTo(int decimals, double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Double.toString(value)).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    /** A whole number shows without decimals (154.0 gives "154"), any other value as it is. */
    public static String formatValue(double value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }
}
