/*
 * Holds six values as one immutable record: two floats, a symbol string, a colour int, a
 * HealthType and a list of ranges. equals compares every field, the floats through Float.compare
 * and the symbol, type and list through null-aware checks. hashCode and toString cover the same
 * six fields, so two instances built from equal inputs are equal and hash alike.
 */
package app.health.ui;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;



public final class HealthStatus {
    public final float value;
    public final float labelValue;
    public final String symbol;
    public final int color;
    public final HealthType type;
    public final List ranges;

    public HealthStatus(float value, float labelValue, String symbol, int color, HealthType type, List ranges) {
        // Only the symbol is checked for null; type and ranges may be null and are handled as such
        // below.
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.value = value;
        this.labelValue = labelValue;
        this.symbol = symbol;
        this.color = color;
        this.type = type;
        this.ranges = ranges;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HealthStatus)) {
            return false;
        } else {
            HealthStatus status = (HealthStatus) other;
            // Float.compare rather than == makes NaN equal to NaN and 0.0f differ from -0.0f,
            // which matches Float.hashCode.
            if (Float.compare(this.value, status.value) != 0) {
                return false;
            } else if (Float.compare(this.labelValue, status.labelValue) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.symbol, status.symbol)) {
                return false;
            } else if (this.color != status.color) {
                return false;
            } else if (this.type != status.type) {
                return false;
            } else {
                return Intrinsics.areEqual(this.ranges, status.ranges);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, if every hash is
        // 0 except the symbol's h, the result is 31h, then 961h, then 29791h, that is h * 31^3.
        int result = Float.hashCode(this.value) * 31;
        result = ((Float.hashCode(this.labelValue) + result) * 31);
        result = (this.symbol.hashCode() + result) * 31;
        result = ((Integer.hashCode(this.color) + result) * 31);
        // Type and ranges may be null; a null field contributes 0.
        result = ((this.type == null ? 0 : this.type.hashCode()) + result) * 31;
        return (this.ranges == null ? 0 : this.ranges.hashCode()) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HealthStatus(value=").append(this.value);
        builder.append(", labelValue=").append(this.labelValue);
        builder.append(", symbol=").append(this.symbol);
        builder.append(", color=").append(this.color);
        builder.append(", type=").append(this.type);
        builder.append(", ranges=");
        return builder.append(this.ranges).append(")").toString();
    }
}
