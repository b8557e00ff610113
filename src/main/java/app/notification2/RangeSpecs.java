/*
 * Holds one shared integer range, 200 through 300, with both ends included.
 */
package app.notification2;

import kotlin.ranges.IntRange;

public abstract class RangeSpecs {

    public static final IntRange defaultSpec = new IntRange(200, 300);
}
