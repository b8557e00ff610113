package ib;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * One band of a health gauge: its label (string resource), its colour (colour resource) and the
 * values it covers.
 */
public final class ConfigInitializer {
    public final Integer label;
    public final Integer color;
    public final ClosedFloatingPointRange range;

    public ConfigInitializer(Integer label, Integer color, ClosedFloatingPointRange range) {
        this.label = label;
        this.color = color;
        this.range = range;
    }
}
