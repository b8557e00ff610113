/*
 * Builds three ordered float bands from a sex code, wraps each in a ConfigInitializer with two
 * integer ids, and derives the overall span from the first band's start and the last band's end.
 * Each band starts at the whole number just past the previous band's .9999 end. Sex 0 shifts the
 * upper bounds up by five: it gets 30 to 49.9999, 50 to 64.9999 and 65 to 80, against 30 to
 * 44.9999, 45 to 59.9999 and 60 to 75 for any other code.
 */
package app.metrics;


import java.util.List;


import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import ib.ConfigInitializer;
import kotlin.collections.CollectionsKt;

public final class CircumferenceRanges {
    public final float waist;
    public final int sex;

    /**
     * Takes sex before waist, the reverse of the field order.
     */
    public CircumferenceRanges(int sex, float waist) {
        this.waist = waist;
        this.sex = sex;
    }

    // The range bounds depend on sex (0, 1 or other).
    public final List getRanges() {
        // Every branch of each chain below sets both values of its pair.
        float maxLean;
        float minLean;
        float maxIdealHump;
        float minIdealHump;
        float maxNormal;
        float minNormal;
        // Only sex 0 gets its own values; sex 1 and every other value share one set.
        int i = sex;
        if (i != 0) {
            if (i != 1) {
                minLean = 30.0f;
                maxLean = 44.9999f;
            } else {
                minLean = 30.0f;
                maxLean = 44.9999f;
            }
        } else {
            minLean = 30.0f;
            maxLean = 49.9999f;
        }
        // The ideal band for a sex other than 0 or 1 is 45.0 to 59.9999, between the lean range
        // of 30 to 44.9999 and the normal range.
        if (i != 0) {
            if (i != 1) {
                maxIdealHump = 59.9999f;
                minIdealHump = 45.0f;
            } else {
                maxIdealHump = 59.9999f;
                minIdealHump = 45.0f;
            }
        } else {
            maxIdealHump = 64.9999f;
            minIdealHump = 50.0f;
        }
        // The third band ends on a whole number, 75 or 80, and that end becomes the upper limit.
        if (i != 0) {
            if (i != 1) {
                maxNormal = 75.0f;
                minNormal = 60.0f;
            } else {
                maxNormal = 75.0f;
                minNormal = 60.0f;
            }
        } else {
            maxNormal = 80.0f;
            minNormal = 65.0f;
        }
        // Order matters, because getLimits reads the first and last entries.
        return CollectionsKt.listOf(new ConfigInitializer[]{
                new ConfigInitializer(
                        Integer.valueOf(2131952897),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(minLean, maxLean)),
                new ConfigInitializer(
                        Integer.valueOf(2131952900),
                        Integer.valueOf(2131099743),
                        RangesKt.rangeTo(minIdealHump, maxIdealHump)),
                new ConfigInitializer(
                        Integer.valueOf(2131952894),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(minNormal, maxNormal))
        });
    }

    /**
     * Gives 30 to 80 for sex 0 and 30 to 75 for any other code.
     */
    public final ClosedFloatingPointRange getLimits() {
        return RangesKt.rangeTo(
                ((Number) ((ConfigInitializer) CollectionsKt.first(getRanges())).range.getStart()).floatValue(),
                ((Number) ((ConfigInitializer) CollectionsKt.last(getRanges())).range.getEndInclusive()).floatValue()
        );
    }
}
