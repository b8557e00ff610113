/*
 * Pairs a lower and an upper Bound, with value equality, a matching hash and a bracketed text form
 * that shows a single bound when both bounds are equal.
 */
package media.tags;

public final class ValueRange {
    public final Bound lower;
    public final Bound upper;

    public ValueRange(Bound bound, Bound bound2) {
        this.lower = bound;
        this.upper = bound2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ValueRange.class != obj.getClass()) {
            return false;
        }
        ValueRange valueRange = (ValueRange) obj;
        return this.lower.equals(valueRange.lower) && this.upper.equals(valueRange.upper);
    }

    @Override
    public final int hashCode() {
        // Bound order matters: swapping lower and upper usually changes the hash, just as equals
        // treats the swapped pair as different.
        return this.upper.hashCode() + (this.lower.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.lower);
        Bound bound = this.upper;
        // Example: bounds a and b give "[a, b]", while two equal bounds a give "[a]".
        String valueOf2 = this.lower.equals(bound) ? "" : ", " + String.valueOf(bound);
        StringBuilder sb = new StringBuilder(valueOf.length() + valueOf2.length() + 2);
        sb.append("[");
        sb.append(valueOf);
        sb.append(valueOf2);
        sb.append("]");
        return sb.toString();
    }
}
