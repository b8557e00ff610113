/*
 * Shared constants: the integer range 100 through 200, both ends included, and an sh.d_2 instance.
 */
package app.notification2;

import kotlin.ranges.IntRange;

public abstract class MotionSpecs {

    public static final IntRange motionSpec = new IntRange(100, 200);

    public static final sh.d_2 fadeSpec = new sh.d_2();
}
