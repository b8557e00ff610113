/*
 * Shared range constants: the integer range 100 through 290, and four closed float ranges that all
 * start at 1.0 and end at 200.9 (two of them), 99.9 and 149.9, both ends included.
 */
package app.notification2;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class ThresholdSpecs {

    public static final IntRange expandSpec = new IntRange(100, 290);

    public static final ClosedFloatingPointRange heightSpec = RangesKt.rangeTo(1.0f, 200.9f);

    public static final ClosedFloatingPointRange widthSpec = RangesKt.rangeTo(1.0f, 200.9f);

    public static final ClosedFloatingPointRange collapseSpec = RangesKt.rangeTo(1.0f, 99.9f);

    public static final ClosedFloatingPointRange maxSpec = RangesKt.rangeTo(1.0f, 149.9f);
}
