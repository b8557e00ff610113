/*
 * Builds two fixed, ordered lists of ConfigInitializer entries, each holding two integer ids and a
 * closed float range, plus a limits method for each list. The lists are rebuilt on every call and
 * no state is shared between calls. Each limits method spans from the first entry's start to the
 * last entry's inclusive end. The entries must therefore stay in ascending order, or the limits
 * come out wrong.
 */
package app.metrics;


import java.util.List;


import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import ib.ConfigInitializer;
import kotlin.collections.CollectionsKt;

public final class BmiRanges {
    public final float value;

    public BmiRanges(float value) {
        this.value = value;
    }

    // Each entry pairs two resource ids with the value range it covers.
    public static List getBmiRanges() {
        // Entries go in ascending order and each upper bound is the float just below the next
        // start, so the ranges meet without overlap. The first and third entries share a colour id.
        return CollectionsKt.listOf(new ConfigInitializer[]{
                new ConfigInitializer(
                        Integer.valueOf(2131952897),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(0.0f, Math.nextAfter(18.6f, 0.0))),
                new ConfigInitializer(
                        Integer.valueOf(2131952900),
                        Integer.valueOf(2131099743),
                        RangesKt.rangeTo(18.6f, Math.nextAfter(25.0f, 0.0))),
                new ConfigInitializer(
                        Integer.valueOf(2131952901),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(25.0f, Math.nextAfter(30.0f, 0.0))),
                new ConfigInitializer(
                        Integer.valueOf(2131952899),
                        Integer.valueOf(2131099734),
                        RangesKt.rangeTo(30.0f, 50.0f))
        });
    }

    /**
     * Four bands of five units cover 1 to 20. Each upper bound stops at .9999 below the next
     * start, unlike the nextAfter bounds of the other list.
     */
    public static List getBodyFatRanges() {
        return CollectionsKt.listOf(new ConfigInitializer[]{
                new ConfigInitializer(
                        Integer.valueOf(2131952893),
                        Integer.valueOf(2131099743),
                        RangesKt.rangeTo(1.0f, 4.9999f)),
                new ConfigInitializer(
                        Integer.valueOf(2131953151),
                        Integer.valueOf(2131099741),
                        RangesKt.rangeTo(5.0f, 9.9999f)),
                new ConfigInitializer(
                        Integer.valueOf(2131952895),
                        Integer.valueOf(2131099744),
                        RangesKt.rangeTo(10.0f, 14.9999f)),
                new ConfigInitializer(
                        Integer.valueOf(2131952892),
                        Integer.valueOf(2131099734),
                        RangesKt.rangeTo(15.0f, 20.0f))
        });
    }

    /**
     * Builds the list twice, reading the start of the first entry and the end of the last. With
     * the current entries this gives 0.0 to 50.0.
     */
    public static ClosedFloatingPointRange getBmiLimits() {
        // Range bounds come back as generic objects, so each is cast to Number before floatValue.
        return RangesKt.rangeTo(
                ((Number) ((ConfigInitializer) CollectionsKt.first(getBmiRanges())).range.getStart()).floatValue(),
                ((Number) ((ConfigInitializer) CollectionsKt.last(getBmiRanges())).range.getEndInclusive()).floatValue()
        );
    }

    /**
     * Same derivation over getBodyFatRanges, giving 1.0 to 20.0.
     */
    public static ClosedFloatingPointRange getBodyFatLimits() {
        return RangesKt.rangeTo(
                ((Number) ((ConfigInitializer) CollectionsKt.first(getBodyFatRanges())).range.getStart()).floatValue(),
                ((Number) ((ConfigInitializer) CollectionsKt.last(getBodyFatRanges())).range.getEndInclusive()).floatValue()
        );
    }
}
