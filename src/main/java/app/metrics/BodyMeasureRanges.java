/*
 * Computes three ordered float bands from a sex code and an age, wraps each in a ConfigInitializer
 * with two integer ids, and derives the overall span from them. Each band has its own if-chain
 * over the same sex and age, so the three chains must change together when a bracket moves. The
 * age brackets are 0 to 39, 40 to 59 and 60 up, and a negative age falls back to the youngest
 * bracket's values. In every bracket, each band starts at the whole number just past the previous
 * band's .9999 end.
 */
package app.metrics;


import java.util.List;


import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import ib.ConfigInitializer;
import kotlin.collections.CollectionsKt;

public final class BodyMeasureRanges {
    public final float weight;
    public final int sex;
    public final int age;
    public final String unit;

    public BodyMeasureRanges(float weight, int sex, int age, String unit) {
        this.weight = weight;
        this.sex = sex;
        this.age = age;
        this.unit = unit;
    }

    // The range bounds depend on sex (0, 1 or other) and on the age bracket.
    public final List getRanges() {
        // Every path of each chain below assigns its pair, so Java's definite-assignment check
        // passes without defaults.
        float maxUnder;
        float minUnder;
        float maxIdealHump;
        float minIdealHump;
        float maxVisceral;
        float minVisceral;
        // Local copies of the fields, read by all three chains.
        int i = sex;
        int i2 = age;
        // First band: it always starts at 0, and its end drops with age. For example, sex 0 at age
        // 45 gives 0 to 39.9999, while sex 1 at that age gives 0 to 32.9999.
        if (i != 0) {
            if (i != 1) {
                // Any code other than 0 or 1 gets the sex-1 under-40 values at every age.
                minVisceral = 0.0f;
                maxVisceral = 34.9999f;
            } else if (i2 >= 0 && i2 < 40) {
                maxVisceral = 34.9999f;
                minVisceral = 0.0f;
            } else if (40 <= i2 && i2 < 60) {
                maxVisceral = 32.9999f;
                minVisceral = 0.0f;
            } else if (i2 >= 60) {
                maxVisceral = 27.9999f;
                minVisceral = 0.0f;
            } else {
                maxVisceral = 34.9999f;
                minVisceral = 0.0f;
            }
        } else if (i2 >= 0 && i2 < 40) {
            maxVisceral = 42.9999f;
            minVisceral = 0.0f;
        } else if (40 <= i2 && i2 < 60) {
            maxVisceral = 39.9999f;
            minVisceral = 0.0f;
        } else if (i2 >= 60) {
            maxVisceral = 37.9999f;
            minVisceral = 0.0f;
        } else {
            // Reached only by a negative age, which takes the under-40 values.
            maxVisceral = 42.9999f;
            minVisceral = 0.0f;
        }
        // Second band: for example, sex 1 at age 50 gets 33 to 37.9999, directly after the first
        // band's 0 to 32.9999.
        if (i != 0) {
            if (i != 1) {
                minIdealHump = 35.0f;
                maxIdealHump = 40.9999f;
            } else if (i2 >= 0 && i2 < 40) {
                maxIdealHump = 40.9999f;
                minIdealHump = 35.0f;
            } else if (40 <= i2 && i2 < 60) {
                maxIdealHump = 37.9999f;
                minIdealHump = 33.0f;
            } else if (i2 >= 60) {
                maxIdealHump = 32.9999f;
                minIdealHump = 28.0f;
            } else {
                maxIdealHump = 40.9999f;
                minIdealHump = 35.0f;
            }
        } else if (i2 >= 0 && i2 < 40) {
            maxIdealHump = 55.9999f;
            minIdealHump = 43.0f;
        } else if (40 <= i2 && i2 < 60) {
            maxIdealHump = 49.9999f;
            minIdealHump = 40.0f;
        } else if (i2 >= 60) {
            maxIdealHump = 56.9999f;
            minIdealHump = 38.0f;
        } else {
            maxIdealHump = 55.9999f;
            minIdealHump = 43.0f;
        }
        // A sex other than 0 or 1 takes the young sex-1 band of 41 to 76 here, like the two
        // ranges above, which copy sex 1.
        if (i != 0) {
            if (i != 1) {
                maxUnder = 76.0f;
                minUnder = 41.0f;
            } else if (i2 >= 0 && i2 < 40) {
                maxUnder = 76.0f;
                minUnder = 41.0f;
            } else if (40 <= i2 && i2 < 60) {
                maxUnder = 71.0f;
                minUnder = 38.0f;
            } else if (i2 >= 60) {
                maxUnder = 61.0f;
                minUnder = 33.0f;
            } else {
                maxUnder = 76.0f;
                minUnder = 41.0f;
            }
        } else if (i2 >= 0 && i2 < 40) {
            // Sex 0 under 40 gives 56 to 99, the highest end of any bracket.
            maxUnder = 99.0f;
            minUnder = 56.0f;
        } else if (40 <= i2 && i2 < 60) {
            maxUnder = 90.0f;
            minUnder = 50.0f;
        } else if (i2 >= 60) {
            maxUnder = 95.0f;
            minUnder = 57.0f;
        } else {
            maxUnder = 99.0f;
            minUnder = 56.0f;
        }
        // Order matters, because getLimits reads the start of the first entry and the end of the
        // last.
        return CollectionsKt.listOf(new ConfigInitializer[]{
                new ConfigInitializer(
                        Integer.valueOf(2131952897),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(minVisceral, maxVisceral)),
                new ConfigInitializer(
                        Integer.valueOf(2131953151),
                        Integer.valueOf(2131099741),
                        RangesKt.rangeTo(minIdealHump, maxIdealHump)),
                new ConfigInitializer(
                        Integer.valueOf(2131952893),
                        Integer.valueOf(2131099743),
                        RangesKt.rangeTo(minUnder, maxUnder))
        });
    }

    /**
     * Rebuilds the list and spans from the first band's start, always 0, to the third band's end.
     * For example, sex 1 at age 65 gives 0 to 61.
     */
    public final ClosedFloatingPointRange getLimits() {
        return RangesKt.rangeTo(
                ((Number) ((ConfigInitializer) CollectionsKt.first(getRanges())).range.getStart()).floatValue(),
                ((Number) ((ConfigInitializer) CollectionsKt.last(getRanges())).range.getEndInclusive()).floatValue()
        );
    }
}
